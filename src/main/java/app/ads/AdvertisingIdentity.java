/*
 * Reads a string and an integer from the device's secure settings and returns them as a pair, with
 * the integer reduced to a Boolean. Any failure inside, including a missing value, becomes one
 * checked exception with a fixed message.
 */
package app.ads;

import app.text.AppUtils;

import app.handlers.LogMessages;

import app.diagnostics2.DiagnosticLog;

import logging.Logger;
import logging.TaggedLogger;

import android.content.Context;
import android.provider.Settings;
import android.util.Pair;

public final class AdvertisingIdentity {
    public static final TaggedLogger LOGGER;

    static {
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Ama$zon%Uti&l"));
    }

    /**
     * Both values are read through the context's content resolver. A null string, or an integer
     * below zero, throws. Because the integer read defaults to -1, an absent integer setting also
     * throws. The catch turns that and any other Throwable into the same message, so callers
     * cannot tell the causes apart. Example: a present string with integer 1 gives (string, true);
     * integer 0 gives (string, false).
     */
    public static Pair<String, Boolean> getAdvertisingIdentity(Context context) throws Exception {
        try {
            String string = Settings.Secure.getString(context.getContentResolver(), AppUtils.stripNoiseChars("adv$ert%isi&ng_'id"));
            if (string == null) {
                throw new Exception();
            }
            int i = Settings.Secure.getInt(context.getContentResolver(), AppUtils.stripNoiseChars("lim$it_%ad_&tra'cki(ng"), -1);
            if (i >= 0) {
                return Pair.create(string, Boolean.valueOf(i != 0));
            }
            throw new Exception();
        } catch (Throwable th) {
            throw new Exception(AppUtils.stripNoiseChars("Can$not% re&tri'eve( Am)azo*n K+ind,le -Fir.e A/dve0rti1sin2g I3D. 4Not5 ru6nni7ng 8on 9Kin:dle; Fi<re =Dev>ice?."));
        }
    }
}
