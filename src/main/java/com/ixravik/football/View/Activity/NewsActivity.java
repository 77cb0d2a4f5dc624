/*
 * Shows an RSS news item, passed in the "RssNews" extra, inside a WebView. The first time a page
 * finishes loading, it starts a countdown built around this activity. sendRssPoint reports the
 * item to the server, marks it done and animates the points the server returns. Pressing back
 * returns the item to the caller as the activity result, carrying its done flag. timerPending
 * limits the countdown to one start per activity, because onPageFinished runs for every page load,
 * including links followed inside the WebView.
 */
package com.ixravik.football.View.Activity;

import lib.support.text.util.TextChecks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import retrofit2.Call;
import app.network.api.FootballApiClient;
import app.network.api.ApiRequest;
import app.network.api.ResultListener;
import app.support.NumberPopAnimator;
import app.support.UserPrefs;
import app.ui.BaseActivity;
import app.view.listener.NewsCallback;
import app.view.listener.NewsToolListener;
import app.binding.BindView;

import com.ixravik.football.Model.ReqSetRssPoint;
import com.ixravik.football.Model.ResultInt;
import com.ixravik.football.Model.RssNews;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.ToolView;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.toolView)
    public ToolView toolView;

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.txtPoint)
    public TextView pointText;

    /**
     * Animates the points returned by sendRssPoint into pointText.
     */
    public NumberPopAnimator pointDisplay;

    public RssNews rssNews;
    /**
     * Stays true until onPageFinished starts the first countdown, then turns false so later page
     * loads in this WebView don't start another.
     */
    public boolean timerPending = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news;
    }

    @Override
    public void initViews() {
        if (extras != null) {
            rssNews = (RssNews) extras.getSerializable("RssNews");
        }

        if (!TextChecks.isEmpty(rssNews.getRssSource()))
            toolView.setTitle(rssNews.getRssSource());
        toolView.setToolImg1(R.drawable.ic_share);
        toolView.setOnToolOnClick(new NewsToolListener(this));
        pointDisplay = new NumberPopAnimator(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // NewsWebViewClient keeps link navigation in this WebView, toggles the progress bar and
        // starts the countdown.
        webView.setWebViewClient(new NewsWebViewClient());

        if (rssNews != null) {
            String url = rssNews.getRssLink();
            if (webView != null)
                webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // For return Rss News to prev activity
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("RssNews", rssNews);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // Cancelling here keeps a running countdown from firing after the activity has finished.
        if (uiHelper.countDownTimer != null) {
            uiHelper.countDownTimer.cancel();
        }
        finish();
    }

    /**
     * Sends the stored user id and the given RSS id. On success the item is marked done, which
     * stops onPageFinished from starting another countdown and is returned on back. onError does
     * nothing, so the item stays not done.
     */
    public final void sendRssPoint(int rssId) {
        ReqSetRssPoint rp = new ReqSetRssPoint();
        rp.setUserID(UserPrefs.getUserId());
        rp.setRssID(rssId);
        Call request = FootballApiClient.getInstance().getApi().setRssPoint(rp);
        new ApiRequest<>(request).listener = new ResultListener() {
            @Override
            public void onSuccess(Object responseBody) {
                ResultInt result = (ResultInt) responseBody;
                rssNews.setIsDone(true);
                // The integer in the response is the number of points, popped into pointText by
                // the animator.
                pointDisplay.showNumber(pointText, result.getResult());
            }

            @Override
            public void onError() {
            }
        };
    }

    public class NewsWebViewClient extends WebViewClient {

        /**
         * Loads the URL in this same view and returns true so the system doesn't hand the link to
         * another app; the progress bar shows at once, before onPageStarted.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // A countdown runs only for an item not yet done and only once per activity; the
            // item's time-for-point value is passed on as its length.
            if (!rssNews.getIsDone() && timerPending) {
                uiHelper.startCountdown(rssNews.getTimeForPoint(), new NewsCallback(NewsActivity.this));
                timerPending = false;
            }
        }
    }
}
