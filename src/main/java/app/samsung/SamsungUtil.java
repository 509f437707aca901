/*
 * Holds only a static tagged logger, created once when the class loads as a child of the shared
 * diagnostic log.
 */
package app.samsung;

import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.text.AppUtils;
import logging.Logger;
import logging.TaggedLogger;

public final class SamsungUtil {
    public static final TaggedLogger logger;

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger = LogMessages.createChild(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), AppUtils.stripNoiseChars("Sam$sun%gUt&il"));
    }
}
