/*
 * Shows a league table as one row per Tabelle entry: position, team crest, team name, games
 * played, difference and points. onCreateViewHolder inflates item_table_club into a TableHolder.
 * onBindViewHolder fills its views and forwards row clicks, with the entry and its position, to
 * the inherited listener. The list, context and listener come from ItemAdapter.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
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

import com.ixravik.football.Model.Tabelle;
import com.ixravik.football.R;

import java.util.List;

public class ClubTableAdapter extends ItemAdapter<Tabelle> {

    public ClubTableAdapter(Context context, List<Tabelle> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so the view type is a constant.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_club, parent, false);
        return new TableHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final Tabelle table = items.get(position);
        TableHolder tableHolder = (TableHolder) holder;

        // A null entry returns before anything is written, so the holder keeps whatever it showed
        // when it was last bound.
        if (table == null)
            return;

        // The crest is only requested when the image string is non-null and non-empty. Otherwise
        // teamImage is left untouched.
        if (table.getImage() != null && !TextChecks.isEmpty(table.getImage()))
            SvgImageLoader.getInstance().loadImageCached(context, table.getImage(), tableHolder.teamImage, 2);

        // Position and name are written with no emptiness check, unlike the three columns below.
        tableHolder.indexText.setText(table.getPos());
        tableHolder.teamNameText.setText(table.getName());

        // Played, difference (in averageText) and points each fall back to an empty string, so
        // recycled rows are cleared.
        if (!TextChecks.isEmpty(table.getPlayed()))
            tableHolder.playedText.setText(table.getPlayed());
        else
            tableHolder.playedText.setText("");

        if (!TextChecks.isEmpty(table.getDIFF()))
            tableHolder.averageText.setText(table.getDIFF());
        else
            tableHolder.averageText.setText("");

        if (!TextChecks.isEmpty(table.getPTS()))
            tableHolder.pointText.setText(table.getPTS());
        else
            tableHolder.pointText.setText("");

        tableHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click is ignored while no listener is set. Otherwise the listener receives the
                // table entry and position captured at bind time.
                if (listener != null)
                    listener.onItemUpdated(table, position);
            }
        });
    }

    public class TableHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public ConstraintLayout item;

        @BindView(R.id.txtIndex)
        public TextView indexText;

        @BindView(R.id.imgTeam)
        public ImageView teamImage;

        @BindView(R.id.txtTeamName)
        public TextView teamNameText;

        @BindView(R.id.txtPlayed)
        public TextView playedText;

        @BindView(R.id.txtAverage)
        public TextView averageText;

        @BindView(R.id.txtPoint)
        public TextView pointText;

        public TableHolder(View view) {
            super(view);
        }
    }
}
