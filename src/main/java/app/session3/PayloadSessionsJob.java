/*
 * Uploads session payloads from the profile's session queue in a job that reruns whenever the
 * queue grows. createWork subscribes the job to the queue, and onFlush asks the host to run it
 * again when an item is added. canComplete reports done only once the queue is empty. Each
 * computeResult hands the sessionsSent counter to PayloadSender.sendWithRetry and returns that
 * call's job result.
 */
package app.session3;

import app.text.AppUtils;

import android.util.Pair;

import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.tracker.job.GenericJob;

import app.events3.FlushListener;

import app.lifecycle5.ProfileManager;

import app.queue.ChangeType;

import app.jobs.JobParameters2;

import jobs.JobResult;
import jobs.JobResultState;
import jobs.JobType;

import app.task.ThreadType;

import logging.TaggedLogger;

import app.handlers.LogMessages;

import payloads.PayloadSender;

import work.Logger;

import app.diagnostics2.DiagnosticLog;

import java.util.List;

public final class PayloadSessionsJob extends GenericJob implements FlushListener {

    public static final String jobTag;

    public static final TaggedLogger logger8;

    /**
     * Starts at zero and rises by one after each computeResult whose sendWithRetry pair has a true
     * first value; onCancel sets it back to one.
     */
    public int sessionsSent;

    static {
        List<String> jobNames = JobKeys.jobNames;
        jobTag = "JobPayloadQueueSessions";
        logging.Logger sink = DiagnosticLog.getInstance();
        logger8 = LogMessages.create(sink, sink, AppUtils.stripNoiseChars("Tra$cke%r"), jobTag);
    }

    public PayloadSessionsJob(String tag, List<String> jobName, JobType jobType, ThreadType invokeThread, TaggedLogger logger) {
        super(tag, jobName, jobType, invokeThread, logger);
    }

    @Override
    public void onCancel(JobParameters2 params2) {
        JobData params = (JobData) params2;
        sessionsSent = 1;
    }

    @Override
    public JobResult computeResult(JobParameters2 params2, JobResultState state) {
        JobData params = (JobData) params2;

        final Pair<Boolean, JobResult> pair = PayloadSender.sendWithRetry(logger8, sessionsSent, params, ((ProfileManager) params.host).getSessionQueue());
        if (pair.first) sessionsSent++;
        return pair.second;
    }

    @Override
    public void onResult(JobParameters2 params2, Object result, boolean resultAvailable) {
        JobData params = (JobData) params2;

        // no-op
    }

    @Override
    public Logger createWork(JobParameters2 params2) {
        JobData params = (JobData) params2;

        ((ProfileManager) params.host).getSessionQueue().addListener(this);
        return new Logger();
    }

    @Override
    public boolean canComplete(JobParameters2 params2) {
        JobData params = (JobData) params2;
        return ((ProfileManager) params.host).getSessionQueue().getSize() == 0;
    }

    @Override
    public void onFlush(ChangeType type) {
        // Only the Add change type triggers a rerun; every other change type is ignored.
        if (type == ChangeType.Add) {
            super.notifyHostRun();
        }
    }
}
