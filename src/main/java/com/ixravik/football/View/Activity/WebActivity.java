/*
 * Displays a web page in a WebView under a custom toolbar, with a status view for loading and
 * error feedback. initViews takes the URL and title from the extras, enables JavaScript, installs
 * WebPageClient and loads the URL; without extras it shows the error state and no page is loaded.
 * WebPageClient shows the spinner when a page starts and hides it when it finishes, and keeps
 * followed links inside the same WebView.
 */
package com.ixravik.football.View.Activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.BaseActivity;
import app.binding.BindView;
import app.view.listener.WebToolListener;

import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import com.ixravik.football.View.Custom.ToolView;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolView)
    public ToolView toolView;
    @BindView(R.id.statusView)
    public StatusView statusView;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * These empty defaults remain only when no extras are passed.
     */
    public String webUrl = "";
    public String webTitle = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {
        if (extras != null) {
            webUrl = extras.getString("WEB_URL");
            webTitle = extras.getString("WEB_TITLE");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebPageClient());
            if (webView != null)
                webView.loadUrl(webUrl);
        } else
            statusView.showErrorState();

        // The title and listener are set even in the error case, so the toolbar still works on the
        // error screen.
        toolView.setTitle(webTitle);
        toolView.setOnToolOnClick(new WebToolListener(this));
    }

    private class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            statusView.setLoading(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            statusView.setLoading(true);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView, with
            // the spinner shown right away.
            statusView.setLoading(true);
            view.loadUrl(url);
            return true;
        }
    }
}
