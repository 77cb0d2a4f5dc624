package app.support.image;

import c.c.a.q.m.k;
import c.c.a.q.o.c.j;

/**
 * Overrides only narrow results to this class: each casts the superclass result, which must be a
 * GlideRequestOptions or the cast throws ClassCastException.
 */
public final class GlideRequestOptions extends c.c.a.u.f implements Cloneable {

    @Override
    public c.c.a.u.a_2 a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    public c.c.a.u.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public c.c.a.u.a_2 clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * Sets u and returns this directly, without calling the superclass method.
     */
    @Override
    public c.c.a.u.a_2 d() {
        u = true;
        return this;
    }

    @Override
    public c.c.a.u.a_2 e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public c.c.a.u.a_2 f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public c.c.a.u.a_2 g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    public c.c.a.u.a_2 a(Class resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    @Override
    public c.c.a.u.a_2 b(int resourceId) {
        return (GlideRequestOptions) super.b(resourceId);
    }

    @Override
    public c.c.a.u.a_2 a(k diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public c.c.a.u.a_2 a(j downsampleStrategy) {
        return (GlideRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public c.c.a.u.a_2 a(int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    @Override
    public c.c.a.u.a_2 a(c.c.a.j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public c.c.a.u.a_2 a(c.c.a.q.g option, Object value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public c.c.a.u.a_2 a(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public c.c.a.u.a_2 a(boolean isCacheable) {
        return (GlideRequestOptions) super.a(isCacheable);
    }

    /**
     * Goes to the two-argument overload with true, so the single-argument superclass method is not
     * called from here.
     */
    @Override
    public c.c.a.u.a_2 a(c.c.a.q.k transformation) {
        return (GlideRequestOptions) a(transformation, true);
    }

    /**
     * From here on the declared return type is GlideRequestOptions, so callers can chain without a
     * cast.
     */
    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(c.c.a.q.f signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    @Override
    public GlideRequestOptions a(c.c.a.u.a_2<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public GlideRequestOptions b(boolean isCacheable) {
        return (GlideRequestOptions) super.b(isCacheable);
    }
}
