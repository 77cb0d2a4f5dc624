/*
 * Adapter listener for the match events list: an empty adapter makes the owning ListFragment show
 * its empty state, and plain selection does nothing.
 */
package app.ui.football;

import com.ixravik.football.Model.MatchDetailEvents;

import app.ui.AdapterListener;

public class EventsCallback implements AdapterListener {

   private final ListFragment fragment;

    public EventsCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.statusView.showEmptyState();
    }

    @Override
    public void onItemSelected(int index) {

    }

    @Override
    public void onItemUpdated(Object item, int index) {
        // The item must be a MatchDetailEvents, or this cast throws ClassCastException.
        MatchDetailEvents selectedItem = (MatchDetailEvents) item;
    }
}
