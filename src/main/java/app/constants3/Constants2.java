/*
 * Holds one shared tag, built once at class load by passing a literal through
 * AppUtils.stripNoiseChars.
 */
package app.constants3;

import app.text.AppUtils;

public final class Constants2 {
    public static final String TAG = AppUtils.stripNoiseChars("_CO$ROU%TIN&E");
}
