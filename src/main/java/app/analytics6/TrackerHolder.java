/*
 * Job base for the tracker that shares one tagged logger, built when the class loads from the
 * diagnostic log, with a fixed tag and the async job group. The constructor passes its arguments
 * straight on to JobBase.
 */
package app.analytics6;

import app.diagnostics2.DiagnosticLog;
import app.handlers.LogFormat;
import app.text.StringDecoder;
import app.tracker.job.JobBase;
import app.tracker.job.JobKeys;
import java.util.List;
import logging.Logger;
import logging.TaggedLogger;

public final class TrackerHolder extends JobBase
{
    final static public String group = JobKeys.asyncGroup;
    public static final TaggedLogger logger;

    static
    {
        Logger base = DiagnosticLog.getInstance();
        logger = LogFormat.namedWithDefault(base, base, StringDecoder.stripNoiseChars("Tra$cke%r"), group);
    }

    public TrackerHolder(String className, List<String> excludedList, TaggedLogger logger)
    {
        super(className, excludedList, logger);
    }
}
