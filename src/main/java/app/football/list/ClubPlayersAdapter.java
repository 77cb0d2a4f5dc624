/*
 * Shows a list of ClubPlayers items as rows holding only the player's full name, all inflated from
 * the item_team_players layout. onCreateViewHolder builds a PlayerHolder, and onBindViewHolder
 * writes the name into it. Rows have no click handling.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.ClubPlayers;
import com.ixravik.football.R;

import java.util.List;

public class ClubPlayersAdapter extends ItemAdapter<ClubPlayers> {

    public ClubPlayersAdapter(Context context, List<ClubPlayers> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // A single layout is used, so the view type is a constant that onCreateViewHolder does not
        // read.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, the parent only supplies layout parameters, and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_players, parent, false);
        return new PlayerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ClubPlayers player = items.get(position);
        PlayerHolder playerHolder = (PlayerHolder) holder;

        // The name is written only when TextChecks.isEmpty returns false. Otherwise the text is
        // cleared.
        if (!TextChecks.isEmpty(player.getFullName()))
            playerHolder.nameText.setText(player.getFullName());
        else
            playerHolder.nameText.setText("");
    }

    public class PlayerHolder extends BaseViewHolder {

        @BindView(R.id.txtPlayerName)
        public TextView nameText;

        public PlayerHolder(View view) {
            super(view);
        }
    }
}
