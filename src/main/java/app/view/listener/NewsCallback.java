/*
 * Binds the news activity to a countdown target. The class only stores the activity and declares
 * no methods of its own.
 */
package app.view.listener;

import app.ui.CountdownTarget;

import com.ixravik.football.View.Activity.NewsActivity;

public class NewsCallback implements CountdownTarget {
// ------------------------------Constructors------------------------------------------------------------------------------------------------------------

    public final NewsActivity activity;


    public NewsCallback(NewsActivity hostActivity) {
        activity = hostActivity;
    }

}
