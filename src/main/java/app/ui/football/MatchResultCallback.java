/*
 * Handles a match list response for MatchDetailFragment. A non-null list is converted with
 * convertMatches and false into a new adapter, which is set on the fragment's recyclerView with a
 * MatchClickListener. A null body shows the empty state.
 */
package app.ui.football;

import java.util.List;

import app.football.list.MatchAdapter;
import app.network.api.ResultListener;
import app.support.MatchConverter;

public class MatchResultCallback implements ResultListener {

    public final MatchDetailFragment fragment;

    public MatchResultCallback(MatchDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object responseBody) {

        List result = (List) responseBody;
        fragment.statusView.setLoading(false);
        if (result != null) {

            MatchConverter converter = new MatchConverter();

            // Stored on the fragment as lastMatchesAdapter, replacing any earlier adapter.
            fragment.lastMatchesAdapter = new MatchAdapter(fragment.context, converter.convertMatches(result,
                    false), fragment.getActivity());

            fragment.recyclerView.setAdapter(fragment.lastMatchesAdapter);
            fragment.lastMatchesAdapter.listener = new MatchClickListener(fragment);
        } else
            fragment.statusView.showEmptyState();
    }

    @Override
    public void onError() {

    }
}
