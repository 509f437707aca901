/*
 * Holds one shared UmLog tag built from a literal passed through AppUtils.stripNoiseChars.
 */
package app.call.prompt;

import app.text.AppUtils;
import app.util3.UmLog;

public final class CallPromptLog {
    public static final UmLog.LogTag TAG = new UmLog.LogTag(AppUtils.stripNoiseChars("Sce$neM%ode&Sta'tus"));
}
