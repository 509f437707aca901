package anr;

import logging.Logger;
import logging.SendLog;

/**
 * The ANR tracer's log, as SessionTaskRunnable's ANR dump step reads it: the crash report log's tag
 * (SendLog's, which org.acra.reporter.SignalAnrTracer logs under) and the shared logcat logger.
 */
public final class AnrConfig {
    public static final Logger logger = Logger.INSTANCE;
    public static final String tag = SendLog.tag;

    private AnrConfig() {
    }
}
