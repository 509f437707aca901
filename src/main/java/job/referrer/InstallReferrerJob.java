package job.referrer;

import util.AudioMixingHelper;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;

import app.settings.BackoffConfig;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import app.events3.DataPointType;

import app.analytics6.AuthCallback;
import app.analytics6.EventTracker;

import app.jobs.JobParameters2;

import app.task.ThreadType;

import text.StringDecoder;

import app.diagnostics2.DiagnosticLog;

import app.handlers.LogMessages;

import app.lifecycle5.ProfileManager;


import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

/**
 * Gathers the install referrer through the Huawei referrer client, retrying by the backoff
 * settings, and stores the result once the job completes.
 */
public final class InstallReferrerJob extends GenericJob {
    public static final String JOB_NAME;
    public static final TaggedLogger LOGGER;
    /**
     * Guards client; the listener, closeClient and computeResult all take it before touching the
     * field.
     */
    public static final Object LOCK;

    public InstallReferrerClient client;
    /**
     * Attempts made so far; compared with backoffConfig.retries + 1 before each retry.
     */
    public int retryCount;

    static {
        List<String> jobNames = JobKeys.jobNames;
        JOB_NAME = "JobHuaweiReferrer";
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger, StringDecoder.decode("Tra$cke%r"), JOB_NAME);
        LOCK = new Object();
    }

    public InstallReferrerJob(
            String jobName,
            List<String> requiredFeatures,
            JobType type,
            ThreadType threadType,
            TaggedLogger logger
    ) {
        super(jobName, requiredFeatures, type, threadType, logger);
    }

    /**
     * Called under LOCK by the listener. A null details object yields MissingDependency, which is
     * not retried; a thrown exception yields NoData, which isSuccessful counts as success.
     */
    public static ReferrerData readReferrer(InstallReferrerJob instance, InstallReferrerClient client) {
        ReferrerDetails details;
        try {
            // Retrieve referrer data from the client
            details = client.getInstallReferrer();
            if (details == null) {
                // Construct data and return it to the callback
                return ReferrerData.createWithStatus(
                        instance.retryCount,
                        AudioMixingHelper.toSeconds(instance.runDuration),
                        AfterCallAction.MissingDependency
                );
            }
        }
        catch(Throwable ex) {
            // Construct data and return it to the callback
            return ReferrerData.createWithStatus(
                    instance.retryCount,
                    AudioMixingHelper.toSeconds(instance.runDuration),
                    AfterCallAction.NoData
            );
        }

        // Retrieve specific referrer data
        String referrer = details.getInstallReferrer();
        // Values from the methods named in seconds are stored unconverted, and autoboxing makes
        // them non-null on this path.
        long installBeginTimestamp = details.getInstallBeginTimestampSeconds();
        long referrerClickTimestamp = details.getReferrerClickTimestampSeconds();

        // Construct the Huawei referrer data to return
        return new ReferrerData(
                System.currentTimeMillis(),
                instance.retryCount,
                AudioMixingHelper.toSeconds(instance.runDuration),
                AfterCallAction.Ok,
                referrer,
                installBeginTimestamp,
                referrerClickTimestamp
        );
    }

    /**
     * Always closes the client first, then either schedules a delayed retry or completes with a
     * status-only ReferrerData.
     */
    public static void completeOrRetry(
            InstallReferrerJob instance,
            JobData data,
            AfterCallAction status
    ) {
        // Close the installation referrer client
        instance.closeClient();

        // Calculate referrer data that should be set if need
        BackoffConfig backoffConfig = ((ProfileManager)data.host).getProfileState().getSettings().huaweiReferrer;
        ReferrerData referrerData = ReferrerData.createWithStatus(instance.retryCount, AudioMixingHelper.toSeconds(instance.runDuration), status);

        // Is the gather not successful and can we re-try
        if(referrerData.isSupported() && instance.retryCount < backoffConfig.retries + 1) {
            // The millisecond delay divided by 1000.0 gives seconds for the log, so 5000 ms prints
            // as 5.0.
            String message = StringDecoder.decode("Gat$her% fa&ile'd, (ret)ryi*ng +in ") + (AudioMixingHelper.toMillis(backoffConfig.baseDelay) / 1000.0)
                    + StringDecoder.decode(" se$con%ds");
            LOGGER.verbose(message);
            instance.retryCount++;
            instance.runAsync(JobResultImpl.goDelay(AudioMixingHelper.toMillis(backoffConfig.baseDelay)));
            return;
        }

        // Complete the job with the referrer data
        instance.runAsync(JobResultImpl.completeWithData(referrerData));
    }

    public final void closeClient() {
        synchronized (InstallReferrerJob.LOCK) {
            try {
                // Stop if the client is not yet initialized
                if(this.client != null) {
                    // Close the referrer client
                    this.client.endConnection();
                }
            }
            catch(Throwable ex) {
                // Not much we can do about a thrown exception, log it and don't fail
                LOGGER.verbose(StringDecoder.decode("Una$ble% to& cl'ose( th)e r*efe+rre,r c-lie.nt:/ ") + ex.getMessage());
            }

            // Set the client as a null reference
            this.client = null;
        }
    }

    @Override
    public final app.work.Logger createWork(JobParameters2 antecedent) {
        // No work item; the result comes entirely from computeResult and the listener.
        return app.work.Logger.empty();
    }

    @Override
    public final boolean canComplete(JobParameters2 antecedent) {
        JobData jobData = (JobData)antecedent;

        // Is the backoff config enabled, and is the key of huawei referrer allowed in the install phase
        BackoffConfig backoffConfig = ((ProfileManager)jobData.host).getProfileState().getSettings().huaweiReferrer;
        // Completion waits only when backoff is enabled and the key is allowed in the install
        // phase; otherwise the job may complete at once.
        if(backoffConfig.enabled) {
            DataPointType dataPointType = DataPointType.Install;
            String key = StringDecoder.decode("hua$wei%_re&fer'rer");
            if (((EventTracker) jobData.eventQueue).isKeyAllowedInPhase(dataPointType, key)) {
                // Only complete once the stored referrer data has been gathered
                ReferrerSnapshot snapshot = ((ProfileManager) jobData.host).getProfileStore().getHuaweiReferrer();
                // A missing snapshot, or one whose status is NotGathered, keeps the job from
                // completing.
                return snapshot != null && snapshot.isGathered();
            }
        }

        // Can complete
        return true;
    }

    @Override
    public final JobResult computeResult(JobParameters2 antecedent, JobResultState state) {
        JobData jobData = (JobData)antecedent;

        // Get the settings for the backoff retry approach
        BackoffConfig backoffConfig = ((ProfileManager)jobData.host).getProfileState().getSettings().huaweiReferrer;

        // Do we want to resume and did we time out
        if(state == JobResultState.ResumeAsyncTimeOut) {
            // Close the installation referrer client
            this.closeClient();

            // Are there more times left to try
            if(this.retryCount >= backoffConfig.retries + 1) {
                // Construct data and return it to the callback
                ReferrerData referrerData = ReferrerData.createWithStatus(this.retryCount, AudioMixingHelper.toSeconds(this.runDuration),
                        AfterCallAction.TimedOut);
                // Timeouts use the same limit as completeOrRetry, retries + 1 counted by
                // retryCount.
                return JobResultImpl.completeWithData(referrerData);
            }
            // Each timed-out attempt counts toward the limit before a fresh client is built below.
            this.retryCount++;
        }

        // Attempt to get a referrer client reference to read the referrer info
        try {
            // Setup a new connection to retrieve huawei referrer
            synchronized (InstallReferrerJob.LOCK) {
                // The client is assigned before startConnection and both run under LOCK, so a
                // callback that takes LOCK never sees the field unset for this attempt.
                this.client = InstallReferrerClient.newBuilder(jobData.config.context).build();
                this.client.startConnection(new ReferrerStateListener(this, jobData));
            }
        }
        catch(Throwable ex) {
            LOGGER.verbose(StringDecoder.decode("Una$ble% to& cr'eat(e r)efe*rre+r c,lie-nt:. ") + ex.getMessage());

            // Construct data and return it to the callback
            ReferrerData referrerData = ReferrerData.createWithStatus(this.retryCount, AudioMixingHelper.toSeconds(this.runDuration),
                    AfterCallAction.MissingDependency);
            // A failure to build or connect the client completes at once with MissingDependency
            // instead of retrying.
            return JobResultImpl.completeWithData(referrerData);
        }

        // Go asynchronous as we wait for the operation to finish
        return JobResultImpl.goAsync(AudioMixingHelper.toMillis(backoffConfig.maxDelay));
    }

    @Override
    public final void onResult(JobParameters2 antecedent, Object resultData, boolean completed) {
        JobData jobData = (JobData)antecedent;
        ReferrerSnapshot referrerData = (ReferrerSnapshot)resultData;
        // Only a completed run with data is stored; both the profile store and the event tracker
        // store receive the same object before the completion event is recorded.
        if(completed && referrerData != null)  {
            // Save the referrer data on the current profile store
            ((ProfileManager)jobData.host).getProfileStore().setHuaweiReferrer(referrerData);

            // Save the referrer data on the store of the event tracker
            EventTracker eventTracker = (EventTracker)jobData.eventQueue;
            eventTracker.getRegistry().setHuaweiReferrer(referrerData);

            // Record that the Huawei referrer job has completed
            eventTracker.recordEvent(AuthCallback.HuaweiReferrerCompleted);
        }
    }

    @Override
    public final void onCancel(JobParameters2 antecedent) {
        // After a cancel, attempts count from 1 rather than the initial 0, leaving one fewer retry
        // before the limit.
        this.retryCount = 1;
    }
}
