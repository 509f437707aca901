/*
 * Maps between content URIs and integer type codes 1 to 6 for the IPC content provider. On first
 * use, under a class-level lock, it builds a UriMatcher with six patterns under each of two
 * authorities derived from the app's package name. It also builds a table of URI prefixes per type
 * code under the second authority. buildUri joins a prefix, the provider name, a separator and the
 * key, and match returns the registered code. KeyInfo holds a name and key pair.
 */
package com.netease.nimlib.ipc.cp.uri;

import analytics.params.SizeUtils;

import app.camera.impl.AppLogger;

import TextHelpers.StringUtils;

import app.text.AppUtils;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

/**
 * Builds and matches the content provider URIs.
 */
public final class ProviderUris {

    /**
     * Both fields are assigned only in init, together. The reads after each synchronized block
     * depend on init having run once.
     */
    private static UriMatcher matcher;
    private static SparseArray<String> prefixes;

    public static Uri buildUri(Context context, String provider, String key, int type) {
        // Initialization needs a Context only the first time. If nothing is initialized yet and
        // context is null, null is returned and nothing is built.
        synchronized (ProviderUris.class) {
            if (matcher == null || prefixes == null) {
                if (context == null) {
                    return null;
                }
                init(context);
            }
        }
        StringBuilder sb = new StringBuilder();
        // An unregistered type gives null from the SparseArray, which StringBuilder appends as the
        // text "null". For example, type 7 still yields a URI, one that starts with "null".
        sb.append(prefixes.get(type));
        sb.append(provider);
        sb.append(AppUtils.decode("/"));
        sb.append(key);
        return Uri.parse(sb.toString());
    }

    public static int match(Context context, Uri uri) {
        synchronized (ProviderUris.class) {
            if (matcher == null || prefixes == null) {
                if (context == null) {
                    // Returns 0 when uninitialized without a context. UriMatcher returns NO_MATCH
                    // (-1) for unknown URIs, so both 0 and -1 mean no type.
                    return 0;
                }
                init(context);
            }
        }
        return matcher.match(uri);
    }

    private static void init(Context context) {
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        prefixes = new SparseArray<>();
        // Both authorities get the same patterns, so URIs under either one match to the same
        // codes. Prefixes are built only for the second, so buildUri never produces URIs under the
        // first.
        String rootProvider = context.getPackageName() + AppUtils.decode(".ip$c.p%rov&ide'r.p(ref)ere*nce");
        addUris(rootProvider);
        String allProvider = context.getPackageName() + AppUtils.decode(".ip$c.p%rov&ide'r");
        addUris(allProvider);
        addContentTypes(allProvider);
    }

    private static void addContentTypes(String allProvider) {
        // These codes use the same numbers as the matcher codes registered in addUris.
        prefixes.put(1, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/st$rin%g/"));
        prefixes.put(2, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/bo$ole%an/"));
        prefixes.put(3, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/in$teg%er/"));
        prefixes.put(4, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/lo$ng/"));
        prefixes.put(5, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/fl$oat%/"));
        prefixes.put(6, StringUtils.concat("con$ten%t:/&/", new StringBuilder(), allProvider, "/vo$id/"));
    }

    private static void addUris(String authority) {
        // Each call maps one path pattern to the type code given after it; init runs this for both
        // authorities.
        matcher.addURI(authority, AppUtils.decode("str$ing%/*/&*"), 1);
        matcher.addURI(authority, AppUtils.decode("boo$lea%n/*&/*"), 2);
        matcher.addURI(authority, AppUtils.decode("int$ege%r/*&/*"), 3);
        matcher.addURI(authority, AppUtils.decode("lon$g/*%/*"), 4);
        matcher.addURI(authority, AppUtils.decode("flo$at/%*/*"), 5);
        matcher.addURI(authority, AppUtils.decode("voi$d/*%/*"), 6);
    }

    public static final String[] sKeys = new String[]{
            AppUtils.decode("val$ue")
    };

    /**
     * A name and key pair.
     */
    public static class KeyInfo {

        /**
         * Set only by the constructor; nothing here changes them afterwards.
         */
        private String name;
        private String key;

        public KeyInfo(String name, String key) {
            this.name = name;
            this.key = key;
        }

        /**
         * The text is assembled by passing one builder through the SizeUtils and AppLogger
         * helpers, which add the name and then the key.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.decode("Key$Inf%o{n&ame'='"));
            SizeUtils.appendWithSeparator(builder, name, '\'', ", k$ey=%'");

            return AppLogger.appendAndBuild(builder, key, "'}");
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }
}
