package app.support.image;

import android.content.Context;

import c.c.a.l;
import c.c.a.r.h;

public class GlideRequestManager extends c.c.a.m {
    public GlideRequestManager(c.c.a.e_2 glide, h lifecycle,
                        c.c.a.r.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every request built through here is a GlideRequestBuilder bound to this manager.
     */
    @Override
    public l a(Class resourceClass) {
        return new GlideRequestBuilder<>(
                b, this, resourceClass, c_4);
    }

    @Override
    public l e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public l f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public l a(String string) {
        return (GlideRequestBuilder) f().a(string);
    }

    /**
     * Other option types pass through a fresh GlideRequestOptions first, so the superclass always
     * receives that type.
     */
    @Override
    public void a(c.c.a.u.f options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a(new GlideRequestOptions().a(options));
        }
    }

}
