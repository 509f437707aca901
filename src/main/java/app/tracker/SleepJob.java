/*
 * Declares a job grouped under JobKeys.sleepGroup, with a static tagged logger for that group. Its
 * steps come from JobBase, which completes at once, so its effect rests on its key and
 * dependencies.
 */
package app.tracker;

import app.diagnostics2.DiagnosticLog;
import app.text.StringDecoder;
import app.tracker.job.JobBase;
import app.tracker.job.JobKeys;
import java.util.List;
import logging.Logger;
import logging.TaggedLogger;
import app.handlers.LogMessages;

@SuppressWarnings("unused")
public final class SleepJob
        extends JobBase
{
    public static final String groupName =
            JobKeys.sleepGroup
                ;
    public static final TaggedLogger sleepKey;

    static {
        final Logger provider = DiagnosticLog.getInstance();
        sleepKey = LogMessages.create(
                provider,
                provider,
                StringDecoder.decode("Tra$cke%r"),
                groupName
        );
    }

    /**
     * The arguments pass straight to JobBase, which fixes the persistent policy and the IO thread.
     */
    public SleepJob(
            final String key,
            final List<String> dependencies,
            final TaggedLogger logger
    ) {
        super(
                key,
                dependencies,
                logger
        );
    }
}
