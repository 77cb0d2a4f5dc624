/*
 * Shows a list of ClubDetail items as cards in a RecyclerView, with every row using the item_team
 * layout. onCreateViewHolder inflates that layout into a ClubHolder, whose view fields are filled
 * by the @BindView annotations. onBindViewHolder then loads the club image through SvgImageLoader,
 * writes the name and country, and sends card clicks to the inherited listener. The item list,
 * context and listener all come from ItemAdapter.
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

import com.ixravik.football.Model.ClubDetail;
import com.ixravik.football.R;

import java.util.List;

public class ClubAdapter extends ItemAdapter<ClubDetail> {

    public ClubAdapter(Context context, List<ClubDetail> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a single constant view type is returned and
        // onCreateViewHolder ignores it.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false);
        return new ClubHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ClubDetail club = items.get(position);
        ClubHolder clubHolder = (ClubHolder) holder;

        SvgImageLoader.getInstance().loadImageCached(context, club.getImage(), clubHolder.teamImage, 2);

        // An empty name writes an empty string instead of skipping the call, so a recycled holder
        // never keeps the previous club's name.
        if (!TextChecks.isEmpty(club.getName()))
            clubHolder.nameText.setText(club.getName());
        else
            clubHolder.nameText.setText("");

        // The country is shown in the view named leagueText, and is cleared the same way as the
        // name.
        if (!TextChecks.isEmpty(club.getCountry()))
            clubHolder.leagueText.setText(club.getCountry());
        else
            clubHolder.leagueText.setText("");

        clubHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click is dropped while no listener is set. The club and position passed on
                // are the ones captured when this row was bound.
                if (listener != null)
                    listener.onItemUpdated(club, position);
            }
        });
    }

    public class ClubHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public CardView card;

        @BindView(R.id.imgTeam)
        public ImageView teamImage;

        @BindView(R.id.txtTeamName)
        public TextView nameText;

        @BindView(R.id.txtLeagueName)
        public TextView leagueText;

        public ClubHolder(View view) {
            super(view);
        }
    }
}
