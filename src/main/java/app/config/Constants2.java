/*
 * Shared constants: two strings built by stripNoiseChars, a mutable enabled switch starting true,
 * and -1 marking an unset id.
 */
package app.config;

import app.text.AppUtils;

public final class Constants2 {
    public static final String textA = AppUtils.stripNoiseChars("");
    public static final String textB = AppUtils.stripNoiseChars("");
    public static boolean enabled = true;
    public static final int unsetId = -1;
}
