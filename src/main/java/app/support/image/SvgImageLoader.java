/*
 * Loads images into ImageViews through Glide and picks a placeholder by image type. A URL
 * containing .svg goes through loadSvg, which loads a PictureDrawable with a cross-fade and a
 * PictureDrawableListener. Any other URL is first resolved against a base media URL and loaded as
 * an ordinary drawable; loadImageCached also center-crops it. The same drawable serves as both
 * placeholder and error image.
 */
package app.support.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.ixravik.football.R;

/**
 * Lazily created via getInstance; svgRequest holds the most recent SVG request.
 */
public class SvgImageLoader {
    public static SvgImageLoader instance;
    public RequestBuilder<PictureDrawable> svgRequest;
    public static SvgImageLoader getInstance() {
        if (instance == null)
            instance = new SvgImageLoader();
        return instance;
    }

    public void loadImage(Context context, String url, ImageView image, int imageType) {
        // When url or image is null, nothing happens and no placeholder is set either.
        if (url != null && image != null) {
            // A substring test, so any URL containing .svg anywhere takes the SVG path; SVG URLs
            // skip resolveUrl, so a relative SVG path is not joined to the media base.
            if (url.contains(".svg")) {
                loadSvg(context, url, image, imageType);
            } else {
                Glide.with(context).load(resolveUrl(url))
                        .apply(new RequestOptions()
                                .placeholder(getPlaceholder(imageType))
                                .error(getPlaceholder(imageType))).into(image);
            }
        }
    }
    /**
     * Differs from loadImage only in center-cropping non-SVG images; SVG URLs take the same
     * loadSvg path.
     */
    public void loadImageCached(Context context, String url, ImageView image, int imageType) {
        if (url != null && image != null) {
            if (url.contains(".svg")) {
                loadSvg(context, url, image, imageType);
            } else {
                RequestBuilder<Drawable> request = Glide.with(context).load(resolveUrl(url));
                // Shared options instance, created on first use
                request.apply(RequestOptions.centerCropTransform().placeholder(getPlaceholder(imageType))
                                .error(getPlaceholder(imageType))).into(image);

            }
        }
    }

    public final void loadSvg(Context context, String url,
                         ImageView image, int imageType) {
        // Built for each call, so every SVG load gets its own imageType placeholder and the
        // lifecycle of its own screen's context.
        RequestBuilder<PictureDrawable> request = Glide.with(context)
                .as(PictureDrawable.class)
                .apply(new RequestOptions().placeholder(getPlaceholder(imageType))
                .error(getPlaceholder(imageType)));
        // The field is overwritten on every call, and the load below goes through it.
        svgRequest = request.transition(DrawableTransitionOptions.withCrossFade())
                .listener(new PictureDrawableListener());

        Uri uri = Uri.parse(url);
        svgRequest.load(uri).into(image);
    }

    /**
     * Types 1 and any unknown type give the news placeholder, 2 the team one and 3 the gift one.
     */
    public final int getPlaceholder(int imageType) {
        int placeholder = R.drawable.ic_news_placeholder;
        switch (imageType) {
            case 1:
                placeholder = R.drawable.ic_news_placeholder;
                break;
            case 2:
                placeholder = R.drawable.ic_team_placeholder;
                break;
            case 3:
                placeholder = R.drawable.ic_gift_placeholder;
                break;
            default:
                break;
        }

        return placeholder;
    }

    // Relative paths are resolved against the image host
    public final String resolveUrl(String url) {
        // The base comes from the football.media.url system property, or the fixed default when
        // that is unset. It is joined by plain concatenation, so a base ending in / plus
        // logos/1.png gives base/logos/1.png.
        String resolvedUrl = System.getProperty("football.media.url", "http://media.example/");
        String bareUrl = url;
        // Any url containing http: or https: anywhere is returned unchanged; anything else is
        // appended to the base.
        if (bareUrl.contains("https:") 
                || bareUrl.contains("http:")) {
            resolvedUrl = bareUrl;
        } else {
            resolvedUrl = resolvedUrl + bareUrl;
        }
        return resolvedUrl;
    }
}
