/*
 * Upload job: a JobBase subclass named by JobKeys.uploadJobName, with one shared tagged logger
 * built from the diagnostic log. Its constructor passes every argument straight to JobBase.
 */
package app.events3;

import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.text.AppUtils;
import app.tracker.job.JobBase;
import app.tracker.job.JobKeys;
import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

public final class UploadJob extends JobBase {
    public static final String JOB_NAME = JobKeys.uploadJobName;
    public static final TaggedLogger LOGGER;

    static {
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger,
            AppUtils.stripNoiseChars("Tra$cke%r"),
            JOB_NAME);
    }

    public UploadJob(String name, List<String> list, TaggedLogger logger) {
        super(name, list, logger);
    }
}
