/*
 * Fetches app set ID info through GoogleIds as a one-shot job and writes it into the event
 * tracker's registry. computeResult first asks whether its key is allowed in the Install phase. On
 * denial or any Throwable it completes with null data instead of failing. onResult, on a
 * successful run, stamps lastUpdateTime and either stores the pair's string and integer in the
 * registry or clears them. canComplete reports the job done only while that stamp is no older than
 * both the profile's received time and the session's last active time.
 */
package pay.job;

import static app.text.StringDecoder.stripNoiseChars;

import app.handlers.LogMessages;

import android.util.Pair;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import app.events3.DataPointType;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import app.jobs.JobParameters2;

import app.task.ThreadType;

import logging.Logger;
import logging.TaggedLogger;

import retry.RetryPolicy;

import app.diagnostics2.DiagnosticLog;
import app.analytics6.EventTracker;
import app.analytics6.ParameterSource;
import app.identity2.GoogleIds;
import app.lifecycle5.ProfileManager;
import app.session3.SessionManager;

import java.util.List;

public final class GoogleAppSetIdJob extends GenericJob {
    public static final String jobName;
    public static final TaggedLogger tracker;

    static {
        List<String> jobNames = JobKeys.jobNames;
        jobName = "JobGoogleAppSetId";
        Logger sink = DiagnosticLog.getInstance();
        // Built once over the DiagnosticLog instance, passed twice, and shared by every instance
        // of this job.
        tracker = LogMessages.newLogger(sink, sink, stripNoiseChars("Tra$cke%r"), "JobGoogleAppSetId");
    }

    public GoogleAppSetIdJob(String jobName, List<String> jobDependencies, JobType jobType, ThreadType threadType, TaggedLogger jobLogger) {
        super(jobName, jobDependencies, jobType, threadType, jobLogger);
    }

    /**
     * Stays 0 until the first successful result. canComplete compares it against the profile threshold
     * and last activity time.
     */
    public long lastUpdateTime;

    /**
     * Cancelling takes no action; lastUpdateTime keeps its value, so canComplete answers as
     * before.
     */
    @Override
    public void onCancel(JobParameters2 parameters2) {

    }

    @Override
    public JobResult computeResult(JobParameters2 parameters2, JobResultState performState) {
        JobData data = (JobData) parameters2;
        // The gate is read on every run, so a change in the allowed keys takes effect at the next
        // computeResult.
        boolean isCollectionEnabled = ((EventTracker) data.eventQueue).isKeyAllowedInPhase(DataPointType.Install, stripNoiseChars("asi$d"));
        TaggedLogger tl;
        JobResultImpl result;

        tl = tracker;
        if (!isCollectionEnabled) {
            DiagnosticLog.logInfo(tl, stripNoiseChars("Col$lec%tio&n o'f A(SID) de*nie+d"));
            // Denial still completes, with null data, so a run reported as successful takes the
            // clearing branch in onResult.
            result = JobResultImpl.completeWithData(null);
        } else {
            try {
                Pair<String, Integer> idInfo = GoogleIds.getAppSetIdInfo(data.config.context);
                DiagnosticLog.logInfo(tracker, stripNoiseChars("Col$lec%tio&n o'f A(SID) su*cce+ede,d"));
                result = JobResultImpl.completeWithData(idInfo);
            } catch (Throwable e) {
                DiagnosticLog.logInfo(tracker, stripNoiseChars("Col$lec%tio&n o'f A(SID) fa*ile+d"));
                tracker.verbose(e.getMessage());
                result = JobResultImpl.completeWithData(null);
            }
        }

        return result;
    }

    @Override
    public void onResult(JobParameters2 parameters2, Object data, boolean executionSuccess) {
        JobData data2 = (JobData) parameters2;
        Pair<String, Integer> idInfo = (Pair<String, Integer>) data;
        // Only a successful run changes anything; on failure the timestamp and the registry keep
        // their old values.
        if (executionSuccess) {
            // Stamped even when idInfo is null, so a denied or failed lookup still counts as fresh
            // for canComplete.
            lastUpdateTime = System.currentTimeMillis();

            if (null != idInfo) {
                ParameterSource clientInformation = ((EventTracker) data2.eventQueue).getRegistry();
                String appSetId = idInfo.first;
                Integer appSetIdScope = idInfo.second;
                // Locking the registry makes the ID and its integer change together for any reader
                // that locks the same object.
                synchronized (clientInformation) {
                    clientInformation.appVersion = appSetId;
                    clientInformation.versionCode = appSetIdScope;
                }
            } else {
                ((EventTracker) data2.eventQueue).getRegistry().setAppVersion(null, null);
            }
        }
    }

    @Override
    public RetryPolicy createWork(JobParameters2 parameters2) {
        JobData data = (JobData) parameters2;
        // No retry is requested, so a failed run leaves lastUpdateTime unchanged until a later run
        // succeeds.
        return RetryPolicy.noRetry();
    }

    @Override
    public boolean canComplete(JobParameters2 parameters2) {
        JobData data = (JobData) parameters2;
        long thresholdTime = ((ProfileManager) data.host).getProfileState().getReceivedTimeMillis();
        long lastActiveTime = ((SessionManager) data.sessionManager).getLastActiveTime();
        long job = lastUpdateTime;
        // Example: with lastUpdateTime 0, threshold 1000 and last activity 500, 0 >= 1000 fails;
        // after a success stamped at 2000, both checks pass until either time moves past 2000.
        return job >= thresholdTime && job >= lastActiveTime;
    }
}
