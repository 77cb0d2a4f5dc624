package com.ixravik.football;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.Test;

import app.ui.sheet.CountrySheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: the country sheet's flags, one an SVG and one a PNG, load over their placeholders. */
public class ImagesTest extends SignedInTest {

    @Test
    public void svgAndPngFlagsReplaceTheirPlaceholders() throws Exception {
        // A fresh Glide holds no earlier test's flags, so the SVG cross-fades in over its placeholder.
        Glide.tearDown();
        signUp();
        CountrySheet sheet = MatchesTabTest.sheet(startMain());
        waitFor(() -> sheet.countries != null);
        ImageView svg = row(sheet.countryList, 0).findViewById(R.id.imgFlag);
        ImageView png = row(sheet.countryList, 1).findViewById(R.id.imgFlag);

        waitFor(() -> shown(svg) instanceof PictureDrawable
                && png.getDrawable() instanceof BitmapDrawable && !isPlaceholder(png.getDrawable()));
        assertEquals(64, ((PictureDrawable) shown(svg)).getPicture().getWidth());
        assertTrue(isPlaceholder(((TransitionDrawable) svg.getDrawable()).getDrawable(0)));
    }

    /** The SVG cross-fades in: its picture is the transition's last layer. */
    private static Drawable shown(ImageView image) {
        Drawable drawable = image.getDrawable();
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }

    private static boolean isPlaceholder(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId() == R.drawable.ic_team_placeholder;
    }
}
