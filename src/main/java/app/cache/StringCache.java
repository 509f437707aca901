package app.cache;

import app.text.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Both static members must be declared before any code reads CACHE.
 */
public final class StringCache {
    public static final ConcurrentHashMap<String, String> CACHE;

    static {
        // Calling AppUtils here makes its class initialise before CACHE exists.
        AppUtils.stripNoiseChars("");
        CACHE = new ConcurrentHashMap<>();
    }

    /** {@link #CACHE} under the name the video flow screen resets its values by. */
    public static final ConcurrentHashMap<String, String> cache = CACHE;
}
