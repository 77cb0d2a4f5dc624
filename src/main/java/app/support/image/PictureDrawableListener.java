/*
 * Glide listener for PictureDrawable loads that switches the target ImageView's layer type:
 * software when the picture is ready, none when loading fails.
 */
package app.support.image;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Both callbacks cast target to ViewTarget and its view to ImageView; other targets throw
 * ClassCastException.
 */
public class PictureDrawableListener implements RequestListener<PictureDrawable> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                    Target<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((ViewTarget<?, ?>) target).getView())
                .setLayerType(ImageView.LAYER_TYPE_NONE, null);
        // Returning false lets Glide go on with its normal failure handling, such as showing the
        // error drawable.
        return false;
    }

    /**
     * The software layer is set on the view that will show the PictureDrawable; returning false
     * lets Glide place the drawable in the target as usual.
     */
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model,
                    Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageView) ((ViewTarget<?, ?>) target).getView())
                .setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
