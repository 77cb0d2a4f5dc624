/*
 * On pull-to-refresh, reloads UserGuessFragment from page 0, which builds a new adapter instead of
 * appending to the old one.
 */
package app.ui.football;

import android.support.v4.widget.SwipeRefreshLayout;

public class GuessRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final UserGuessFragment fragment;

    public GuessRefreshListener(UserGuessFragment userGuessFragment) {

        this.fragment = userGuessFragment;
    }

    @Override
    public void onRefresh() {
        UserGuessFragment.reloadPage(fragment, 0);
    }
}
