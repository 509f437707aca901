/*
 * Declares MODE_NONE as 0; the static block drops its other call's result.
 */
package app.chatroom;

import app.text.AppUtils;

public final class GameConstants {
    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
        AppUtils.stripNoiseChars("");
    }
}
