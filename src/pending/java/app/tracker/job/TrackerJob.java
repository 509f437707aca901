package app.tracker.job;

import app.job.AbstractJob;
import logging.TaggedLogger;

/**
 * Base for callback jobs such as CheckJob that read shared JobData.
 */
public abstract class TrackerJob extends AbstractJob<JobData> implements JobListener {
    public TrackerJob(TaggedLogger logger, String tag) {
        super(logger, tag);
    }
}
