package app.support.image;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import c.c.a.q.h;
import c.c.a.q.m.w;

public class SvgToPictureTranscoder implements c.c.a.q.o.h.e_2<c.d.a.c_2, PictureDrawable> {
    @Override
    public w<PictureDrawable> a(w<c.d.a.c_2> svg, h options) {
        c.d.a.c_2 s = svg.get();
        Picture picture;
        // Height follows s.a.o.e / s.a.o.d when present: width 200 with 50/100 gives 100. Sizes
        // round up, 100.2 to 101. Without s.a.r it is 512 by 512.
        if (s.a.r != null) {
            float width = s.a.r.a(s.b);
            float height;
            if (s.a.o != null) {
                height = width * s.a.o.e / s.a.o.d;
            }
            else if (s.a.s != null) {
                height = s.a.s.a(s.b);
            }
            else {
                height = width;
            }
            picture = s.a((int) Math.ceil(width), (int) Math.ceil(height));
        } else {
            picture = s.a(512, 512);
        }
        PictureDrawable drawable = new PictureDrawable(picture);
        return new c.c.a.q.o.a_2<>(drawable);
    }

}
