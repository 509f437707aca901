/*
 * Holds the set of payload keys reserved for this SDK, filled once in a static block and returned
 * as the same mutable set to every caller.
 */
package com.netease.nimlib.mixpush;

import static app.text.AppUtils.stripNoiseChars;

import java.util.HashSet;

/**
 * nim push keys.
 */

public class NimPushKeys {
    private static final HashSet<String> nimKeys = new HashSet<>();

    static {
        nimKeys.add(stripNoiseChars("nim"));
    }

    public static HashSet<String> getNimKeys() {
        return nimKeys;
    }
}
