/*
 * Registers SVG support with Glide. Input streams are decoded into SVG objects, which are then
 * transcoded into PictureDrawable objects for display.
 */
package com.ixravik.football.Utils.ImageUtil;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import app.support.image.SvgStreamDecoder;
import app.support.image.SvgToPictureTranscoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

@GlideModule
public class SvgModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(SVG.class,PictureDrawable.class,new SvgToPictureTranscoder());
        // append places this decoder after any InputStream decoders already registered rather than
        // ahead of them.
        registry.append(InputStream.class, SVG.class, new SvgStreamDecoder());

    }
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also looking for modules declared in the manifest.
        return false;
    }
}
