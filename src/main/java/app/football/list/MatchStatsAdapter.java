/*
 * Shows one match statistic per row, using a single item_match_statistic layout for all of them.
 * The item's type picks the localized title string. The left and right values are written as text,
 * and the two progress values go to a progress bar on each side. The view type comes from the
 * item, but onCreateViewHolder ignores it and always builds a StatHolder. Rows have no click
 * handling.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.MatchDetailStats;
import com.ixravik.football.R;

import java.util.List;

public class MatchStatsAdapter extends ItemAdapter<MatchDetailStats> {

    public MatchStatsAdapter(Context context, List<MatchDetailStats> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the statistic type keeps recycled holders grouped by statistic, even though
        // every type shares one layout.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The viewType is not read, so every statistic type gets the same StatHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_statistic, parent, false);
        return new StatHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MatchDetailStats match = items.get(position);
        final StatHolder statHolder = (StatHolder) holder;

        // Types 1 to 9 each map to one title string, for example type 3 gives the possession
        // title. Any other type leaves the title the holder already had.
        switch (getItemViewType(position)) {
            case 1:
                statHolder.titleText.setText(context.getString(R.string.statisticShotsOnTarget));
                break;
            case 2:
                statHolder.titleText.setText(context.getString(R.string.statisticShotsOffTarget));
                break;
            case 3:
                statHolder.titleText.setText(context.getString(R.string.statisticPossession));
                break;
            case 4:
                statHolder.titleText.setText(context.getString(R.string.statisticFouls));
                break;
            case 5:
                statHolder.titleText.setText(context.getString(R.string.statisticYellowCards));
                break;
            case 6:
                statHolder.titleText.setText(context.getString(R.string.statisticRedCards));
                break;
            case 7:
                statHolder.titleText.setText(context.getString(R.string.statisticGoalKics));
                break;
            case 8:
                statHolder.titleText.setText(context.getString(R.string.statisticOffsides));
                break;
            case 9:
                statHolder.titleText.setText(context.getString(R.string.statisticCorners));
                break;
        }

        // Each value is only written when non-empty. An empty value keeps the text from the
        // holder's previous binding.
        if (!TextChecks.isEmpty(match.getLeftValue()))
            statHolder.leftValueText.setText(match.getLeftValue());

        if (!TextChecks.isEmpty(match.getRightValue()))
            statHolder.rightValueText.setText(match.getRightValue());

        // The progress values are boxed, so null skips the update. Otherwise the value is unboxed
        // and passed to setProgress as is.
        if (match.getLeftProgress() != null)
            statHolder.leftProgress.setProgress((match.getLeftProgress()));

        if (match.getRightProgress() != null)
            statHolder.rightProgress.setProgress((match.getRightProgress()));

    }

    /**
     * Holds a title plus a value and a progress bar for each team.
     */
    public class StatHolder extends BaseViewHolder {

        @BindView(R.id.txtStatisticTitle)
        public TextView titleText;

        @BindView(R.id.txtLeftValue)
        public TextView leftValueText;

        @BindView(R.id.progressBarLeft)
        public ProgressBar leftProgress;

        @BindView(R.id.txtRightValue)
        public TextView rightValueText;

        @BindView(R.id.progressBarRight)
        public ProgressBar rightProgress;

        public StatHolder(View view) {
            super(view);
        }
    }
}
