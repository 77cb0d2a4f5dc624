package app.support.image;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import c.c.a.q.m.r;
import c.c.a.u.j.h;

/**
 * Both callbacks cast target to c.c.a.u.j.d_2 and its view to ImageView; other targets throw
 * ClassCastException.
 */
public class PictureDrawableListener implements c.c.a.u.e_2<PictureDrawable> {
    @Override
    public boolean a(r e, Object model,
                    h<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((c.c.a.u.j.d_2) target).c_4)
                .setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }

    /**
     * A ready picture gets a software layer; a failed load resets the layer to none.
     */
    @Override
    public boolean a(Object resource, Object model,
                    h target, c.c.a.q.a_2 dataSource, boolean isFirstResource) {
        PictureDrawable drawable = (PictureDrawable) resource;
        ((ImageView) ((c.c.a.u.j.d_2) target).e())
                .setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
