/*
 * UI helpers shared by activities and fragments: tinting a view's drawable, running an action
 * after a delay, a countdown shown as mm:ss in the news screen's tool view, and RecyclerView
 * layout setup. The countdown only works for a target that is a NewsCallback, because both its
 * tick and finish handlers cast to it and reach into its NewsActivity. When the countdown ends it
 * clears the text and sends the news item's id to sendRssPoint.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.view.listener.NewsCallback;

import com.ixravik.football.Utils.CenterLayoutManager;
import com.ixravik.football.View.Activity.NewsActivity;
import com.ixravik.football.View.Custom.ToolView;

public class UiHelper {

    public Context context;
    public Navigator navigator;
    /**
     * Replaced by each startCountdown call.
     */
    public CountDownTimer countDownTimer;

    public UiHelper(Context context, Activity activity) {
        this.context = context;
        this.navigator = new Navigator(activity);
    }


    public enum ColorTarget {
        BACKGROUND, STOKE, IMAGE
    }

    public void applyColor(View v, int color, ColorTarget colorTarget) {
        // The cast runs before the switch, so a background that is not a GradientDrawable throws
        // ClassCastException even for IMAGE.
        GradientDrawable drawable = (GradientDrawable) v.getBackground();
        switch (colorTarget) {
            case BACKGROUND:
                // color is a color resource id, resolved here to the actual color value.
                drawable.setColor(ContextCompat.getColor(context, color));
                break;
            case STOKE:
                // Stroke width is 3 pixels.
                drawable.setStroke(3, ContextCompat.getColor(context, color));
                break;
            case IMAGE:
                // IMAGE requires v to be an ImageView; SRC_ATOP tints only the drawn pixels and
                // keeps transparency.
                Resources resources = context.getResources();
                ((ImageView) v).setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_ATOP);
                break;
        }
    }

    public void runAfterDelay(int delay, final DelayedAction action) {
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; delay is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                action.onDelayedAction();
            }
        }, delay);
    }

    public void startCountdown(int seconds, CountdownTarget ct) {
        final CountdownTarget countdownTarget = ct;
        // One extra second offsets truncation: for seconds = 90 the timer runs 91000 ms, the first
        // tick sees about 90999 ms, which divides down to 90 and shows "01:30".
        countDownTimer = new CountDownTimer(1000 * (seconds + 1), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) (millisUntilFinished / 1000);
                // Any target that is not a NewsCallback throws ClassCastException here.
                ToolView toolView = ((NewsCallback) countdownTarget).activity.toolView;
                // shown as mm:ss, minutes stay "00" below one minute
                String minutesText = "00";
                if (secondsLeft >= 60) {
                    int minutes = secondsLeft / 60;
                    // Minutes from 10 up are not padded, and 100 or more give three digits.
                    minutesText = minutes > 9 ? String.valueOf(minutes) : "0" + String.valueOf(minutes);
                }
                int restSeconds = secondsLeft % 60;
                // Pads single digits, so 5 seconds shows "05".
                String secondsText = restSeconds <= 9 ? "0" + String.valueOf(restSeconds) : String.valueOf(restSeconds);
                toolView.setToolItem(minutesText + ":" + secondsText);
            }

            @Override
            public void onFinish() {
                // Clears the countdown text, then claims the reading points for the current news.
                NewsCallback callback = (NewsCallback) countdownTarget;
                callback.activity.toolView.setToolItem("");
                NewsActivity newsActivity = callback.activity;
                // Requires the activity's rssNews to be set; the boxed id is unboxed to int.
                newsActivity.sendRssPoint(newsActivity.rssNews.getID().intValue());
            }
        }.start();
    }

    public void setGridColumns(RecyclerView recyclerView, int columns) {
        recyclerView.setHasFixedSize(true);
        // Applies a fixed-size grid with the given column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
    }

    public void setListLayout(RecyclerView recyclerView, boolean vertical) {
        recyclerView.setHasFixedSize(true);
        if (vertical) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            // Horizontal lists use CenterLayoutManager, not reversed.
            recyclerView.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }


}
