/*
 * Passes a loaded RSS source list to its sheet through showRss, which builds a new adapter. A
 * failed load leaves the sheet's list unchanged.
 */
package app.ui.sheet;

import app.network.api.ResultListener;

import com.ixravik.football.Model.Rss;

import java.util.List;

public class RssListCallback implements ResultListener<List<Rss>> {

  public final RssControlSheet owner;

  public RssListCallback(RssControlSheet owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(List<Rss> result) {
    RssControlSheet.showRss(owner, result);
  }

  @Override public void onError() {

  }
}
