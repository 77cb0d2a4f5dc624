/*
 * Receives the result of a request that changes a match's favourite state and writes that result
 * back into MatchAdapter. The binder keeps the row position, the match as it was before the
 * request, and the row's icon view, so either callback can update the right row. On success the
 * server's boolean becomes the new state. On error both the stored state and the icon go back to
 * the match's earlier value.
 */
package app.football.list;

import android.widget.ImageView;

import com.ixravik.football.Model.MMatchs;
import com.ixravik.football.Model.ResultBool;

import app.network.api.ResultListener;

public class MatchFavouriteBinder implements ResultListener {

    public final MatchAdapter adapter;

    public final int position;
    public final MMatchs match;
    public final ImageView image;

    public MatchFavouriteBinder(MatchAdapter adapter, int position, MMatchs match, ImageView image) {

        this.adapter = adapter;
        this.position = position;
        this.match = match;
        this.image = image;
    }

    @Override
    public void onSuccess(Object response) {

        // The response is expected to be a ResultBool. Its value, rather than the value that was
        // requested, becomes the row's favourite state.
        ResultBool result = (ResultBool) response;
        adapter.setFavourite(position, result.getResult());
    }

    @Override
    public void onError() {

        // Restore the state the match had before the request
        adapter.setFavourite(position, match.getUserFavourited());
        // Only the error path redraws the icon, putting it back to the match's earlier favourite
        // state.
        adapter.setFavouriteIcon(match.getUserFavourited(), image);
    }
}
