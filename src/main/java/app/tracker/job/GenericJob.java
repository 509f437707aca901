package app.tracker.job;

import app.text.StringDecoder;
import app.jobs.JobParameters2;
import app.task.ThreadType;
import java.util.List;
import app.jobs.JobParameters;
import jobs.BaseJob;
import jobs.JobResult;
import jobs.JobResultState;
import jobs.JobType;
import logging.TaggedLogger;

/**
 * A job that takes JobData and posts results of the given type.
 */
public abstract class GenericJob<JobHostPostDataType>
        extends BaseJob<JobData, JobHostPostDataType>
        implements
        JobHost {

    /**
     * Overload for jobs without a group of their own; the group argument is fixed here.
     */
    public GenericJob(
            final String key,
            final List<String> dependencies,
            final JobType retryPolicy,
            final ThreadType operationType,
            final TaggedLogger logger
    ) {
        super(
                key,
                StringDecoder.decode(""),
                dependencies,
                retryPolicy,
                operationType,
                logger
        );
    }

    /**
     * Passes the caller's group through unchanged. Note that dependencies is a raw List here.
     */
    public GenericJob(
            final String key,
            final String groupName,
            final List dependencies,
            final JobType retryPolicy,
            final ThreadType operationType,
            final TaggedLogger logger
    ) {
        super(
                key,
                groupName,
                dependencies,
                retryPolicy,
                operationType,
                logger
        );
    }

    /**
     * The typed result callback of the tracker's jobs (their JobData and result type). BaseJob's
     * untyped callback hands on to it unless a job overrides that one itself.
     */
    public void onResult(final JobData params, final JobHostPostDataType result, final boolean success) {
        applyResult(params, result, success);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(final JobParameters2 params, final Object result, final boolean success) {
        onResult((JobData) params, (JobHostPostDataType) result, success);
    }

    // The tracker jobs come in five forms: most override BaseJob's steps (canComplete,
    // computeResult, createWork, onResult, onCancel); the Samsung jobs take their result typed
    // (the typed onResult above, doWork); the attribution job names its steps isComplete,
    // getParameters, doAction, initialize and applyResult; the init job names its completion
    // check isCachedValid, its work descriptor retryTiming and its start hook onStart; the Meta
    // referrer job names them shouldRun, getCompletionResult and onPrepare. BaseJob's steps hand
    // on to the other forms here, so a job overrides whichever form it is written in.

    @Override
    public boolean canComplete(JobData params) {
        return isComplete(params);
    }

    /** The completion check in the attribution job's form. */
    public boolean isComplete(JobData params) {
        return isCachedValid(params);
    }

    /** The completion check in the init job's form. */
    public boolean isCachedValid(JobParameters2 params) {
        return shouldRun(params);
    }

    /** The completion check in the Meta referrer job's form. */
    public boolean shouldRun(JobParameters2 params) {
        throw new UnsupportedOperationException(getClass().getName() + " has no completion check");
    }

    @Override
    public JobResult<JobHostPostDataType> computeResult(JobData params, JobResultState resumedResultState) {
        return doWork(params, resumedResultState);
    }

    /** The job's work in the Samsung jobs' form. */
    public JobResult<JobHostPostDataType> doWork(JobData params, JobResultState resumedResultState) {
        return doAction(params, resumedResultState);
    }

    /** The job's work in the attribution job's form. */
    public JobResult doAction(JobData params, JobResultState resumedResultState) {
        throw new UnsupportedOperationException(getClass().getName() + " has no work");
    }

    @Override
    public app.work.Logger createWork(JobData params) {
        return retryTiming(params);
    }

    /** The work descriptor in the init job's form; by default the Meta referrer job's form gives it. */
    public app.work.Logger retryTiming(JobParameters2 params) {
        return getCompletionResult(params);
    }

    /** The work descriptor in the Meta referrer job's form; by default the attribution job's form gives it. */
    public app.work.Logger getCompletionResult(JobParameters2 params) {
        return getParameters((JobData) params);
    }

    /** The work descriptor in the attribution job's form: by default one that asks for nothing. */
    public JobParameters getParameters(JobData params) {
        return JobParameters.build();
    }

    /** The result in the attribution job's form; by default nothing is kept. */
    public void applyResult(JobData params, Object result, boolean finished) {
    }

    @Override
    public void onCancel(JobData params) {
        initialize(params);
    }

    /** The attribution job's own step in onCancel's place; by default the init job's form. */
    public void initialize(JobData params) {
        onStart(params);
    }

    /** The init job's start hook in onCancel's place; by default the Meta referrer job's form. */
    public void onStart(JobParameters2 params) {
        onPrepare(params);
    }

    /** The Meta referrer job's start hook in onCancel's place; by default nothing. */
    public void onPrepare(JobParameters2 params) {
    }
}
