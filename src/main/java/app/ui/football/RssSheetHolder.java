/*
 * Listens to the RSS control sheet and keeps the news fragment it acts for.
 */
package app.ui.football;

import app.ui.sheet.RssControlSheet;

public class RssSheetHolder implements RssControlSheet.RssSheetListener {

    public final NewsFragment owner;

    public RssSheetHolder(NewsFragment owner) {
        this.owner = owner;
    }


}
