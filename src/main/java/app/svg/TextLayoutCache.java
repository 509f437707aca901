/*
 * Holds per-key caches for text drawing: layouts, paints, bitmaps, strings, int arrays, boolean
 * states, draw callbacks and tasks, each in its own HashMap looked up by a String key. A dirty
 * flag records that a layout was added.
 */
package app.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TextLayoutCache {
    /**
     * Set to true by putStaticLayout; this class never clears it, so whoever reads it must reset
     * it.
     */
    public boolean dirty;

    public final HashMap<String, Boolean> boolStates = new HashMap<>();
    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public final HashMap<String, String> strings = new HashMap<>();
    public final HashMap<String, TextPaint> paints = new HashMap<>();
    public final HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
    public final HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
    public final HashMap<String, Function2<Canvas, Integer, Boolean>> drawers = new HashMap<>();
    public final HashMap<String, int[]> intArrays = new HashMap<>();
    public final HashMap<String, SvgTask> tasks = new HashMap<>();
    public final HashMap<String, Function4<Canvas, Integer, Integer, Integer, Boolean>> animators = new HashMap<>();

    /**
     * Marks the cache dirty before storing. Note the argument order: layout first, key second. A
     * repeated key replaces the earlier layout, as HashMap.put does.
     */
    public final void putStaticLayout(StaticLayout staticLayout, String key) {
        this.dirty = true;
        this.staticLayouts.put(key, staticLayout);
    }
}
