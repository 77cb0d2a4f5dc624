/*
 * Bottom sheet listing RSS sources that the user can block. onStart prepares the list and requests
 * the sources for the stored user, and RssListCallback passes the result to showRss. denyRss sends
 * a deny request for one source. After success, if a listener is set, it clears the holder's news
 * list and calls loadNews with 0.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.ui.ExpandedSheetDialog;
import app.binding.BindView;
import app.binding.ViewBinder;
import app.football.list.RssControlAdapter;
import app.ui.football.RssSheetHolder;
import app.support.UserPrefs;

import com.ixravik.football.Model.ReqSetRssDeny;
import com.ixravik.football.Model.ResultInt;
import com.ixravik.football.Model.Rss;
import com.ixravik.football.R;

import java.util.List;

public class RssControlSheet extends ExpandedSheetDialog {

	@BindView(R.id.recyclerView)
	public RecyclerView rssList;

	public RssControlAdapter adapter;

	public RssSheetListener listener;

	/**
	 * Marker interface with no methods. denyRss casts the listener to RssSheetHolder to reach the
	 * news screen, so any other implementation fails that cast.
	 */
	public interface RssSheetListener {
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sheet_news_control, container, false);

		if (view != null)
			ViewBinder.bind(this, view);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		setupLinearList(rssList);

		ApiRequest<List<Rss>> request
				= new ApiRequest<>(FootballApiClient.getInstance().getApi().getRssList(UserPrefs.getUserId()));
		request.listener = new RssListCallback(this);
	}

	/**
	 * Builds a new adapter per response. rssControlListener is set only after the adapter is attached.
	 */
	public static void showRss(RssControlSheet sheet, List<Rss> rssList) {
		sheet.adapter = new RssControlAdapter(sheet.getActivity(), rssList);
		sheet.rssList.setAdapter(sheet.adapter);
		sheet.adapter.rssControlListener = new RssControlListener(sheet);
	}

	public final void denyRss(final Rss rss)
	{
		ReqSetRssDeny request = new ReqSetRssDeny();
		// The request pairs the stored user id with the id of the chosen source.
		request.setUserID(UserPrefs.getUserId());
		request.setRssID(rss.getID());
		ApiRequest<ResultInt> apiRequest
				= new ApiRequest<>(FootballApiClient.getInstance().getApi().setRssDeny(request));
		apiRequest.listener = new ResultListener<ResultInt>() {
			@Override
			public void onSuccess(ResultInt result) {
				if (listener != null) {
					RssSheetHolder holder = (RssSheetHolder) listener;
					// The adapter is cleared first, so the news list is empty until loadNews(0)
					// refills it.
					holder.owner.recyclerView.setAdapter(null);
					holder.owner.loadNews(0);
				}
			}

			// Failures are ignored; the news list and this sheet stay as they were.
			@Override
			public void onError() {

			}
		};
	}

	public static RssSheetListener getListener(RssControlSheet sheet) {
		return sheet.listener;
	}

	/**
	 * Static form of denyRss for callers that hold only the sheet.
	 */
	public static void requestDeny(RssControlSheet sheet, Rss rss) {
		sheet.denyRss(rss);
	}
}
