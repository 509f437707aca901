/*
 * Handles storage-library callbacks by logging them through AppLogger. Both integrity callbacks
 * log the context name and tell the caller to recover, and register passes error and warning
 * records on to AppLogger.
 */
package app.diagnostics;

import ui.layout.CharAppender;

import app.util3.AppLogger;

import app.registry3.ErrorAction;
import app.registry3.LogLevel2;
import app.registry3.Registry2;

import app.text.AppUtils;

public final class ReportLogger implements Registry2 {

    @Override
    public ErrorAction getOrCreate(String contextName) {
        // Always answers OnErrorRecover, whatever contextName is, so a failed check is logged but
        // never stops the load.
        AppLogger.instance.error(AppUtils.stripNoiseChars("MMK$V"), AppUtils.stripNoiseChars("onM$MKV%CRC&Che'ckF(ail), m*map+ID:") + contextName);
        return ErrorAction.OnErrorRecover;
    }

    @Override
    public ErrorAction getLoader(String contextName) {
        AppLogger.instance.error(AppUtils.stripNoiseChars("MMK$V"), AppUtils.stripNoiseChars("onM$MKV%Fil&eLe'ngt(hEr)ror*, m+map,ID:") + contextName);
        return ErrorAction.OnErrorRecover;
    }

    @Override
    public void register(LogLevel2 level, String className, int lineNumber, String methodName, String message) {
        int line = lineNumber;
        // The full text is built before the null-level check, so it is assembled even when nothing
        // ends up logged.
        String full = CharAppender.join("::", new StringBuilder("<").append(className).append(':').append(line), methodName, "> ", message);
        if (level == null) return;
        // Only error and warning levels reach AppLogger; every other level is dropped, and a null
        // level returns above.
        switch (level) {
            case LevelError:
                AppLogger.instance.error(AppUtils.stripNoiseChars("MMK$V"), AppUtils.stripNoiseChars("log$:") + full);
                break;
            case LevelWarning:
                AppLogger.warn(AppUtils.stripNoiseChars("MMK$V"), AppUtils.stripNoiseChars("log$:") + full);
                break;
            default:
                break;
        }
    }
}
