package app.support.image;

import android.content.Context;
import android.net.Uri;

import c.c.a.l;
import c.c.a.m;
import c.c.a.n;
import c.c.a.q.m.k;
import c.c.a.q.o.c.j;

/**
 * Overrides keep chained calls on this type; casts on superclass results assume it returns a
 * GlideRequestBuilder, anything else throws ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends l implements Cloneable {
    public GlideRequestBuilder(c.c.a.e_2 glide,
                        m requestManager,
                        Class transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Unchecked cast: TranscodeType is not verified at runtime.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> a(c.c.a.u.a_2<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    /**
     * Returns this rather than the superclass result, so chaining stays on this builder whatever
     * the superclass returns; the model and transition overloads below do the same.
     */
    @Override
    public l a(c.c.a.u.e_2 requestListener) {
        super.a(requestListener);
        return this;
    }

    /**
     * Unlike a(requestListener), this returns the cast superclass result.
     */
    @Override
    public l b(c.c.a.u.e_2 requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.b(requestListener);
    }

    @Override
    public l a(Uri uri) {
        super.a(uri);
        return this;
    }

    @Override
    public l a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public l a(String string) {
        super.a(string);
        return this;
    }

    @Override
    public l a(n transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @Override
    public c.c.a.u.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public c.c.a.u.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public c.c.a.u.a_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public c.c.a.u.a_2 a(Class resourceClass) {
        return (GlideRequestBuilder) super.a(resourceClass);
    }

    @Override
    public c.c.a.u.a_2 b(int resourceId) {
        return (GlideRequestBuilder) super.b(resourceId);
    }

    @Override
    public c.c.a.u.a_2 a(k diskCacheStrategy) {
        return (GlideRequestBuilder) super.a(diskCacheStrategy);
    }

    @Override
    public c.c.a.u.a_2 b(boolean isCacheable) {
        return (GlideRequestBuilder) super.b(isCacheable);
    }

    @Override
    public c.c.a.u.a_2 a(j downsampleStrategy) {
        return (GlideRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    public c.c.a.u.a_2 a(int resourceId) {
        return (GlideRequestBuilder) super.a(resourceId);
    }

    @Override
    public c.c.a.u.a_2 a(int width, int height) {
        return (GlideRequestBuilder) super.a(width, height);
    }

    @Override
    public c.c.a.u.a_2 a(c.c.a.j priority) {
        return (GlideRequestBuilder) super.a(priority);
    }

    @Override
    public c.c.a.u.a_2 a(c.c.a.q.g option, Object value) {
        return (GlideRequestBuilder) super.a(option, value);
    }

    @Override
    public c.c.a.u.a_2 a(c.c.a.q.f signature) {
        return (GlideRequestBuilder) super.a(signature);
    }

    @Override
    public c.c.a.u.a_2 a(float sizeMultiplier) {
        return (GlideRequestBuilder) super.a(sizeMultiplier);
    }

    @Override
    public c.c.a.u.a_2 a(boolean isCacheable) {
        return (GlideRequestBuilder) super.a(isCacheable);
    }

    /**
     * Goes to the two-argument overload with true rather than the single-argument superclass
     * method.
     */
    @Override
    public c.c.a.u.a_2 a(c.c.a.q.k transformation) {
        return (GlideRequestBuilder) a(transformation, true);
    }
}
