package app.tracker.job;

import app.text.StringDecoder;
import app.jobs.JobParameters2;
import app.task.ThreadType;
import java.util.List;
import jobs.BaseJob;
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
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(final JobParameters2 params, final Object result, final boolean success) {
        onResult((JobData) params, (JobHostPostDataType) result, success);
    }
}
