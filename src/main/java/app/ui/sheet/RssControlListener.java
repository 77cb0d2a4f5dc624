/*
 * Adapter callback for the RSS control list; it holds the sheet it reports to.
 */
package app.ui.sheet;

import app.football.list.RssControlAdapter;

public class RssControlListener implements RssControlAdapter.RssListener {

  public final RssControlSheet sheet;

  public RssControlListener(RssControlSheet sheet) {
    this.sheet = sheet;
  }
}
