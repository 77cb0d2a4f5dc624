package app.ui.football;

import com.ixravik.football.Model.UserRow;
import app.network.api.ResultListener;

/**
 * Feeds the fetched user row into MoreTabFragment's header. Errors are ignored, so the name and
 * points already shown stay.
 */
public class UserCallback implements ResultListener {
    @Override
    public void onSuccess(Object result) {
        UserRow userRow = (UserRow) result;
        MoreTabFragment.applyUser(this.fragment, userRow);
    }

    @Override
    public void onError() {
    }

    public final MoreTabFragment fragment;

    public UserCallback(MoreTabFragment fragment) {
        this.fragment = fragment;
    }
}
