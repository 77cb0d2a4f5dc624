/*
 * Shows the line-ups of one match as rows of players on a pitch, with two tabs for the home and
 * away sides. initViews labels the tabs with names assigned beforehand and requests the players by
 * matchId; the response is handed to PlayersCallback, and applyPlayers is the static route into
 * setPlayers. setPlayers stores the data only when both sides have rows, then draws the home
 * formation. Tab clicks change the highlighted tab and redraw from the stored players field, so
 * they do nothing until a valid response has been stored.
 */
package app.ui.football;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixravik.football.Model.MatchDetailPlayers;
import com.ixravik.football.Model.TeamPlayer;
import com.ixravik.football.R;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;

import retrofit2.Call;

import java.util.List;

public class MatchPlayersFragment extends BaseFragment implements View.OnClickListener {



    /**
     * Stays null until setPlayers accepts a response; both tab handlers check it before drawing.
     */
    public MatchDetailPlayers players;

    @BindView(R.id.linerStadium)
    public LinearLayout formationContainer;

    @BindView(R.id.btnHomeTeam)
    public ConstraintLayout homeTeamButton;

    @BindView(R.id.btnAwayTeam)
    public ConstraintLayout awayTeamButton;

    @BindView(R.id.txtHomeTeam)
    public TextView homeTeamText;

    @BindView(R.id.txtAwayTeam)
    public TextView awayTeamText;

    /**
     * The two names and matchId are read only in initViews, so they must be assigned before the
     * view is created; later changes reach neither the tab labels nor the request.
     */
    public String homeTeamName = "";
    public String awayTeamName = "";
    public int matchId = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_players, container, false);
    }

    @Override
    public void initViews() {
        homeTeamButton.setOnClickListener(this);
        awayTeamButton.setOnClickListener(this);

        homeTeamText.setText(homeTeamName);
        awayTeamText.setText(awayTeamName);

        // Requested by matchId. The result arrives through PlayersCallback, not as a return value.
        Call call = FootballApiClient.getInstance().getApi().getMatchDetailPlayers(Integer.valueOf(matchId));
        new ApiRequest<>(call).listener = new PlayersCallback(this);
    }

    /**
     * Marks the home tab grey and the away tab white, then redraws the home rows; while no players
     * are stored the whole step is skipped and the tab colors stay as they were.
     */
    public final void showHomeFormation() {
        if (players != null && players.getHomePlayers() != null) {
            homeTeamButton.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.grey));
            awayTeamButton.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.white));

            drawFormation(players.getHomePlayers());
        }
    }

    /**
     * Rejects null data and a side that is null or empty, leaving any earlier players and drawing
     * in place; for example, 4 home rows with 0 away rows is dropped and nothing is redrawn.
     */
    public final void setPlayers(MatchDetailPlayers players) {
        if (players != null &&
                players.getHomePlayers() != null &&
                players.getAwayPlayers() != null &&
                players.getHomePlayers().size() > 0 &&
                players.getAwayPlayers().size() > 0) {
            this.players = players;

            showHomeFormation();
        }
    }

    /**
     * The home tab reuses showHomeFormation; the away tab repeats the same check and coloring with
     * the colors swapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnHomeTeam:
                showHomeFormation();
                return;
            case R.id.btnAwayTeam:
                if (players != null && players.getAwayPlayers() != null) {
                    homeTeamButton.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.white));
                    awayTeamButton.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(context, R.color.grey));

                    drawFormation(players.getAwayPlayers());
                }
            default:
                return;
        }
    }

    /**
     * Clears the container, then inflates one line view per inner list and one player node per
     * player; weight 1 makes the lines share the height and the players share the width of their
     * line. Each node starts at scale 0 and grows to full size, and all animations start together,
     * so only their durations differ: with i = 2 and the third player (j = 3), the duration is
     * 3*200 + 2*200 = 1000 ms.
     */
    public final void drawFormation(List<List<TeamPlayer>> playerRow) {
        formationContainer.removeAllViews();

        if (playerRow.size() > 0) {
            for (int i = 0; i < playerRow.size(); i++) {
                // Inflated with a null parent, the layout's own root parameters are not applied,
                // which is why the layout parameters are set by hand on the next line.
                View lineView = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_match_formation_line, null, false);
                LinearLayout lineLayout = lineView.findViewById(R.id.linearFormationLine);
                lineLayout.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

                int j = 0;
                for (TeamPlayer teamPlayer : playerRow.get(i)) {
                    View playerNode = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_match_formation_player, null, false);
                    playerNode.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    playerNode.setScaleY(0);
                    playerNode.setScaleX(0);


                    TextView playerName = playerNode.findViewById(R.id.txtPlayerName);
                    TextView playerNumber = playerNode.findViewById(R.id.txtPlayerNumber);

                    playerName.setText(teamPlayer.getFullName());
                    playerNumber.setText(teamPlayer.getPosition());

                    lineLayout.addView(playerNode);
                    // j is raised after the node is added, so the first player of a line gets j =
                    // 1 and a duration of at least 200 ms.
                    j++;
                    // players pop in one after another, line by line
                    playerNode.animate().scaleX(1f).scaleY(1f).setDuration(j*200 + i*200);
                }

                formationContainer.addView(lineView);
            }
        }
    }

    /**
     * Static entry that forwards to setPlayers, so the same acceptance checks apply to every
     * result passed in.
     */
    public static void applyPlayers(MatchPlayersFragment fragment, MatchDetailPlayers players) {
        fragment.setPlayers(players);
    }
}
