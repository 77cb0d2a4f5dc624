package app.support.image;

import a.b.i.a.x;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import c.c.a.l;
import c.c.a.n;

import com.ixravik.football.R;

/**
 * Lazily created via getInstance; svgRequest lives on the instance and is reused across calls.
 */
public class SvgImageLoader {
    public static SvgImageLoader instance;
    public l<PictureDrawable> svgRequest;
    public static SvgImageLoader getInstance() {
        if (instance == null)
            instance = new SvgImageLoader();
        return instance;
    }

    /**
     * Nothing happens when url or image is null. Any URL containing ".svg", even in its query,
     * takes the SVG path, which skips resolveUrl.
     */
    public void loadImage(Context context, String url, ImageView image, int imageType) {
        if (url != null && image != null) {
            if (url.contains(".svg")) {
                loadSvg(context, url, image, imageType);
            } else {
                c.c.a.e_2.c(context).a(resolveUrl(url))
                        .a(((c.c.a.u.f) new c.c.a.u.f()
                                .b(getPlaceholder(imageType)))
                                .a(getPlaceholder(imageType))).a(image);
            }
        }
    }
    public void loadImageCached(Context context, String url, ImageView image, int imageType) {
        if (url != null && image != null) {
            if (url.contains(".svg")) {
                loadSvg(context, url, image, imageType);
            } else {
                l<Drawable> request = c.c.a.e_2.c(context).a(resolveUrl(url));
                // Shared options instance, created on first use
                if (c.c.a.u.f.B == null) {
                    c.c.a.u.f.B = new c.c.a.u.f().b().a();
                }
                request.a(((c.c.a.u.f) c.c.a.u.f.B.b(getPlaceholder(imageType)))
                                .a(getPlaceholder(imageType))).a(image);

            }
        }
    }

    public final void loadSvg(Context context, String url,
                         ImageView image, int imageType) {
        // Built once: the first call's imageType placeholder and context stay for every later SVG
        // load.
        if (svgRequest == null) {
            l request = (l) ((l) c.c.a.e_2.c(context)
                    .a(PictureDrawable.class)
                    .b(getPlaceholder(imageType)))
                    .a(getPlaceholder(imageType));
            n transition = new c.c.a.q.o.e.c_2();
            c.c.a.u.k.a_2 transitionFactory = new c.c.a.u.k.a_2(300, false);
            x.a(transitionFactory, "Argument must not be null");
            transition.b = transitionFactory;
            svgRequest = request.a(transition)
                    .b(new PictureDrawableListener());
        }

        Uri uri = Uri.parse(url);
        svgRequest.a(uri).a(image);
    }

    /**
     * 1 and any unknown type give the news placeholder; 2 gives team, 3 gives gift.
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
        String resolvedUrl = "http://media.example/";
        String bareUrl = url;
        // A scheme anywhere in the string counts as absolute; otherwise the base is prefixed, so
        // "a/b.png" becomes the base followed by "a/b.png".
        if (bareUrl.contains("https:") 
                || bareUrl.contains("http:")) {
            resolvedUrl = bareUrl;
        } else {
            resolvedUrl = resolvedUrl + bareUrl;
        }
        return resolvedUrl;
    }
}
