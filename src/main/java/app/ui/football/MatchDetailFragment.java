/*
 * Builds the match detail screen from matchDetail, which must be non-null when initViews runs.
 * Last matches load through MatchResultCallback unless an adapter is already held, the venue and
 * referee card is filled or hidden, and the guess area is set up from the user's stored guess.
 * Tapping a guess image calls submitGuess, which recolours the three images, sends the choice,
 * shows a confirmation sheet and sets guessDisabled. GuessCallback then calls loadResults, and
 * showResults draws the reply as progress bars and labels.
 */
package app.ui.football;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixravik.football.Model.GuessResults;
import com.ixravik.football.Model.MatchDetail;
import com.ixravik.football.Model.ReqNewGuess;
import com.ixravik.football.Model.ResNewGuess;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;

import app.binding.BindView;
import app.ui.BaseFragment;
import app.ui.UiHelper;
import app.football.list.MatchAdapter;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import app.network.api.ResultListener;
import app.support.UserPrefs;
import app.ui.sheet.InfoSheet;
import lib.support.text.util.TextChecks;

import retrofit2.Call;

/**
 * Match detail screen: the teams' last matches, a venue/referee card, and home/draw/away guess buttons with
 * their result bars.
 */
public class MatchDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.statusView)
    public StatusView statusView;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.imgGuessHome)
    public ImageView guessHomeImage;

    @BindView(R.id.imgGuessDraw)
    public ImageView guessDrawImage;

    @BindView(R.id.imgGuessAway)
    public ImageView guessAwayImage;

    @BindView(R.id.guessRate)
    public ConstraintLayout guessRateLayout;

    @BindView(R.id.progressGuess)
    public ProgressBar guessProgress;

    @BindView(R.id.txtProgress1)
    public TextView progressText1;

    @BindView(R.id.txtProgress2)
    public TextView progressText2;

    @BindView(R.id.txtProgress3)
    public TextView progressText3;

    @BindView(R.id.guessPoint)
    public ConstraintLayout guessPointLayout;

    @BindView(R.id.panelMatchInfo)
    public CardView matchInfoPanel;

    @BindView(R.id.panelStadium)
    public ConstraintLayout stadiumPanel;

    @BindView(R.id.panelReferee)
    public ConstraintLayout refereePanel;

    @BindView(R.id.txtStadium)
    public TextView stadiumText;

    @BindView(R.id.txtReferee)
    public TextView refereeText;

    /**
     * Supplies the IDs, team names, venue, referee and stored guess read throughout initViews and
     * submitGuess.
     */
    public MatchDetail matchDetail;
    /**
     * When non-null, initViews reattaches it instead of requesting the last matches again.
     */
    public MatchAdapter lastMatchesAdapter;

    /**
     * Once true, submitGuess only repaints a stored guess. It is set after a guess is shown or
     * sent, and when guessing is not offered.
     */
    public boolean guessDisabled = false;

    @Override
    public void initViews() {
        uiHelper.setListLayout(recyclerView, true);
        guessHomeImage.setOnClickListener(this);
        guessDrawImage.setOnClickListener(this);
        guessAwayImage.setOnClickListener(this);

        // A last-matches adapter kept from before is reattached. Otherwise the data is fetched with the
        // match, home and away IDs.
        if (lastMatchesAdapter != null) {
            recyclerView.setAdapter(lastMatchesAdapter);
            if (lastMatchesAdapter.isEmpty()) {
                statusView.showEmptyState();
            } else {
                statusView.setLoading(false);
            }

        } else {

            int matchID = matchDetail.getID();
            int homeID = matchDetail.getHomeID();
            int awayID = matchDetail.getAwayID();
            loadLastMatches(matchID, homeID, awayID);
        }

        // Each row is hidden when isEmpty holds for its value or the value is exactly "-". The
        // whole card is hidden when isEmpty holds for both values.
        if (!TextChecks.isEmpty(matchDetail.getReferee()) || !TextChecks.isEmpty(matchDetail.getVenue())) {
            // Example: venue "-" with a non-empty referee hides only the stadium row and keeps the
            // card with the referee row.
            if (TextChecks.isEmpty(matchDetail.getVenue()) || matchDetail.getVenue().equals("-")) {
                stadiumPanel.setVisibility(View.GONE);
            } else {
                stadiumText.setText(matchDetail.getVenue());
            }

            if (TextChecks.isEmpty(matchDetail.getReferee()) || matchDetail.getReferee().equals("-")) {
                refereePanel.setVisibility(View.GONE);
            } else {
                refereeText.setText(matchDetail.getReferee());
            }

            // The card also goes when both values are "-", even though both passed the isEmpty check
            // above.
            if ("-".equals(matchDetail.getVenue()) && "-".equals(matchDetail.getReferee())) {
                matchInfoPanel.setVisibility(View.GONE);
            }

        } else {
            matchInfoPanel.setVisibility(View.GONE);
        }

        // With no stored guess, guessing is turned off and the points row is hidden.
        if (matchDetail != null) {
            if (matchDetail.getUserGuess() != null) {
                if (!matchDetail.getIsFinished()) {
                    // With choice -1 nothing is repainted, guessDisabled stays false and the
                    // images can still send a guess; the points row is shown for an unfinished
                    // match either way.
                    if (matchDetail.getUserGuess().getUserChoice() != -1) {
                        // Passing false repaints without sending, and submitGuess then sets
                        // guessDisabled, so later taps send nothing.
                        submitGuess(matchDetail.getUserGuess().getUserChoice(), false);
                        showResults(matchDetail.getUserGuess().getResults());
                    }

                    guessPointLayout.setVisibility(View.VISIBLE);

                } else {

                    // For a finished match, choice -1 turns guessing off and hides the points row;
                    // any other choice is repainted, and the points row is shown only when
                    // getHasWon is true.
                    if (matchDetail.getUserGuess().getUserChoice() == -1) {
                        guessDisabled = true;
                        guessPointLayout.setVisibility(View.GONE);

                    } else {
                        submitGuess(matchDetail.getUserGuess().getUserChoice(), false);
                        if (matchDetail.getUserGuess().getHasWon()) {
                            guessPointLayout.setVisibility(View.VISIBLE);
                        } else {
                            guessPointLayout.setVisibility(View.GONE);
                        }
                    }

                    // A finished match shows its results whatever the choice was, while an
                    // unfinished one shows them only for a stored choice.
                    showResults(matchDetail.getUserGuess().getResults());
                }
            } else {
                guessDisabled = true;
                guessPointLayout.setVisibility(View.GONE);
            }

        }

    }

    private void loadLastMatches(int matchID, int homeID, int awayID) {
        statusView.setLoading(true);
        // The request sends the user ID with the match and both team IDs; MatchResultCallback
        // receives the reply.
        Call call = FootballApiClient.getInstance().getApi().getLastMatchesByTeam(UserPrefs.getUserId(), matchID, homeID, awayID);
        ApiRequest request = new ApiRequest(call);
        request.listener = new MatchResultCallback(this);
    }

    /**
     * Repaints the three guess images for choice 0 (draw), 1 (home) or 2 (away), giving the chosen
     * one backColor and the others the images colour. It runs when guessing is still on, or when
     * only repainting with newGuess false; a new guess while disabled is dropped. Example: after a
     * tap sends choice 1, guessDisabled is true, so a second tap with newGuess true does nothing.
     */
    public final void submitGuess(int choice, boolean newGuess) {

        if (!guessDisabled || !newGuess) {

            // Stays empty for a choice outside 0 to 2, in which case no image is recoloured.
            String value = "";

            switch (choice) {
                case 0: {
                    uiHelper.applyColor(guessHomeImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessDrawImage, R.color.backColor, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessAwayImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    // The label starts with a space so it can follow the selectGuess text directly
                    // in the sheet.
                    value = " " + getString(R.string.winDraw);
                    break;
                }

                case 1: {
                    uiHelper.applyColor(guessHomeImage, R.color.backColor, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessDrawImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessAwayImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    value = " " + matchDetail.getHomeName();
                    break;
                }

                case 2: {
                    uiHelper.applyColor(guessHomeImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessDrawImage, R.color.images, UiHelper.ColorTarget.IMAGE);
                    uiHelper.applyColor(guessAwayImage, R.color.backColor, UiHelper.ColorTarget.IMAGE);
                    value = " " + matchDetail.getAwayName();
                    break;

                }
            }

            // Only a new guess is sent, and the confirmation sheet is shown as soon as the request
            // is built, without waiting for the reply.
            if (newGuess) {

                int matchId = matchDetail.getID();
                ReqNewGuess request = new ReqNewGuess();
                request.setUserID(UserPrefs.getUserId());
                request.setMatchID(matchId);
                request.setUserChoice(choice);

                Call<ResNewGuess> call = FootballApiClient.getInstance().getApi().setNewGuess(request);
                ApiRequest<ResNewGuess> guessRequest = new ApiRequest<>(call);
                // GuessCallback reloads the guess results for this same match ID when the reply
                // succeeds.
                guessRequest.listener = new GuessCallback(this, matchId);

                String selectedItemValue = getString(R.string.selectGuess) + value;
                InfoSheet sheet = new InfoSheet();
                sheet.setInfo(selectedItemValue);
                sheet.show(getChildFragmentManager(), "infoMessage");
            }

            // Set on both paths, repaint or send, so repainting a stored guess also blocks later
            // new guesses.
            this.guessDisabled = true;
        }
    }


    /**
     * Fetches the guess distribution for a match and hands it to showResults; an error leaves the
     * current bars and labels as they were.
     */
    public final void loadResults(int matchId) {
        Call<GuessResults> call = FootballApiClient.getInstance().getApi().getMatchGuesses(matchId);
        ApiRequest<GuessResults> request = new ApiRequest<>(call);
        request.listener = new ResultListener<GuessResults>() {
            @Override
            public void onSuccess(GuessResults data) {
                GuessResults results = data;
                showResults(results);
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * Fades the result panel in over 500 ms and draws home and draw as stacked bars on a 0 to 100
     * scale, with counts and shares in the three labels; a null argument leaves the panel
     * untouched.
     */
    public final void showResults(GuessResults results) {
        if (results != null) {
            guessRateLayout.setVisibility(View.VISIBLE);
            guessRateLayout.setAlpha(0f);
            guessRateLayout.animate().alpha(1f).setDuration(500);
            guessProgress.setMax(100);
            // The cast truncates, so a home share of 45.7 gives primary progress 45.
            guessProgress.setProgress((int) results.getHome().doubleValue()); // Home
            // Secondary progress is home plus draw, so the away share is whatever remains to 100.
            // Example: home 45.7 and draw 20.5 give 66.2, cast to 66.
            guessProgress.setSecondaryProgress((int) (results.getHome() + results.getDraw())); // Draw
            // Each label reads count then share; for example a count of 12 with 45.7 gives
            // "12(%45.7) ".
            progressText1.setText(String.valueOf(results.getHomeContributer().intValue()) + "(%" + String.valueOf(results.getHome().doubleValue()) + ") ");
            progressText2.setText(String.valueOf(results.getDrawContributer().intValue()) + "(%" + String.valueOf(results.getDraw().doubleValue()) + ") ");
            progressText3.setText(String.valueOf(results.getAwayContributer().intValue()) + "(%" + String.valueOf(results.getAway().doubleValue()) + ") ");
            Drawable drawableProgress = ContextCompat.getDrawable(context, R.drawable.guesses_progressbar);
            guessProgress.setProgressDrawable(drawableProgress);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_t1, container, false);
    }

    @Override
    public void onClick(View view) {
        // The home image maps to choice 1, draw to 0 and away to 2, matching the cases in
        // submitGuess.
        switch (view.getId()) {
            case R.id.imgGuessHome: {
                submitGuess(1, true);
                break;
            }

            case R.id.imgGuessDraw: {
                submitGuess(0, true);
                break;
            }

            case R.id.imgGuessAway: {
                submitGuess(2, true);
                break;
            }
        }
    }
}
