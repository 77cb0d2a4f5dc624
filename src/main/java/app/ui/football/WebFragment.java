/*
 * initViews needs an address first. When url is already set, the page loads at once; otherwise the
 * server is asked by clubId, and WebUrlCallback stores the answer in url and loads it.
 * WebPageClient keeps link navigation inside this WebView and shows loading in the status view
 * while each page loads.
 */
package app.ui.football;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixravik.football.Model.ResultStr;
import com.ixravik.football.R;
import com.ixravik.football.View.Custom.StatusView;
import app.ui.BaseFragment;
import app.binding.BindView;
import app.network.api.ApiRequest;
import app.network.api.FootballApiClient;
import lib.support.text.util.TextChecks;

import retrofit2.Call;

/**
 * Shows a page in a WebView. The URL is either set before the view is created or fetched from the
 * server by clubId.
 */
public class WebFragment extends BaseFragment {

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.statusView)
    public StatusView statusView;

    /**
     * Once set, for example by WebUrlCallback, a re-created view loads it again without a new
     * request.
     */
    public String url;
    /**
     * Read only when url is empty, as the key of the request for the address.
     */
    public int clubId = 0;

    @Override
    public void initViews() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebPageClient(null));
        if (TextChecks.isEmpty(url)) {
            // no url yet: ask the server for it first
            this.statusView.setLoading(true);
            Call<ResultStr> call = FootballApiClient.getInstance().getApi().getClubSocialFeed(Integer.valueOf(clubId));
            new ApiRequest<>(call).listener = new WebUrlCallback(this);
        } else {
            loadUrl(url);
            this.statusView.setLoading(false);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_webview, container, false);
    }

    /**
     * An empty address is ignored, so the WebView keeps whatever it is showing.
     */
    public final void loadUrl(String url) {
        if (!TextChecks.isEmpty(url)) {
            this.webView.loadUrl(url);
        }
    }

    public class WebPageClient extends WebViewClient {
        public WebPageClient(WebUrlCallback callback) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            statusView.setLoading(true);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Loading is shown from the start of each page until onPageFinished clears it.
            statusView.setLoading(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            statusView.setLoading(false);
        }
    }
}
