package com.netease.nimlib;

import android.content.Context;

import java.io.File;

/** Private directories of the SDK inside the app's files. */
public final class FileDirs {

    private FileDirs() {
    }

    /** The directory kept for one app key (created when missing); null without a context. */
    public static String getRootDir(String appKey) {
        Context context = NimClient.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(new File(context.getFilesDir(), "nim"), appKey == null ? "default" : appKey);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
