/*
 * Receives the server's answer to WebFragment's address request. On success it stores the address
 * in url, so a re-created view reloads it, then loads it; on error it shows the error state.
 */
package app.ui.football;

import com.ixravik.football.Model.ResultStr;
import app.network.api.ResultListener;

public class WebUrlCallback implements ResultListener {
    @Override
    public void onSuccess(Object data) {
        ResultStr result = (ResultStr) data;
        this.fragment.statusView.setLoading(false);
        this.fragment.url = result.getResult();
        this.fragment.loadUrl(result.getResult());
    }

    @Override
    public void onError() {
        fragment.statusView.showErrorState();
    }

    public final WebFragment fragment;

    public WebUrlCallback(WebFragment fragment) {
        this.fragment = fragment;
    }
}
