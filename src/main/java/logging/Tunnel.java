package logging;

import app.util3.AppLogger;

/**
 * Log-line helper under the name the call heartbeat (app.call.report.HeartbeatTask) logs its
 * flag by: the flag appended to the line begun in the builder, logged as one debug line, as
 * analytics.params.LogBuilderUtils.appendAndPost does for its counts.
 */
public final class Tunnel {
    private Tunnel() {
    }

    public static void appendFlagAndLogDebug(StringBuilder builder, boolean flag, AppLogger logger, String tag) {
        builder.append(flag);
        logger.d(tag, builder.toString());
    }
}
