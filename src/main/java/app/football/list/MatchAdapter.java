/*
 * Shows a mixed list of MMatchs in which each item's own type picks the row layout. League headers
 * show a logo and a name. Match rows show flags, team names, the result or time, the running
 * minute and a favourite star. A tap on the star flips the icon, sends a ReqSetMatchFavourite for
 * the match and the current user, and hands the reply to a MatchFavouriteBinder. setFavourite and
 * updateFavourite write a favourite state back into the item and rebind that row.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindView;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;
import app.support.image.SvgImageLoader;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.MMatchs;
import com.ixravik.football.Model.ReqSetMatchFavourite;
import com.ixravik.football.R;

import java.util.List;

/**
 * Match list. Type 0 rows are league headers and type 1 rows are matches. A tap on a match reports
 * it and its bind-time position; its star toggles the favourite on the server.
 */
public class MatchAdapter extends ItemAdapter<MMatchs> {

    public MatchAdapter(Context context, List<MMatchs> payloads, FragmentActivity activity) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 maps to the header layout and any other value to the match layout, both in
        // onCreateViewHolder and in onBindViewHolder.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_header, parent, false);
            return new LeagueHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match, parent, false);
        return new MatchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MMatchs match = items.get(position);

        // Binding a header returns here, so header rows get no click handler.
        if (getItemViewType(position) == 0) {
            LeagueHolder leagueHolder = (LeagueHolder) holder;
            SvgImageLoader.getInstance().loadImageCached(context, match.getLeagueImage(), leagueHolder.leagueImage, 2);
            leagueHolder.leagueText.setText(match.getLeagueName());
            return;
        }

        final MatchHolder matchHolder = (MatchHolder) holder;

        SvgImageLoader.getInstance().loadImageCached(context, match.getHomeFlag(), matchHolder.homeImage, 2);
        SvgImageLoader.getInstance().loadImageCached(context, match.getAwayFlag(), matchHolder.awayImage, 2);
        matchHolder.homeText.setText(match.getHomeName());
        matchHolder.awayText.setText(match.getAwayName());

        // The result once there is one, otherwise the time of the match.
        matchHolder.resultText.setText(TextChecks.isEmpty(match.getResult()) ? match.getDate() : match.getResult());

        // As on the match screen, FT and an empty minute mean the match is not running.
        String minute = match.getCurrentMin();
        // For example "67" is shown as it is, while "FT" sets an empty text, so a recycled row
        // keeps no old minute.
        matchHolder.minuteText.setText(TextChecks.isEmpty(minute) || minute.equals("FT") ? "" : minute);

        // The icon is redrawn from the item's stored flag on every bind; null counts as not
        // favourited.
        setFavouriteIcon(match.getUserFavourited(), matchHolder.favouriteImage);

        matchHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemUpdated(match, position);
            }
        });

        matchHolder.favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The icon flips before the server answers; MatchFavouriteBinder stores the answer
                // or restores the old state.
                setFavouriteIcon(!Boolean.TRUE.equals(match.getUserFavourited()), matchHolder.favouriteImage);

                // The request carries only the match id and the user id, read from UserPrefs at
                // click time.
                ReqSetMatchFavourite model = new ReqSetMatchFavourite();
                model.setMatchID(match.getMatchID());
                model.setUserID(UserPrefs.getUserId());

                // Assigning the listener on the returned request is how the reply reaches the
                // binder; the position passed is the one captured when the row was bound.
                FootballApiClient.getInstance().setMatchFavourite(model).listener
                        = new MatchFavouriteBinder(MatchAdapter.this, position, match, matchHolder.favouriteImage);
            }
        });
    }

    /**
     * Applies a favourite state that the match screen returned for this row.
     */
    public void updateFavourite(int position, Boolean favourite) {
        // Has the same effect as setFavourite: the item's flag is written and the row rebinds,
        // which redraws the star. MoreTabFragment calls this for starter page code 20.
        setFavourite(position, favourite);
    }

    public void setFavourite(int position, Boolean favourite) {
        // The position must still index items; a position out of range throws from List.get.
        items.get(position).setUserFavourited(favourite);
        // notifyItemChanged rebinds only this row, and onBindViewHolder then reads the new flag to
        // pick the icon.
        notifyItemChanged(position);
    }

    public void setFavouriteIcon(Boolean favourite, ImageView image) {
        // Boolean.TRUE.equals treats null and false alike, so both give the empty star.
        image.setImageResource(Boolean.TRUE.equals(favourite) ? R.drawable.ic_favorited : R.drawable.ic_favorite);
    }

    public class LeagueHolder extends BaseViewHolder {

        @BindView(R.id.imgLeague)
        public ImageView leagueImage;

        @BindView(R.id.txtLeagueName)
        public TextView leagueText;

        public LeagueHolder(View view) {
            super(view);
        }
    }

    public class MatchHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public View item;

        @BindView(R.id.imgHome)
        public ImageView homeImage;

        @BindView(R.id.txtHomeTeam)
        public TextView homeText;

        @BindView(R.id.txtMatchResult)
        public TextView resultText;

        @BindView(R.id.txtTime)
        public TextView minuteText;

        @BindView(R.id.txtAwayTeam)
        public TextView awayText;

        @BindView(R.id.imgAway)
        public ImageView awayImage;

        @BindView(R.id.imgFavourite)
        public ImageView favouriteImage;

        public MatchHolder(View view) {
            super(view);
        }
    }
}
