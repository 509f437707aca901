/*
 * Stand-in for the SVGA player's SVGADynamicEntity (the player is not served by the registry):
 * the images and texts that replace a movie's images by key when an SVGADrawable draws it. n holds
 * the replacement bitmaps; b5 sets a text laid out over the image of that key.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    /** Replacement bitmaps by image key. */
    public final Map<String, Bitmap> n = new HashMap<>();
    private final Map<String, StaticLayout> texts = new HashMap<>();

    /** Draws layout over the image of key. */
    public void b5(StaticLayout layout, String key) {
        texts.put(key, layout);
    }

    public StaticLayout getText(String key) {
        return texts.get(key);
    }
}
