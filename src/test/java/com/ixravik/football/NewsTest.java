/*
 * Robolectric tests of the news tab, its sources sheet, and the reading screen. A new install goes
 * from the splash screen to the main screen's news tab, and rows are tapped to open the reader for
 * a result. Since the WebView loads nothing, the tests call onPageFinished themselves to start the
 * reading countdown, then move the looper clock to run it out. They check the points, the particle
 * burst, sharing, and the done mark sent back to the list. An item read once must come back done
 * after a reload and start no countdown again.
 */
package com.ixravik.football;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.ixravik.football.Model.RssNews;
import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.NewsActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.football.list.NewsAdapter;
import app.network.api.FootballApiClient;
import app.support.UserPrefs;
import app.football.list.RssControlAdapter;
import app.particlesystem.ParticleField;
import app.ui.football.NewsFragment;
import app.ui.sheet.RssControlSheet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 and 8: the news tab, its sources sheet, and reading a news item for points. */
public class NewsTest extends StandInTest {

    /**
     * Both fields are set by openNewsTab and used by the row and tap helpers, so each test calls
     * it first.
     */
    private MainActivity main;
    private NewsFragment news;

    /** A new install on the news tab, with its first page shown. */
    private void openNewsTab() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = next(MainActivity.class);
        main.bottomNavigation.setSelectedItemId(R.id.navigation_tab2);
        news = main.newsFragment;
        waitFor(() -> news.recyclerView.getChildCount() > 0);
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    private NewsAdapter.NewsHolder row(int position) {
        // The holder is null for a position that is not laid out.
        return (NewsAdapter.NewsHolder) news.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps a news row and opens the screen it starts. */
    private NewsActivity tap(int position, ShadowActivity.IntentForResult[] started) {
        // The started slot is an out-parameter, because the caller later needs the same intent to
        // deliver the reader's result back to main.
        row(position).card.performClick();
        started[0] = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(10, started[0].requestCode);
        return Robolectric.buildActivity(NewsActivity.class, started[0].intent).setup().get();
    }

    /** What the WebView reports once the article has loaded (Robolectric's WebView loads nothing). */
    private static void pageFinished(NewsActivity reading) {
        String url = shadowOf(reading.webView).getLastLoadedUrl();
        // The last loaded URL is passed back, just as a real WebView reports the page it finished.
        shadowOf(reading.webView).getWebViewClient().onPageFinished(reading.webView, url);
    }

    @Test
    public void newsTabListsSourcesSheetDeniesAndTapOpensNews() throws Exception {
        openNewsTab();
        // Row 0 shows the feed's name as its source and 8 as its points.
        assertEquals(6, news.newsAdapter.getItemCount());
        assertEquals("Costa Real name their team for tonight", row(0).titleText.getText().toString());
        assertEquals("South Football Radio", row(0).sourceText.getText().toString());
        assertEquals("8", row(0).pointText.getText().toString());

        news.settingsImage.performClick();
        shadowOf(getMainLooper()).idle();
        RssControlSheet sheet = (RssControlSheet) main.getSupportFragmentManager().findFragmentByTag("showNewsControlSheet");
        waitFor(() -> sheet.rssList.getChildCount() == 2);
        Switch south = ((RssControlAdapter.RssHolder) sheet.rssList.findViewHolderForAdapterPosition(1)).switchView;
        assertEquals("South Football Radio", south.getText().toString());
        assertTrue(south.isChecked());
        south.performClick();
        // Turning off the South feed leaves three items, all of them from North Sports Daily.
        waitFor(() -> news.newsAdapter.getItemCount() == 3 && news.recyclerView.getChildCount() == 3);
        for (RssNews item : news.newsAdapter.items) {
            assertEquals("North Sports Daily", item.getRssSource());
        }
        // The row reused for the other feed sends nothing for the feed it showed before.
        waitForAnswers();
        // Holder 1 is rebound with position 0's data. The check below then asks the service and
        // expects the South feed, at index 1, to still be denied.
        sheet.adapter.onBindViewHolder(sheet.rssList.findViewHolderForAdapterPosition(1), 0);
        waitForAnswers();
        assertEquals(0, (int) FootballApiClient.getInstance().getApi().getRssList(UserPrefs.getUserId()).execute().body().get(1).getIsAllowed());

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        NewsActivity reading = tap(1, started);
        RssNews opened = (RssNews) started[0].intent.getSerializableExtra("RssNews");
        assertEquals(news.newsAdapter.items.get(1).getTitle(), opened.getTitle());
        // The item passed to the reader carries its row index, 1, which is used to mark the row
        // when the reader returns.
        assertEquals(1, opened.getPosition());
        assertEquals("North Sports Daily", reading.toolView.titleText.getText().toString());
    }

    @Test
    public void readingCountsDownGivesPointsAndMarksTheRowDone() {
        openNewsTab();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        NewsActivity reading = tap(0, started);
        assertEquals(service.url() + "news/6.html", shadowOf(reading.webView).getLastLoadedUrl());
        pageFinished(reading);
        // TimeForPoint of this item is 12 s and the countdown runs one second more. Its ticks come
        // half a second in, as on a device a moment in, so a frame that a late answer asks for
        // (which moves the clock a little) cannot move a tick across a second.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        shadowOf(getMainLooper()).idle();
        assertEquals("00:12", reading.toolView.itemText.getText().toString());
        // Half a second plus 4.5 seconds is five seconds in, so four more ticks have passed since
        // 12 and the timer reads 8.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals("00:08", reading.toolView.itemText.getText().toString());
        ViewGroup content = reading.findViewById(android.R.id.content);
        View[] burst = new View[1];
        // The listener keeps the last view added to the content, which is how the particle burst
        // at the end is caught.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                burst[0] = child;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Nine more seconds put the clock at 14.5 s, past the 13 s countdown, so the points, the
        // cleared timer text and the burst are all expected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        waitFor(() -> "8".contentEquals(reading.pointText.getText()) && burst[0] instanceof ParticleField);
        assertEquals("", reading.toolView.itemText.getText().toString());
        assertEquals(View.VISIBLE, reading.pointText.getVisibility());

        // image1 starts a chooser that wraps an ACTION_SEND carrying the article's URL.
        reading.toolView.image1.performClick();
        Intent chooser = shadowOf(reading).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(service.url() + "news/6.html", share.getStringExtra(Intent.EXTRA_TEXT));

        reading.toolView.backImage.performClick();
        assertTrue(reading.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reading).getResultCode());
        // The result goes back with the same intent. The list then marks item 0 done and shows its
        // point image, while row 1 has none.
        shadowOf(main).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(reading).getResultIntent());
        shadowOf(getMainLooper()).idle();
        assertTrue(news.newsAdapter.items.get(0).getIsDone());
        assertNotNull(row(0).pointImage.getDrawable());
        assertNull(row(1).pointImage.getDrawable());
    }

    @Test
    public void readNewsComesBackDoneAndGivesNoSecondCountdown() {
        openNewsTab();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        NewsActivity reading = tap(2, started);
        pageFinished(reading);
        // The timer is kept so the redirect check can compare the instances.
        CountDownTimer countdown = reading.uiHelper.countDownTimer;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A second finished page (a redirect) starts no second countdown.
        pageFinished(reading);
        assertSame(countdown, reading.uiHelper.countDownTimer);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Eleven seconds have passed, so this item's countdown has ended and its 5 points are
        // shown.
        waitFor(() -> "5".contentEquals(reading.pointText.getText()));

        // What pull to refresh calls: the service now marks the item done, and opening it again
        // starts nothing.
        news.loadNews(0);
        waitFor(() -> news.newsAdapter.items.get(2).getIsDone() && row(2).pointImage.getDrawable() != null);
        NewsActivity again = tap(2, started);
        pageFinished(again);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        // A done item gets no timer at all, its timer text is hidden, and its points stay
        // invisible.
        assertNull(again.uiHelper.countDownTimer);
        assertFalse(again.toolView.itemText.isShown());
        assertEquals(View.INVISIBLE, again.pointText.getVisibility());
        // The news tab's own reload call is handed to refreshRefused, together with its refresh
        // layout and status view.
        refreshRefused(news.refreshLayout, news.statusView, () -> news.loadNews(0));
    }
}
