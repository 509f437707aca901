/*
 * Holds shared constants and rule-page URLs that the static block builds once through
 * WebAddressGenerator and exposes through getters.
 */
package chat.beltevik.videocall.lib_commons.model;

import intent.IntentLauncher;

import web.WebAddressGenerator;

import formatting.StringFormatter;

import bridge.AppBridge;

import kotlin.Lazy;

/**
 * common constants
 */
public final class CommonConstantsKt {
    public static final String EMPTY = "";

    public static final String getINTIMACY_RULE_URL() {
        return INTIMACY_RULE_URL;
    }

    public static final String getFANS_CLUE_RULE_URL() {
        return FANS_CLUE_RULE_URL;
    }

    private static final String FANS_CLUB_RULE_PATH = "";
    /**
     * These final fields are assigned once in the static block below, and the getters return those
     * fixed values.
     */
    private static final String FANS_CLUE_RULE_URL;
    private static final String SUPER_WIN_ROOM_RULE_URL;

    public static final String getSUPER_WIN_GAME_LIST_RULE_URL() {
        return SUPER_WIN_GAME_LIST_RULE_URL;
    }

    public static final String getSUPER_WIN_ROOM_RULE_URL() {
        return SUPER_WIN_ROOM_RULE_URL;
    }

    private static final String SUPER_WIN_GAME_LIST_RULE_URL;
    private static final String INTIMACY_RULE_URL;

    static {
        // This builder serves only the first URL; each later buildUrl call gets a new one.
        StringBuilder builder = new StringBuilder();
        // the shared value is read before the URLs are built
        Lazy lazyValue = AppBridge.lazyValue;
        FANS_CLUE_RULE_URL = WebAddressGenerator.buildUrl(builder, FANS_CLUB_RULE_PATH);
        SUPER_WIN_ROOM_RULE_URL = WebAddressGenerator.buildUrl(new StringBuilder(), "");
        // Derived from SUPER_WIN_ROOM_RULE_URL, which must be assigned first; that URL is
        // URL-encoded before IntentLauncher.appendQuery uses it.
        SUPER_WIN_GAME_LIST_RULE_URL = IntentLauncher.appendQuery("", StringFormatter.encodeUrl(SUPER_WIN_ROOM_RULE_URL));
        INTIMACY_RULE_URL = WebAddressGenerator.buildUrl(new StringBuilder(), "");
    }
}
