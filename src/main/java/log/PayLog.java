package log;

import app.core.Logger;

/**
 * The pay screens' log lines, written through the pay SDK's Logger: a PayLogger is its tag, log
 * writes an info line and error an error line.
 */
public final class PayLog {
    private PayLog() {
    }

    /** A log tag, with the SDK's prefix, as Logger.LogTag makes it. */
    public static final class PayLogger {
        public final Logger.LogTag tag;

        public PayLogger(String name) {
            this.tag = new Logger.LogTag(name);
        }
    }

    public static void log(PayLogger logger, String message) {
        Logger.info(logger.tag, message);
    }

    public static void error(PayLogger logger, String message) {
        Logger.error(logger.tag, message);
    }
}
