/*
 * Holds one mutable static string, set once at class initialization through
 * AppUtils.stripNoiseChars.
 */
package app.constants;

import app.text.AppUtils;

public final class AppConstants
{
    public static String value = AppUtils.stripNoiseChars("");
}
