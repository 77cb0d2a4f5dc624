/*
 * The launch path is replayed screen by screen. SplashActivity leads to MainActivity, whose
 * CountrySheet is filled, shown, and answered by picking its first country, after which the match
 * list must show rows. At each stop show() prints the texts a user could see and draws the
 * window's decor view into a PNG. The fixed qualifiers and native graphics mode give the drawing
 * real pixels: w360dp-h640dp at xhdpi (2x) is a 720 by 1280 pixel screen.
 */
package com.ixravik.football;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravik.football.View.Activity.MainActivity;
import com.ixravik.football.View.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.sheet.CountrySheet;

/**
 * The start command (README): runs the app as the launcher would, against the service stand-in,
 * and for each screen it reaches prints the visible texts and saves a PNG under target/screens/.
 * Surefire's normal run skips it (the name does not end in Test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        MainActivity main = next(MainActivity.class);
        // The sheet is looked up by its tag; the test relies on the first start having shown it.
        CountrySheet sheet = (CountrySheet) main.getSupportFragmentManager().findFragmentByTag("CountrySheet");
        waitFor(() -> sheet.countryList.getAdapter() != null && sheet.countryList.getChildCount() > 0);
        show("country-sheet", sheet.getDialog().getWindow().getDecorView());
        sheet.countryList.getChildAt(0).performClick();
        // Both must hold: the sheet has closed and more than one list row is visible.
        waitFor(() -> sheet.getDialog() == null && matchRows(main.getWindow().getDecorView()) > 1);
        show("main-matches", main.getWindow().getDecorView());
    }

    /**
     * Counts the children of every shown RecyclerView in the tree. Groups are searched even when
     * hidden, but their lists are then not shown and add nothing, so a shown list of 3 rows beside
     * a hidden one of 5 gives 3.
     */
    private static int matchRows(View view) {
        int rows = 0;
        if (view instanceof RecyclerView && view.isShown()) {
            rows += ((RecyclerView) view).getChildCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += matchRows(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // The root must already be laid out, as a zero width or height would make createBitmap
        // fail.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) {
            return;
        }
        // pages of a pager that are off the screen are shown but have no visible rectangle
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
