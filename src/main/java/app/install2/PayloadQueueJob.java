/*
 * Sends queued clicks through QueueSender.sendWithRetry and reruns itself whenever a click is
 * added. createWork registers the job as a listener on the profile's click queue, and onFlush then
 * wakes it on each Add. onCancel sets attempts to 1. computeResult passes the current count to the
 * sender and raises it when the sender's first flag is true. canComplete holds only once the click
 * queue is empty.
 */
package app.install2;

import android.util.Pair;

import app.diagnostics2.DiagnosticLog;
import app.events3.EventQueue;
import app.events3.FlushListener;
import app.jobs.JobParameters2;
import app.handlers.LogMessages;
import app.lifecycle5.ProfileManager;
import app.queue.ChangeType;
import app.send.QueueSender;
import app.start.Logger;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;

import jobs.JobResult;
import jobs.JobResultState;
import jobs.JobType;

import logging.TaggedLogger;

import java.util.List;

@SuppressWarnings("LineLength")
public final class PayloadQueueJob extends GenericJob implements FlushListener {

    /**
     * JOB_TAG is the tag for JOB_SPEC's log output.
     */
    public static final String JOB_TAG = "JobPayloadQueueClicks";

    public static final TaggedLogger JOB_SPEC;

    static {
        logging.Logger sink = DiagnosticLog.getInstance();
        JOB_SPEC = LogMessages.create(sink, sink, AppUtils.decode("Tra$cke%r"), JOB_TAG);
    }

    /**
     * Reset to 1 by onCancel (the start hook) and raised by computeResult; passed to the sender as the attempt number.
     */
    public int attempts;

    /**
     * All arguments are passed to GenericJob unchanged.
     */
    public PayloadQueueJob(String user, List obtainedClicks, JobType enumInt, ThreadType listener, TaggedLogger ref) {
        super(user, obtainedClicks, enumInt, listener, ref);
    }

    /** Asks the job host to run this job again: BaseJob.notifyHostRun, as the other queue jobs wake. */
    private void wakeUp() {
        notifyHostRun();
    }

    // Runs the job again whenever a click is added to the queue.
    @Override
    public final void onFlush(ChangeType queueChange) {
        // Any change type other than Add is ignored, so only new clicks wake the job.
        if (queueChange == ChangeType.Add) {
            wakeUp();
        }
    }

    @Override
    public final void onCancel(final JobParameters2 params) {
        JobData jd = (JobData) params;

        // Setting the count here makes the next computeResult pass attempt 1 to the sender.
        this.attempts = 1;
    }

    @Override
    public final boolean canComplete(final JobParameters2 params) {
        JobData jd = (JobData) params;

        EventQueue queue = ((ProfileManager) jd.host).getClicksQueue();
        // A non-empty queue keeps the job from completing, so it runs again to send what remains.
        return queue.getSize() == 0;
    }

    @Override
    public final Logger createWork(final JobParameters2 params) {
        JobData jd = (JobData) params;

        ((ProfileManager) jd.host).getClicksQueue()
            .addListener(this);

        // The listener is registered before returning, so clicks added from this point on trigger
        // onFlush.
        return new Logger();
    }

    @Override
    public final JobResult computeResult(final JobParameters2 params, final JobResultState bindingContext) {
        JobData jd = (JobData) params;

        // The count is read before sending, and the sender gets the value from before any raise.
        int attempt = attempts;

        TaggedLogger log = JOB_SPEC;

        EventQueue eventL = ((ProfileManager) jd.host).getClicksQueue();

        Pair<Boolean, JobResult> result = QueueSender.sendWithRetry(log, attempt, jd, eventL);
        // For example, with attempts at 1 and a true first flag, attempts becomes 2 and the next
        // call passes 2; a false flag leaves it at 1.
        if (result.first) {
            attempts += 1;
        }

        // The sender's JobResult is returned as is.
        return result.second;
    }

    /**
     * Nothing is done with the result here.
     */
    @Override
    public final void onResult(final JobParameters2 params, final Object result, final boolean selected) {
    }
}
