/*
 * A job that connects an InstallReferrerClient and waits asynchronously for its result, retrying
 * on timeouts. doWork builds and starts a client under lock3 and waits for the frequency's
 * duration. On each ResumeAsyncTimeOut it disconnects the client, then either retries or completes
 * with a TimedOut result once retryCount reaches the frequency's count plus one. onResult stores a
 * successful result in both the profile store and the event registry, then records a completion
 * event. canComplete waits for a stored result only when consent and the install-phase rules allow
 * collection.
 */
package app.referrer3;

import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.analytics6.EventTracker;
import app.handlers.LogMessages;
import app.jobconfig.JobConfig;
import app.lifecycle5.ProfileManager;
import app.settings.Frequency;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerClient;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import java.util.List;
import logging.Logger;
import logging.TaggedLogger;

public final class SamsungReferrerJob extends GenericJob<ReferrerResult> {
    public static final String jobName = "JobSamsungReferrer";
    public static final TaggedLogger logger12;
    /**
     * Guards referrerClient, so that creating a client in doWork and tearing it down in
     * disconnectClient do not interleave.
     */
    public static final Object lock3 = new Object();

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger12 = LogMessages.createChild(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), SamsungReferrerJob.jobName);
    }

    public InstallReferrerClient referrerClient;
    /**
     * Count of timeout retries. It starts at 0 and is passed to ofStatus as the attemptCount.
     */
    public int retryCount;

    public SamsungReferrerJob(String jobName, List<String> jobDependencies, JobType jobType, ThreadType threadType, TaggedLogger jobLogger) {
        super(jobName, jobDependencies, jobType, threadType, jobLogger);
    }

    @Override
    public final void onResult(JobData host, ReferrerResult result, boolean isSuccessful) {
        if (isSuccessful && result != null) {
            ((ProfileManager) host.host).getProfileStore().setReferrer(result);

            ((EventTracker) host.eventQueue).getRegistry().setReferrer(result);

            ((EventTracker) host.eventQueue).recordEvent(DataPointType.SamsungReferrerCompleted);
        }
    }

    @Override
    public final void onCancel(JobData host) {
        // Sets the count to 1, the value a later ofStatus call would report as attemptCount.
        retryCount = 1;
    }

    @Override
    public final JobConfig createWork(JobData host) {
        return JobConfig.defaults();
    }

    @Override
    public final boolean canComplete(JobData host) {
        boolean hasConsent = ((ProfileManager) host.host).getProfileState().getPrivacySettings().referrer.enabled;

        // Only wait for a stored result when collection is enabled and allowed for the install phase
        if (hasConsent && ((EventTracker) host.eventQueue).isKeyAllowedInPhase(DataPointType.Install, AppUtils.stripNoiseChars("sam$sun%g_r&efe'rre(r"))) {
            ReferrerResult result = ((ProfileManager) host.host).getProfileStore().getSamsungReferrer();

            // Complete only once a stored result exists whose status is anything but NotGathered.
            return result != null && result.isGathered();
        }

        // With consent off or the key not allowed, nothing will be collected, so the job counts as
        // complete.
        return true;
    }

    public final void disconnectClient() {
        synchronized (lock3) {
            try {
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            } catch (Throwable e) {
                logger12.verbose(AppUtils.stripNoiseChars("Una$ble% to& cl'ose( th)e r*efe+rre,r c-lie.nt:/ ") + e.getMessage());
            }

            // Cleared even when endConnection throws, so the next doWork always builds a fresh
            // client.
            referrerClient = null;
        }
    }

    @Override
    public final JobResult<ReferrerResult> doWork(JobData host, JobResultState resultState) {
        Frequency frequency = ((ProfileManager) host.host).getProfileState().getPrivacySettings().getFrequency();

        if (resultState == JobResultState.ResumeAsyncTimeOut) {
            disconnectClient();

            // With a frequency count of 2, successive timeouts raise retryCount from 0 to 1, 2 and
            // 3. On the next timeout 3 < 3 fails, and the job completes as TimedOut with
            // attemptCount 3.
            if (retryCount < frequency.getCount() + 1) {
                ++retryCount;
            } else {
                return JobResultImpl.completeWithData(SamsungReferrerResult.ofStatus(retryCount, getRunDurationSeconds(), Anchor.TimedOut));
            }
        }

        try {
            synchronized (lock3) {
                // Replaces any earlier client under the lock; on a retry, disconnectClient has
                // already ended the old one.
                referrerClient = InstallReferrerClient.newBuilder(host.config.getContext()).build();
                referrerClient.startConnection(new SamsungReferrerStateListener());
            }
        } catch (Throwable e) {
            logger12.verbose(AppUtils.stripNoiseChars("Una$ble% to& cr'eat(e r)efe*rre+r c,lie-nt:. ") + e.getMessage());

            // Failing to build or connect is reported as MissingDependency, which isSupported
            // treats as unsupported.
            return JobResultImpl.completeWithData(SamsungReferrerResult.ofStatus(retryCount, getRunDurationSeconds(), Anchor.MissingDependency));
        }

        return JobResultImpl.goAsync(frequency.getDurationMillis());
    }
}
