/*
 * Loads the native library at class initialization and passes the enabled flag from setEnabled
 * straight to native code.
 */
package com.sydatro.Infrastructure.media.core.engine.utils;

import app.text.AppUtils;

import pay.api.PayMarker;

public class EasterEgg implements PayMarker {
	static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
	}

	public static void setEnabled(boolean enabled) {
		EasterEgg.native_setEnabled(enabled);
	}

	private static native void native_setEnabled(boolean enabled);

}
