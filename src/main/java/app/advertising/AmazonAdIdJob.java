/*
 * Collects the device advertising identifier and its limit-ad-tracking flag, and stores both in
 * the event queue's parameter registry. computeResult first asks the event queue whether the
 * identifier key may be collected in the install phase. It then fetches the pair from
 * AdvertisingIdentity, so a denial or any thrown failure becomes a null result. onResult writes
 * the pair into the registry, or clears it on null, and stamps lastCallbackTime. canComplete
 * compares that stamp with the install time and the session host's last active time, so the job
 * counts as done only after a result newer than both.
 */
package app.advertising;

import app.text.AppUtils;

import android.util.Pair;

import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.tracker.job.GenericJob;

import app.events3.DataPointType;

import app.analytics6.ParameterSource;
import app.analytics6.TrackingFilter;

import app.ads.AdvertisingIdentity;

import app.diagnostics2.DiagnosticLog;

import logging.TaggedLogger;

import app.handlers.LogMessages;

import work.Logger;

import app.jobs.JobParameters2;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import app.task.ThreadType;

import app.lifecycle5.ProfileManager;

import app.session3.SessionManager;

import java.util.List;

/**
 * Job that collects the Amazon advertising ID (FIRE ID).
 */
public final class AmazonAdIdJob extends GenericJob {

    public static final String jobTag;

    public static final TaggedLogger logger7;

    /**
     * Wall-clock time of the last delivered result. It is zero until the first one, so canComplete
     * stays false before any result unless both compared times are zero or less.
     */
    public long lastCallbackTime;

    static {
        List<String> jobNames = JobKeys.jobNames;
        jobTag = "JobAmazonAdvertisingId";
        logging.Logger sink = DiagnosticLog.getInstance();
        logger7 = LogMessages.create(sink, sink, AppUtils.stripNoiseChars("Tra$cke%r"), jobTag);
    }

    public AmazonAdIdJob(String tag, List<String> jobName, JobType jobType, ThreadType invokeThread, TaggedLogger logger) {
        super(tag, jobName, jobType, invokeThread, logger);
    }

    @Override
    public void onCancel(JobParameters2 params2) {
        JobData params = (JobData) params2;
    }

    @Override
    public JobResult computeResult(JobParameters2 params2, JobResultState state) {
        JobData params = (JobData) params2;

        // A denial still completes the job, with null data, so onResult clears the registry values
        // instead of keeping older ones.
        if (!params.eventQueue.isKeyAllowedInPhase(DataPointType.Install, AppUtils.stripNoiseChars("fir$e_a%did"))) {
            DiagnosticLog.logInfo(logger7, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(IRE) AD*ID +den,ied"));
            return JobResultImpl.completeWithData(null);
        }

        Pair<String, Boolean> idData;
        try {
            idData = AdvertisingIdentity.getAdvertisingIdentity(params.config.context);
            DiagnosticLog.logInfo(logger7, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(IRE) AD*ID +suc,cee-ded"));
        } catch (Throwable throwable) {
            DiagnosticLog.logInfo(logger7, AppUtils.stripNoiseChars("Col$lec%tio&n o'f F(IRE) AD*ID +fai,led"));
            logger7.verbose(throwable.getMessage());
            idData = null;
        }
        return JobResultImpl.completeWithData(idData);
    }

    @Override
    public void onResult(JobParameters2 params2, Object result, boolean resultAvailable) {
        JobData params = (JobData) params2;
        Pair<String, Boolean> data = (Pair<String, Boolean>) result;

        if (resultAvailable) {
            lastCallbackTime = System.currentTimeMillis();
            if (data != null) {
                ParameterSource registry = params.eventQueue.getRegistry();
                String advertisingId = data.first;
                Boolean limitAdTracking = data.second;
                // Both fields are written under the registry's own lock, so a reader holding that
                // lock sees the identifier and the flag together.
                synchronized (registry) {
                    registry.firstAppId = advertisingId;
                    registry.limitTrackingEnabled = limitAdTracking;
                }
            } else {
                params.eventQueue.getRegistry().setFirstAppId(null, null);
            }
        }
    }

    @Override
    public Logger createWork(JobParameters2 params2) {
        JobData params = (JobData) params2;
        return Logger.createEmpty();
    }

    @Override
    public boolean canComplete(JobParameters2 params2) {
        JobData params = (JobData) params2;
        long profileStart = ((ProfileManager) params.host).getProfileState().getInstallTimeMillis();
        long lastActive = ((SessionManager) params.sessionManager).getLastActiveTime();
        // Example: install at 1,000 and last activity at 5,000 with a callback at 4,000 gives
        // false, so the job stays due; a callback at 6,000 gives true. Each new activation raises
        // the last active time and makes the job due again.
        return lastCallbackTime >= profileStart && lastCallbackTime >= lastActive;
    }
}
