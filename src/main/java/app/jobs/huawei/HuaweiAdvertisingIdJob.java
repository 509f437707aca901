/*
 * Reads the advertising ID and its Boolean flag through HuaweiAdIdUtil, then copies them into the
 * event tracker's parameter registry. computeResult checks that the tracker allows the key in the
 * Install phase. Both a denial and any thrown error become a completed result carrying null.
 * onResult writes the pair, or calls setConversionType with nulls when it gets null, and stamps
 * lastRunTime on every success. canComplete compares that stamp with the profile's last change and
 * the session's last activity. So the job counts as done only after a run at least as recent as
 * both.
 */
package app.jobs.huawei;

import app.adid.HuaweiAdIdUtil;
import app.analytics6.EventTracker;
import app.analytics6.ParameterSource;
import app.diagnostics2.DiagnosticLog;
import app.events3.DataPointType;
import app.handlers.LogMessages;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.session3.SessionManager;
import app.task.ThreadType;
import app.text.AppUtils;
import app.tracker.job.GenericJob;
import app.tracker.job.JobData;

import android.util.Pair;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import requirements.JobRequirements;

import java.util.List;

/**
 * 获取 Huawei 的 Advertising ID
 */
public final class HuaweiAdvertisingIdJob extends GenericJob {

    public static final String jobName;
    public static final TaggedLogger tracker;

    static {
        jobName = "JobHuaweiAdvertisingId";
        Logger diagnosticLog = DiagnosticLog.getInstance();
        tracker = LogMessages.create(
            diagnosticLog,
            diagnosticLog,
            AppUtils.decode("Tra$cke%r"),
            "JobHuaweiAdvertisingId"
        );
    }

    public HuaweiAdvertisingIdJob(String label, List<String> prereqs, JobType type, ThreadType thread, TaggedLogger diagTag) {
        super(label, prereqs, type, thread, diagTag);
    }

    @Override
    public JobResult computeResult(JobParameters2 jobRuntime, JobResultState resultState) {
        final JobData data = (JobData) jobRuntime;

        // A denied key does not fail the job: it completes with null data, which onResult then
        // handles in its null branch.
        if (!((EventTracker) data.eventQueue).isKeyAllowedInPhase(DataPointType.Install, AppUtils.decode("oai$d"))) {
            DiagnosticLog.logInfo(tracker, AppUtils.decode("Col$lec%tio&n o'f O(AID) de*nie+d"));
            return JobResultImpl.completeWithData(null);
        }

        // Throwable is caught, not just Exception, so even an Error from the lookup ends as a
        // completed null result instead of escaping the job.
        try {
            final Pair<String, Boolean> result = HuaweiAdIdUtil.fetchAdvertisingId(data.config.context);
            DiagnosticLog.logInfo(tracker, AppUtils.decode("Col$lec%tio&n o'f O(AID) su*cce+ede,d"));
            return JobResultImpl.completeWithData(result);
        } catch (final Throwable t) {
            DiagnosticLog.logInfo(tracker, AppUtils.decode("Col$lec%tio&n o'f O(AID) fa*ile+d"));
            tracker.verbose(t.getMessage());
            return JobResultImpl.completeWithData(null);
        }
    }

    @Override
    public void onResult(JobParameters2 jobRuntime, Object object, boolean succeeded) {
        final JobData data = (JobData) jobRuntime;
        // Unchecked cast: computeResult only ever passes a Pair of ID and flag, or null.
        final Pair<String, Boolean> result = (Pair<String, Boolean>) object;

        // The stamp is set on any success, including a null result, so a denied or failed lookup
        // still satisfies canComplete until the profile or session changes again.
        if (succeeded) {
            lastRunTime = System.currentTimeMillis();

            if (result != null) {
                final ParameterSource registry = ((EventTracker) data.eventQueue).getRegistry();
                final String advertisingId = result.first;
                final Boolean limitAdTracking = result.second;
                // Both fields are assigned while holding the registry's monitor, so code that also
                // locks the registry sees the ID and the flag change together.
                synchronized (registry) {
                    registry.trackingId = advertisingId;
                    registry.limitTrackingOverride = limitAdTracking;
                }
            } else {
                ((EventTracker) data.eventQueue).getRegistry().setConversionType(null, null);
            }
        }
    }

    @Override
    public void onCancel(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;
    }

    @Override
    public JobRequirements createWork(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;
        return JobRequirements.create();
    }

    @Override
    public boolean canComplete(JobParameters2 jobRuntime) {
        final JobData data = (JobData) jobRuntime;

        // For example, lastRunTime 1000, profile change 900 and session activity 1200 give false,
        // because 1000 < 1200, and the job is not yet complete.
        long lastProfileModify = ((ProfileManager) data.host).getProfileState().getLastModifiedTime();
        long lastSessionModify = ((SessionManager) data.sessionManager).getLastActiveTime();

        return lastRunTime >= lastProfileModify && lastRunTime >= lastSessionModify;
    }

    /**
     * Starts at 0 and is written only by onResult on success, so before the first successful run
     * canComplete holds only if both compared times are 0 or less.
     */
    public long lastRunTime;
}
