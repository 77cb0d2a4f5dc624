/*
 * Compound view that shows either a progress spinner or an image with a message, used for loading,
 * empty and error states. Every constructor inflates the layout and caches the three children;
 * setLoading switches the spinner, showStatus replaces it with an image and text, and the show
 * methods are presets that each pass one drawable and one string to showStatus. The child fields
 * stay null until initView has run.
 */
package com.ixravik.football.View.Custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixravik.football.R;

public class StatusView extends ConstraintLayout {
    public ProgressBar progressBar;
    public TextView statusText;
    public ImageView statusImage;

    public StatusView(Context context) {
        super(context);
        initView(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so the child fields are set before any other method can be
     * used.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.layout_status_view, this);
        progressBar = (ProgressBar) findViewById(R.id.progressStatus);
        statusImage = (ImageView) findViewById(R.id.imgStatus);
        statusText = (TextView) findViewById(R.id.txtStatus);
    }

    private void setImgStatus(int id) {
        statusImage.setImageResource(id);
    }

    /**
     * An empty string leaves the previous message in place rather than clearing it.
     */
    private void setTxtStatus(String status) {
        if (!status.isEmpty())
            statusText.setText(status);
    }

    /**
     * Turning loading off hides only the spinner; the image and text stay invisible, so the view
     * is blank until showStatus is called, as after a finished page in the web screen.
     */
    public void setLoading(boolean loading){
        if (loading){
            progressBar.setVisibility(VISIBLE);
            // INVISIBLE keeps the image and text space in the layout while the spinner shows.
            statusImage.setVisibility(INVISIBLE);
            statusText.setVisibility(INVISIBLE);
        } else{
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Hides the spinner and shows both the image and the text, whichever state was shown before.
     */
    public final void showStatus(int img, String text){
        setImgStatus(img);
        setTxtStatus(text);
        progressBar.setVisibility(GONE);
        statusImage.setVisibility(VISIBLE);
        statusText.setVisibility(VISIBLE);

    }

    /**
     * The favourite-matches and favourite-team presets share the same icon and differ only in
     * their message.
     */
    public void showEmptyFavouriteMatches(){
        showStatus(R.drawable.ic_favorite, getContext().getString(R.string.infoEmptyFavouriteMatches));
    }

    public void showEmptyFavouriteTeam(){
        showStatus(R.drawable.ic_favorite, getContext().getString(R.string.infoEmptyFavouriteTeam));
    }

    public void showEmptyGift(){
        showStatus(R.drawable.ic_gift, getContext().getString(R.string.infoEmptyGift));
    }

    public void showEmptyGuessesMatches(){
        showStatus(R.drawable.ic_guess, getContext().getString(R.string.infoEmptyGuessesMatches));
    }

    public void showEmptyLeague(){
        showStatus(R.drawable.ic_matches, getContext().getString(R.string.infoEmptyLeague));
    }

    public void showEmptyMatches(){
        showStatus(R.drawable.ic_matches, getContext().getString(R.string.infoEmptyMatchs));
    }

    public void showEmptyNews(){
        showStatus(R.drawable.ic_news, getContext().getString(R.string.infoEmptyNews));
    }

    public void showEmptyTeamPlayers(){
        showStatus(R.drawable.ic_player_holder, getContext().getString(R.string.infoEmptyTeamPlayers));
    }

    public void showEmptyTop(){
        showStatus(R.drawable.ic_trophy, getContext().getString(R.string.infoEmptyTop));
    }
    public void showErrorState(){
        showStatus(R.drawable.ic_error, getContext().getString(R.string.infoErrorData));
    }

    public void showEmptyState(){
        showStatus(R.drawable.ic_list, getContext().getString(R.string.infoEmntyData));
    }
}
