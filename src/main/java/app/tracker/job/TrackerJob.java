package app.tracker.job;

import app.job.AbstractJob;
import app.job.CompletionState;
import app.job.UpdateState;
import logging.TaggedLogger;

/**
 * Base for callback jobs such as CheckJob that read shared JobData.
 */
public abstract class TrackerJob extends AbstractJob<JobData> implements JobListener {
    public TrackerJob(TaggedLogger logger, String tag) {
        super(logger, tag);
    }

    // CheckJob names its steps buildResult (the completion check made on bind) and checkResult
    // (the check made on each rerun); AbstractJob's steps hand on to them.

    @Override
    public final CompletionState checkCompletion(JobData params) {
        return buildResult(params);
    }

    public abstract CompletionState buildResult(JobData params);

    @Override
    public final UpdateState computeUpdate(JobData params) {
        return checkResult(params);
    }

    public abstract UpdateState checkResult(JobData params);
}
