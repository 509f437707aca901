/*
 * A job that sends a request through CloudDevSdk and waits asynchronously up to ten seconds, but
 * only when the install-phase rules allow the key and the SDK reports a cloud environment. doWork
 * starts the request. onResult writes the returned Pair into the event tracker's registry and
 * records a completion event. Every denial, skip or failure completes with null data instead of
 * throwing. lastCollectedMillis, set on each successful result, feeds canComplete.
 */
package app.drarorix;

import android.util.Pair;
import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.analytics6.EventTracker;
import app.analytics6.ParameterSource;
import app.handlers.LogMessages;
import app.jobconfig.JobConfig;
import app.lifecycle5.ProfileManager;
import app.session3.SessionManager;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import com.samsung.android.game.cloudgame.dev.sdk.CloudDevCallback;
import com.samsung.android.game.cloudgame.dev.sdk.CloudDevSdk;
import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;
import java.util.Collections;
import java.util.List;
import logging.Logger;
import logging.TaggedLogger;

public final class SamsungDraroRixJob extends GenericJob<Pair<String, Boolean>> {
    public static final String jobName = "JobSamsungCloudAdvertisingId";
    public static final TaggedLogger logger13;

    static {
        Logger diagnosticLog = DiagnosticLog.getInstance();
        logger13 = LogMessages.createChild(diagnosticLog, diagnosticLog, AppUtils.stripNoiseChars("Tra$cke%r"), SamsungDraroRixJob.jobName);
    }

    /**
     * Wall-clock time of the last successful onResult. It stays 0 until then, so canComplete
     * returns false while either compared value is positive.
     */
    public long lastCollectedMillis;

    public SamsungDraroRixJob(String jobName, List<String> jobDependencies, JobType jobType, ThreadType threadType, TaggedLogger jobLogger) {
        super(jobName, jobDependencies, jobType, threadType, jobLogger);
    }

    /**
     * Sends one request for a single-key list through the shared CloudDevSdk using the config's
     * Context. Nothing is returned here; doWork goes async afterwards to wait.
     */
    public static void requestDraroRix(JobData jobData) {
        CloudDevSdk client = CloudDevSdk.INSTANCE;

        client.request(jobData.config.getContext(), Collections.singletonList(AppUtils.stripNoiseChars("gai$d")), new CloudDevCallback() {

        });
    }

    @Override
    public final void onResult(JobData host, Pair<String, Boolean> result, boolean isSuccessful) {
        // A failed run changes nothing, not even the timestamp.
        if (isSuccessful) {
            lastCollectedMillis = System.currentTimeMillis();

            // A null result clears the custom ids through setCustomDeviceIds. A Pair sets both
            // fields while holding the registry's monitor, so the id and the flag change together.
            if (result != null) {
                ParameterSource registry = ((EventTracker) host.eventQueue).getRegistry();
                String advertisingId = result.first;
                Boolean advertisingIdFlag = result.second;

                synchronized (registry) {
                    registry.customAnId = advertisingId;
                    registry.customAnIdLimitTracking = advertisingIdFlag;
                }
            } else {
                ((EventTracker) host.eventQueue).getRegistry().setCustomDeviceIds(null, null);
            }

            ((EventTracker) host.eventQueue).recordEvent(DataPointType.SamsungCloudAdvertisingIdCompleted);
        }
    }

    @Override
    public final void onCancel(JobData host) {

    }

    @Override
    public final JobConfig createWork(JobData host) {
        return JobConfig.defaults();
    }

    @Override
    public final boolean canComplete(JobData host) {
        long intervalMillis = ((ProfileManager) host.host).getProfileState().getDraroRixIntervalMillis();
        long lastActiveTime = ((SessionManager) host.sessionManager).getLastActiveTime();

        // True only when lastCollectedMillis is at least both the profile's interval value and the
        // session's last active time. For example, with lastCollectedMillis 0 and an interval of
        // 5000, the result is false.
        return lastCollectedMillis >= intervalMillis && lastCollectedMillis >= lastActiveTime;
    }

    @Override
    public final JobResult<Pair<String, Boolean>> doWork(JobData host, JobResultState resultState) {
        // Re-entry after the asynchronous wait has run out: there is no retry, and the job
        // completes with null.
        if (resultState == JobResultState.ResumeAsyncTimeOut) {
            DiagnosticLog.logInfo(logger13, AppUtils.stripNoiseChars("Col$lec%tio&n o'f C(GID) fa*ile+d"));

            return JobResultImpl.completeWithData(null);
        }

        // This check comes before any SDK call, so a denied key never leads to a request.
        if (!((EventTracker) host.eventQueue).isKeyAllowedInPhase(DataPointType.Install, AppUtils.stripNoiseChars("cgi$d"))) {
            DiagnosticLog.logInfo(logger13, AppUtils.stripNoiseChars("Col$lec%tio&n o'f C(GID) de*nie+d"));

            return JobResultImpl.completeWithData(null);
        }

        try {
            if (!CloudDevSdk.INSTANCE.isCloudEnvironment(host.config.getContext())) {
                DiagnosticLog.logInfo(logger13, AppUtils.stripNoiseChars("Col$lec%tio&n o'f C(GID) sk*ipp+ed"));

                return JobResultImpl.completeWithData(null);
            }
        } catch (Throwable e) {
            DiagnosticLog.logInfo(logger13, AppUtils.stripNoiseChars("Col$lec%tio&n o'f C(GID) fa*ile+d"));

            return JobResultImpl.completeWithData(null);
        }

        try {
            requestDraroRix(host);
        } catch (Throwable e) {
            DiagnosticLog.logInfo(logger13, AppUtils.stripNoiseChars("Col$lec%tio&n o'f C(GID) fa*ile+d"));

            return JobResultImpl.completeWithData(null);
        }

        // Leaves the job waiting up to 10000 ms; the ResumeAsyncTimeOut branch above handles that
        // wait running out.
        return JobResultImpl.goAsync(10000L);
    }
}
