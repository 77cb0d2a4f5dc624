package app.ui.football;

import com.ixravik.football.Model.UserRow;
import app.network.api.ResultListener;

/**
 * Feeds the fetched user row into MainTabFragment2's header. Errors are ignored, so the name and
 * points already shown stay.
 */
public class UserCallback implements ResultListener {
    @Override
    public void onSuccess(Object result) {
        UserRow userRow = (UserRow) result;
        MainTabFragment2.applyUser(this.fragment, userRow);
    }

    @Override
    public void onError() {
    }

    public final MainTabFragment2 fragment;

    public UserCallback(MainTabFragment2 fragment) {
        this.fragment = fragment;
    }
}
