package app.ui.football;

import app.ui.sheet.RssControlSheet;

/**
 * Receives RssControlSheet callbacks for the NewsFragment that opened the sheet.
 */
public class NewsControlListener implements RssControlSheet.RssSheetListener {

    private final NewsFragment fragment;

    public NewsControlListener(NewsFragment fragment) {
        this.fragment = fragment;
    }


}
