package app.support.image;

import c.c.a.q.h;
import c.c.a.q.i;
import c.c.a.q.m.w;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements i {

    /**
     * Always accepts, so every stream offered here is decoded as SVG.
     */
    @Override
    public boolean a(Object source, h options) {
        InputStream stream = (InputStream) source;
        boolean isSVG;
        isSVG = true;
        return isSVG;
    }

    @Override
    public w a(Object source, int width, int height, h options)
            throws IOException {
        InputStream stream = (InputStream) source;
        // Parse errors surface as IOException with the original as cause.
        try {
            c.d.a.c_2 svg = c.d.a.c_2.a(stream);
            return new c.c.a.q.o.a_2<>(svg);
        } catch (c.d.a.e_2 ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
