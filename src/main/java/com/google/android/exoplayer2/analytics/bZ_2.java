package com.google.android.exoplayer2.analytics;

import app.jobs.JobContext;

import jobs.BaseJob;
import jobs.JobResult;
import jobs.JobResultState;

/**
 * The job-resume work under the short name the job base (jobs.BaseJob.scheduleResume) builds and
 * app.task.loader.DataLoader runs (the shrinker filed it under ExoPlayer's analytics package;
 * ExoPlayer has no such class): {@link #b5} computes the job's result from the context's
 * parameters and the state it resumes in.
 */
public final class bZ_2 {
    public final BaseJob job;
    public final JobContext context;
    public final JobResultState state;

    public bZ_2(BaseJob job, JobContext context, JobResultState state) {
        this.job = job;
        this.context = context;
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    public JobResult b5() {
        return job.computeResult((app.jobs.JobParameters2) context.parameters, state);
    }
}
