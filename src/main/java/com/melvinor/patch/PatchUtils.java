/*
 * Loads a native library once, when the class initializes, and exposes one native call that takes
 * two APK paths and a patch path.
 */
package com.melvinor.patch;

import app.text.AppUtils;

public final class PatchUtils {
    public static final PatchUtils INSTANCE = new PatchUtils();

    private PatchUtils() {
    }

    public final native int rwy(String oldApkPath, String newApkPath, String patchPath);

    static {
        System.loadLibrary(AppUtils.stripNoiseChars("wsk$a"));
    }
}
