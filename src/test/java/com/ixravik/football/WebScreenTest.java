/*
 * Robolectric tests of the web screen. Opened from the settings' help item, it shows the title
 * Help and loads the help URL from the settings. Started without extras, it loads nothing, shows
 * the data-error text and leaves the title empty.
 */
package com.ixravik.football;

import com.ixravik.football.View.Activity.SettingActivity;
import com.ixravik.football.View.Activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebScreenTest extends SignedInTest {

    @Test
    public void webScreenLoadsTheUrlUnderItsTitle() throws Exception {
        signUp();
        SettingActivity settings = SettingsTest.openSettings();
        settings.helpItem.performClick();
        WebActivity web = next(WebActivity.class);
        assertEquals("Help", web.toolView.titleText.getText().toString());
        assertEquals(settings.settings.getHelpUrl(), shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void withoutExtrasTheErrorStateShows() {
        // The activity is built directly by Robolectric with no intent extras, so it receives no
        // URL and no title.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(null, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(web.getString(R.string.infoErrorData), web.statusView.statusText.getText().toString());
        assertEquals("", web.toolView.titleText.getText().toString());
    }
}
