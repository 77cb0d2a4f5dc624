/*
 * Shows a list of RssNews items as cards with an image, title, source, point count, date and a
 * tick marker. onCreateViewHolder inflates item_news into a NewsHolder. onBindViewHolder fills the
 * holder from the item and forwards card clicks, with the item and its position, to the inherited
 * listener. Context, items and listener come from ItemAdapter.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindView;
import app.support.image.SvgImageLoader;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;

import java.util.List;

public class NewsAdapter extends ItemAdapter<RssNews> {

    public NewsAdapter(Context context, List<RssNews> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout serves every row, so the view type is a constant.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final RssNews news = items.get(position);
        NewsHolder newsHolder = (NewsHolder) holder;

        // The image is requested with no emptiness check, unlike the text fields below.
        SvgImageLoader.getInstance().loadImageCached(context, news.getImage(), newsHolder.image, 1);

        // The title, source and date are each only written when non-empty, so an empty value keeps
        // the text from the holder's previous binding.
        if (!TextChecks.isEmpty(news.getTitle()))
            newsHolder.titleText.setText(news.getTitle());

        // The point count is shown as a whole number, because intValue drops any fraction.
        if (news.getPoint() != null)
            newsHolder.pointText.setText(String.valueOf(news.getPoint().intValue()));

        if (!TextChecks.isEmpty(news.getRssSource()))
            newsHolder.sourceText.setText(news.getRssSource());

        if (!TextChecks.isEmpty(news.getDate()))
            newsHolder.timeText.setText(news.getDate());

        // A done item shows the tick. Otherwise resource 0 clears the image, so a recycled card
        // loses a tick left from earlier.
        if (news.getIsDone())
            newsHolder.pointImage.setImageResource(R.drawable.ic_tick);
        else
            newsHolder.pointImage.setImageResource(0);

        newsHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the news item and the position captured when the card was
                // bound.
                listener.onItemUpdated(news, position);
            }
        });
    }

    public class NewsHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public CardView card;

        @BindView(R.id.imgNews)
        public ImageView image;

        @BindView(R.id.txtNewsTitle)
        public TextView titleText;

        @BindView(R.id.txtNewsSource)
        public TextView sourceText;

        @BindView(R.id.txtPoint)
        public TextView pointText;

        @BindView(R.id.txtTime)
        public TextView timeText;

        @BindView(R.id.imgPoint)
        public ImageView pointImage;

        public NewsHolder(View view) {
            super(view);
        }
    }
}
