/*
 * Shows DailyMatch days in one layout and keeps the selection in the inherited selectedIndex. The
 * constructor sets it, and each bind paints the row at that index green and every other row
 * transparent. A tap moves the selection, rebinds all rows and then tells the listener.
 */
package app.football.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.DailyMatch;
import com.ixravik.football.R;

import java.util.List;

/**
 * Horizontal day strip. The selected day is shown apart and days with matches carry a mark. A tap
 * selects the day and reports it with its position.
 */
public class DailyMatchAdapter extends ItemAdapter<DailyMatch> {

    public DailyMatchAdapter(Context context, List<DailyMatch> payloads) {
        super(context, payloads);
        // DailyMatchFragment selects the middle day of a new strip first.
        selectedIndex = items.size() / 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_match, parent, false);
        return new DayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DailyMatch day = items.get(position);
        DayHolder dayHolder = (DayHolder) holder;

        dayHolder.dayNameText.setText(day.getDayName());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        dayHolder.dayText.setText(String.valueOf(day.getDay()));
        dayHolder.monthNameText.setText(day.getMonthName());
        // A null hasMatch counts as false; INVISIBLE rather than GONE keeps the mark's space, so
        // rows line up.
        dayHolder.matchMark.setVisibility(Boolean.TRUE.equals(day.getHasMatch()) ? View.VISIBLE : View.INVISIBLE);
        dayHolder.item.setBackgroundResource(position == selectedIndex ? R.color.green : R.color.transparent);

        dayHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                // A full rebind is needed because the previously selected row must also lose its
                // green background, not just the tapped one.
                notifyDataSetChanged();
                if (listener != null)
                    listener.onItemUpdated(day, position);
            }
        });
    }

    public class DayHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public View item;

        @BindView(R.id.txtDayName)
        public TextView dayNameText;

        @BindView(R.id.txtDay)
        public TextView dayText;

        @BindView(R.id.txtMonthName)
        public TextView monthNameText;

        @BindView(R.id.viewHasMatch)
        public View matchMark;

        public DayHolder(View view) {
            super(view);
        }
    }
}
