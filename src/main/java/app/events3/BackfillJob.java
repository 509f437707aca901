/*
 * Backfill job that hands each non-empty profile queue to a click-dispatch listener and then
 * returns a complete result. computeResult reads six queues from the ProfileManager held in
 * JobData.host, and onResult stamps lastSuccessMillis after each successful run. canComplete then
 * compares that stamp with the minimum timestamps of the profile and permission states.
 */
package app.events3;

import app.click.ClickDispatchListener;
import app.lifecycle5.ProfileManager;
import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.jobs.JobParameters2;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.task.ThreadType;
import app.ui4.ActionClickListener;
import app.work.JobWork;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

public final class BackfillJob extends GenericJob {
    /**
     * Also passed to the logger built in the static block.
     */
    public static final String JOB_TAG;
    /** JOB_TAG under the name the event-request click reads. */
    public static final String TAG;
    public static final TaggedLogger LOGGER;
    /**
     * Stays 0 until a run succeeds; set in onResult.
     */
    public long lastSuccessMillis;

    static {
        List<String> jobNames = JobKeys.jobNames;
        JOB_TAG = "JobBackFillPayloads";
        TAG = JOB_TAG;
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger,
            AppUtils.stripNoiseChars("Tra$cke%r"),
            JOB_TAG);
    }

    public BackfillJob(String name, List<String> list, JobType jobType, ThreadType threadType, TaggedLogger logger) {
        super(name, list, jobType, threadType, logger);
    }

    /**
     * Skips an empty queue with a verbose log. Otherwise it locks the queue, which is the same
     * monitor EventQueue's synchronized methods use, so enqueue, flush and clear on that queue
     * wait until processing ends.
     */
    public static void enqueueIfPending(EventQueue eventQueue, String str, ActionClickListener actionClickListener) {
        if (eventQueue.getSize() == 0) {
            LOGGER.verbose(AppUtils.stripNoiseChars("Ski$ppi%ng ") + str + AppUtils.stripNoiseChars(" qu$eue%, e&mpt'y"));
            return;
        }
        LOGGER.verbose(AppUtils.stripNoiseChars("Upd$ati%ng ") + str + AppUtils.stripNoiseChars(" qu$eue"));
        synchronized (eventQueue) {
            eventQueue.queue.process(new ClickDispatchListener(actionClickListener, 7));
        }
    }

    /**
     * One ActionClickListener serves all six queues, in the order click, update, identity-link,
     * token, session, event; the casts need JobData parameters and a ProfileManager host.
     */
    @Override
    public final JobResult computeResult(JobParameters2 jobParameters2, JobResultState jobResultState) {
        JobData jobData = (JobData) jobParameters2;
        ActionClickListener actionClickListener = new ActionClickListener(jobData, 7);
        enqueueIfPending(((ProfileManager) jobData.host).getClicksQueue(), AppUtils.stripNoiseChars("cli$ck"), actionClickListener);
        enqueueIfPending(((ProfileManager) jobData.host).getUpdatesQueue(), AppUtils.stripNoiseChars("upd$ate"), actionClickListener);
        enqueueIfPending(((ProfileManager) jobData.host).getIdentityLinkQueue(), AppUtils.stripNoiseChars("ide$nti%tyL&ink"), actionClickListener);
        
        ProfileManager core = (ProfileManager) jobData.host;
        // refreshState runs before tokenQueue is read, and the read happens under
        // ProfileManager.stateLock.
        core.refreshState();
        EventQueue tokenQueue;
        synchronized (ProfileManager.stateLock) {
            tokenQueue = core.tokenQueue;
        }
        enqueueIfPending(tokenQueue, AppUtils.stripNoiseChars("tok$en"), actionClickListener);
        enqueueIfPending(((ProfileManager) jobData.host).getSessionQueue(), AppUtils.stripNoiseChars("ses$sio%n"), actionClickListener);
        enqueueIfPending(((ProfileManager) jobData.host).getEventsQueue(), AppUtils.stripNoiseChars("eve$nt"), actionClickListener);
        
        return JobResultImpl.complete();
    }

    @Override
    public final void onResult(JobParameters2 params, Object completionHandler, boolean success) {
        JobData jobData = (JobData) params;
        if (success) {
            // A failed run keeps the previous stamp.
            this.lastSuccessMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final void onCancel(JobParameters2 jobParameters2) {
        JobData jobData = (JobData) jobParameters2;
    }

    @Override
    public final JobWork createWork(JobParameters2 jobParameters2) {
        JobData jobData = (JobData) jobParameters2;
        return JobWork.createDefault();
    }

    /**
     * True only when the last success is at or after both minima. Example: a stamp of 5000 with a
     * profile minimum of 4000 and a permission minimum of 6000 gives false. Before any success the
     * stamp is 0, which passes only if both minima are 0 or less.
     */
    @Override
    public final boolean canComplete(JobParameters2 jobParameters2) {
        JobData jobData = (JobData) jobParameters2;
        long profileMillis = ((ProfileManager) jobData.host).getProfileState().getMinTimestampMillis();
        long permissionMillis = ((ProfileManager) jobData.host).getPermissionState().getMinTimestampMillis();
        long lastSuccess = this.lastSuccessMillis;
        return lastSuccess >= profileMillis && lastSuccess >= permissionMillis;
    }
}
