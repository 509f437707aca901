package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the companion of ExtractorsFactory's default method under the app's shrunk short
 * name cx: b5 is createExtractors(Uri, Map), which by default hands on to createExtractors().
 */
public final class cx {
    private cx() {
    }

    public static Extractor[] b5(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
