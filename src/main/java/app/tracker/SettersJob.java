/*
 * Declares a job grouped under JobKeys.settersGroup, with a static tagged logger for that group.
 * All of its steps come from JobBase, which completes at once, so its effect rests on its key and
 * the dependencies passed in.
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
public final class SettersJob
        extends JobBase
{
    public static final String groupName =
            JobKeys.settersGroup;
    public static final TaggedLogger
            settersKey;

    static {
        final Logger provider = DiagnosticLog.getInstance();
        settersKey =
                LogMessages
                        .create(
                                provider,
                                provider,
                                StringDecoder.decode("Tra$cke%r"),
                                groupName
                        );
    }

    /**
     * The key, dependencies and logger go straight to JobBase, which fixes a persistent retry
     * policy and the IO thread.
     */
    public SettersJob(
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
