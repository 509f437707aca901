/*
 * Loads the native library when the class initializes and forwards drawBitmap's Surface and Bitmap
 * to a native routine. The private constructor keeps the class static-only.
 */
package com.sydatro.Infrastructure.media.core.engine.pipeline.util;

import app.text.AppUtils;

import android.graphics.Bitmap;
import android.view.Surface;

import pay.api.PayMarker;

public class SurfaceUtil implements PayMarker {
	static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
	}

	public static void drawBitmap(Surface surface, Bitmap bitmap) {
		SurfaceUtil.native_drawBitmap(surface, bitmap);
	}

    private SurfaceUtil() {
        // Prevents instantiation
    }

	private static native void native_drawBitmap(Surface surface, Bitmap bitmap);
}
