package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;
import app.ui.sheet.RssControlListener;
import app.ui.sheet.RssControlSheet;

import com.ixravik.football.Model.Rss;
import com.ixravik.football.R;

import java.util.List;

/**
 * One switch per feed. Toggling it goes through RssControlSheet.requestDeny.
 */
public class RssControlAdapter extends ItemAdapter<Rss> {

    public RssControlAdapter(Context context, List<Rss> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_control, parent, false);
        return new RssHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Rss item = items.get(position);
        final RssHolder rssHolder = (RssHolder) holder;

        if (!TextChecks.isEmpty(item.getName()))
            rssHolder.switchView.setText(item.getName());

        // Only isAllowed == 1 counts as checked. Any other value shows the switch off. The listener
        // of the row's earlier feed goes first, so setting the state sends nothing.
        rssHolder.switchView.setOnCheckedChangeListener(null);
        rssHolder.switchView.setChecked(item.getIsAllowed() == 1);
        // The handler ignores isChecked and passes only the item bound here.
        rssHolder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listener is expected to be the sheet's implementation
                RssControlSheet.requestDeny(((RssControlListener) rssControlListener).sheet, item);
            }
        });
    }

    /**
     * Marker type for rssControlListener. It declares no methods, so the handler casts rssControlListener to
     * RssControlListener.
     */
    public interface RssListener {
    }

    public RssListener rssControlListener;

    public class RssHolder extends BaseViewHolder {

        @BindView(R.id.switchNews)
        public Switch switchView;

        public RssHolder(View view) {
            super(view);
        }
    }
}
