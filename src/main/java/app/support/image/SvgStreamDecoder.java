/*
 * Glide ResourceDecoder that parses an InputStream into an AndroidSVG SVG object. handles accepts
 * every stream, and a parse failure is rethrown as IOException, so Glide sees a failed decode.
 */
package app.support.image;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgStreamDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // The SVGParseException is kept as the cause, so its detail still shows in logs.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
