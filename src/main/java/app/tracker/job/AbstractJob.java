package app.tracker.job;

import app.job.CompletionState;
import app.job.UpdateState;
import app.jobs.JobContext;
import app.jobs.JobParameters2;
import logging.TaggedLogger;

/**
 * Base for the tracker's dependency jobs in the form the privacy profile listener
 * (app.privacy.PrivacyProfileListener) is written in: doAction is the completion check made on
 * bind, getUpdateState the check made on each rerun, doPostAction the hook called when the done
 * state changes (with the new value), and getServices the job's context.
 */
public abstract class AbstractJob<JobHostParametersType extends JobParameters2>
        extends app.job.AbstractJob<JobHostParametersType> {

    public AbstractJob(TaggedLogger logger, String id) {
        super(logger, id);
    }

    @Override
    public final CompletionState checkCompletion(JobHostParametersType params) {
        return doAction(params);
    }

    public abstract CompletionState doAction(JobHostParametersType params);

    @Override
    public final UpdateState computeUpdate(JobHostParametersType params) {
        return getUpdateState(params);
    }

    public abstract UpdateState getUpdateState(JobHostParametersType params);

    @Override
    public final void onProgressChanged(JobHostParametersType params, boolean completed) {
        doPostAction(params, completed);
    }

    /** No-op hook unless the job overrides it. */
    public void doPostAction(JobHostParametersType params, boolean completed) {
    }

    /** The context the job was bound with (its job data, task system and job manager). */
    public final JobContext<JobHostParametersType> getServices() {
        return requireParameters();
    }
}
