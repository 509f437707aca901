/*
 * Sends the updates EventQueue, the queue UpdateInstallJob adds changed-value events to, through
 * AppUtils.sendWithRetry with queueOffset as the attempt value. createWork subscribes this job to
 * that queue, and onFlush requests another run for each Add change. queueOffset is reset to 1 in
 * onCancel and incremented when the first element of the Pair is true. The JobResult is taken from
 * the second element. The job can complete only once the updates queue has no items.
 */
package app.install;

import android.util.Pair;

import app.diagnostics2.DiagnosticLog;

import app.events3.EventQueue;
import app.events3.FlushListener;

import app.handlers.LogMessages;

import app.jobs.JobParameters2;

import app.lifecycle5.ProfileManager;

import app.queue.ChangeType;

import app.scheduling.JobSettings;

import app.task.ThreadType;

import app.text.StringDecoder;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import app.util2.AppUtils;

import jobs.JobResult;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

public final class PayloadQueueUpdatesJob extends GenericJob implements FlushListener {
    public static final String JOB_NAME;
    public static final TaggedLogger LOGGER;
    /**
     * The attempt value given to sendWithRetry. It is 1 after onCancel and grows with each true
     * first element.
     */
    public int queueOffset;

    static {
        List<String> jobKeys = JobKeys.JOB_KEYS;
        JOB_NAME = "JobPayloadQueueUpdates";
        Logger diagnosticLogger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(diagnosticLogger, diagnosticLogger, StringDecoder.decode("Tra$cke%r"), JOB_NAME);
    }

    public PayloadQueueUpdatesJob(String id, List dependencies, JobType jobType, ThreadType threadType, TaggedLogger logger) {
        super(id, dependencies, jobType, threadType, logger);
    }

    @Override
    public final JobResult computeResult(JobParameters2 params, JobResultState state) {
        JobData jobData = (JobData) params;
        int attempt = this.queueOffset;
        EventQueue updatesQueue = ((ProfileManager) jobData.host).getUpdatesQueue();
        Pair sendResult = AppUtils.sendWithRetry(LOGGER, attempt, jobData, updatesQueue);
        // An unchanged offset on a false first element means the next call passes the same attempt
        // value again.
        if(((Boolean) sendResult.first).booleanValue()) {
            ++this.queueOffset;
        }

        return (JobResult) sendResult.second;
    }

    // Wakes the job when an item is added to the queue.
    @Override
    public final void onFlush(ChangeType changeType) {
        // Changes other than Add, such as removals, do not wake the job.
        if(changeType != ChangeType.Add) {
            return;
        }
        notifyHostRun();
    }

    @Override
    public final void onResult(JobParameters2 params, Object data, boolean success) {
        JobData jobData = (JobData) params;
        Void unused = (Void) data;
    }

    @Override
    public final void onCancel(JobParameters2 params) {
        JobData jobData = (JobData) params;
        this.queueOffset = 1;
    }

    /**
     * Subscribes to the updates queue before returning default settings, so events enqueued by
     * UpdateInstallJob wake this job.
     */
    @Override
    public final JobSettings createWork(JobParameters2 params) {
        ((ProfileManager) ((JobData) params).host).getUpdatesQueue().addListener(this);
        return new JobSettings();
    }

    @Override
    public final boolean canComplete(JobParameters2 params) {
        boolean queueEmpty;
        // Completion depends only on the queue being empty, not on any result stored by onResult.
        if(((ProfileManager) ((JobData) params).host).getUpdatesQueue().getSize() == 0) {
            queueEmpty = true;
        } else {
            queueEmpty = false;
        }

        return queueEmpty;
    }
}
