/*
 * Stand-in for the Cocos2d-x canvas text renderer (part of the native game engine, which the build
 * does not have). It keeps the typefaces loaded for game canvases; destroy drops them when the
 * engine goes away.
 */
package org.cocos2dx.lib;

import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

public final class CanvasRenderingContext2DImpl {
    private static final ConcurrentHashMap<String, Typeface> TYPEFACES = new ConcurrentHashMap<>();

    private CanvasRenderingContext2DImpl() {
    }

    /** The typeface for a font file, loaded once. */
    public static Typeface loadTypeface(String path) {
        return TYPEFACES.computeIfAbsent(path, Typeface::createFromFile);
    }

    public static void destroy() {
        TYPEFACES.clear();
    }
}
