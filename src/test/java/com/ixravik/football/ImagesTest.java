package com.ixravik.football;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.support.image.SvgImageLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImagesTest extends SignedInTest {

    @Test
    public void pngAndSvgImagesReplaceTheirPlaceholders() throws Exception {
        String svg = api().getCountryList(signUp()).execute().body().get(0).getPhotoPath();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView png = image(activity), flag = image(activity);

        // A relative path is resolved against the media host.
        SvgImageLoader.getInstance().loadImageCached(activity, "media/club1.png", png, 2);
        SvgImageLoader.getInstance().loadImage(activity, svg, flag, 3);
        assertTrue(isPlaceholder(png, R.drawable.ic_team_placeholder));
        assertTrue(isPlaceholder(flag, R.drawable.ic_gift_placeholder));

        waitFor(() -> png.getDrawable() instanceof BitmapDrawable && !isPlaceholder(png, R.drawable.ic_team_placeholder)
                && shown(flag) instanceof PictureDrawable);
        assertEquals(64, ((PictureDrawable) shown(flag)).getPicture().getWidth());
    }

    /** A size no screen uses, so Glide's memory cache holds nothing for it. */
    private static ImageView image(AppCompatActivity activity) {
        ImageView image = new ImageView(activity);
        activity.addContentView(image, new ViewGroup.LayoutParams(57, 57));
        return image;
    }

    /** The SVG cross-fades in: its picture is the transition's last layer. */
    private static Drawable shown(ImageView image) {
        Drawable drawable = image.getDrawable();
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }

    private static boolean isPlaceholder(ImageView image, int placeholder) {
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == placeholder;
    }
}
