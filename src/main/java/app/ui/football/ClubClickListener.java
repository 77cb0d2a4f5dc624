/*
 * Handles events from the favourite-club list adapter: a tapped club opens its team screen by ID,
 * and an emptied list switches the owning fragment's status view to its empty-favourites state.
 */
package app.ui.football;

import app.ui.AdapterListener;

import com.ixravik.football.Model.ClubDetail;

public class ClubClickListener implements AdapterListener {

  public final ClubListFragment owner;

  public ClubClickListener(ClubListFragment owner) {
    this.owner = owner;
  }

  @Override public void onItemUpdated(Object itemData, int position) {
    // itemData must be a ClubDetail, or this cast throws.
    ClubDetail club = (ClubDetail) itemData;
    owner.uiHelper.navigator.openTeam(club.getID());
  }

  @Override public void onEmpty() {
    owner.statusView.showEmptyFavouriteTeam();
  }

  @Override public void onItemSelected(int selectedPosition) {

  }
}
