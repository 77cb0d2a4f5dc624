/*
 * Binds UserGuess items into one row layout. Each row shows the home and away names, the result or
 * the date when there is none, the chosen side spelled out from the choice code, and a tick when
 * the guess won. A tap on the row passes the guess and the position it had when bound to the
 * inherited listener.
 */
package app.football.list;

import lib.support.text.util.TextChecks;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindView;
import app.ui.BaseViewHolder;
import app.ui.ItemAdapter;

import com.ixravik.football.Model.UserGuess;
import com.ixravik.football.R;

import java.util.List;

/**
 * The user's past guesses: the match, the choice made and a tick for a guess that won. A tap
 * reports the guess with its position.
 */
public class UserGuessAdapter extends ItemAdapter<UserGuess> {

    public UserGuessAdapter(Context context, List<UserGuess> payloads) {
        super(context, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_guess, parent, false);
        return new GuessHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final UserGuess guess = items.get(position);
        GuessHolder guessHolder = (GuessHolder) holder;

        guessHolder.homeText.setText(guess.getHomeName());
        guessHolder.awayText.setText(guess.getAwayName());
        // An empty result falls back to the match date, as in MatchAdapter's rows.
        guessHolder.resultText.setText(TextChecks.isEmpty(guess.getResult()) ? guess.getDate() : guess.getResult());

        // Choice codes as on the match screen: 0 draw, 1 home, 2 away.
        String choice = "";
        // A null choice, or a code other than 0, 1 or 2, leaves the text empty; for example, code
        // 2 shows the away team's name.
        if (guess.getUserChoice() != null) {
            switch (guess.getUserChoice()) {
                case 0:
                    // The draw label comes from a string resource, while a home or away pick
                    // reuses the team name.
                    choice = context.getString(R.string.winDraw);
                    break;
                case 1:
                    choice = guess.getHomeName();
                    break;
                case 2:
                    choice = guess.getAwayName();
                    break;
            }
        }
        // Setting the text even when it is empty clears a choice left over in a recycled row.
        guessHolder.choiceText.setText(choice);

        // A null hasWon counts as not won; resource 0 clears the image, so a recycled row does not
        // keep an earlier tick.
        if (Boolean.TRUE.equals(guess.getHasWon()))
            guessHolder.wonImage.setImageResource(R.drawable.ic_tick);
        else
            guessHolder.wonImage.setImageResource(0);

        guessHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so taps do nothing until one is
                // set.
                if (listener != null)
                    listener.onItemUpdated(guess, position);
            }
        });
    }

    public class GuessHolder extends BaseViewHolder {

        @BindView(R.id.item)
        public View item;

        @BindView(R.id.txtHomeTeam)
        public TextView homeText;

        @BindView(R.id.txtMatchResult)
        public TextView resultText;

        @BindView(R.id.txtAwayTeam)
        public TextView awayText;

        @BindView(R.id.txtGuess)
        public TextView choiceText;

        @BindView(R.id.imgPoint)
        public ImageView wonImage;

        public GuessHolder(View view) {
            super(view);
        }
    }
}
