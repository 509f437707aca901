/*
 * Holds one constant string, computed once at class load through AppUtils.stripNoiseChars.
 */
package app.network.form;

import app.text.AppUtils;

public final class NetworkConstants {
    public static final String decodedValue;

    static {
        String decoded = AppUtils.stripNoiseChars("/sa$pi/%med&ia/'mw/(upl)oad*_tm+p");
        decodedValue = decoded;
    }
}
