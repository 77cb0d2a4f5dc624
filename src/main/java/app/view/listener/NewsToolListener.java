/*
 * Handles the news screen's toolbar. Back runs the activity's back handling, the first image
 * button shares the current article's link through a system chooser, and the second image button
 * has no action.
 */
package app.view.listener;

import android.content.Intent;

import com.ixravik.football.View.Activity.NewsActivity;
import com.ixravik.football.View.Custom.ToolView;

public class NewsToolListener implements ToolView.ToolListener {
// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public final NewsActivity activity;


    public NewsToolListener(NewsActivity hostActivity) {
        activity = hostActivity;
    }


// ------------------------------Interfaces------------------------------------------------------------------------------------------------------------

//ToolView
    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onImg1Click() {
        // The link is read from the activity's rssNews at tap time, so it always reflects the item
        // currently shown.
        String link = activity.rssNews.getRssLink();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/*");
            share.putExtra(Intent.EXTRA_TEXT, link);
            activity.startActivity(Intent.createChooser(share, "Share"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onImg2Click() {

    }


}
