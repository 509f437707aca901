package app.camera.impl;

import app.jobs.JobContext;

import jobs.BaseJob;
import jobs.JobState;

/**
 * The job base's start step, posted to the task manager by BaseJob.start (kind 5, the only kind the
 * callers use): a pending job turns Running, its run clock starts (runDuration holds the start time,
 * which the job's elapsed-time logs measure from) and its work is scheduled with no resumed state.
 */
public final class EntryResponse implements Runnable {
    public final int kind;
    public final BaseJob<?, ?> job;
    public final JobContext context;

    public EntryResponse(int kind, BaseJob<?, ?> job, JobContext<?> context) {
        this.kind = kind;
        this.job = job;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (BaseJob.lock) {
            if (job.state != JobState.Pending) {
                return;
            }
            job.state = JobState.Running;
            job.runDuration = System.currentTimeMillis();
            job.timeoutTask = job.scheduleResume(context, null);
        }
    }
}
