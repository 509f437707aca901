/*
 * Base for jobs that do no work. They are persistent, run on the IO thread, pass the completion
 * check, finish on their first run, keep no result and ignore cancel. Every step is final, so
 * subclasses supply only a key, dependencies and a logger, and GenericJob's hand-on forms are not
 * reached.
 */
package app.tracker.job;

import app.task.ThreadType;
import java.util.List;
import app.work.Logger;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import logging.TaggedLogger;

@SuppressWarnings("unused")
public abstract class JobBase
        extends GenericJob<Void>
{
    public JobBase(
            final String key,
            final List<String> dependencies,
            final TaggedLogger logger
    ) {
        super(
                key,
                dependencies,
                JobType.Persistent,
                ThreadType.IO,
                logger
        );
    }

    @Override
    public final void onResult(
            final JobData params,
            final Void result,
            final boolean success
    ) {
    }

    @Override
    public final JobResult computeResult(
            final JobData params,
            final JobResultState state
    ) {
        // The job finishes as soon as the scheduler runs it.
        return JobResultImpl.complete();
    }

    @Override
    public final boolean canComplete(
            final JobData params
    ) {
        return true;
    }

    @Override
    public final void onCancel(
            final JobData params
    ) {
    }

    @Override
    public final Logger createWork(
            final JobData params
    ) {
        return Logger.empty();
    }
}
