/*
 * Builds an Update event from current device data and compares it, with three keys removed, to a
 * watchlist snapshot kept in the profile store. The first run only stores the snapshot and marks
 * it initialized. Later runs log each changed key and save the new snapshot. When updates are
 * enabled in config, they also put the event on the updates queue for PayloadQueueUpdatesJob to
 * send. Every path through computeResult completes. onResult stamps lastUpdateTime after success,
 * and canComplete compares that time with three other times.
 */
package app.install;

import app.events3.DataPointType;
import app.events3.EventRequest;

import app.diagnostics2.DiagnosticLog;

import app.handlers.LogMessages;

import app.jobs.JobParameters2;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import app.lifecycle5.InstallState;
import app.lifecycle5.ProfileManager;

import app.scheduling.JobSettings;

import app.session3.SessionManager;

import app.task.ThreadType;

import app.text.StringDecoder;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import logging.Logger;
import logging.TaggedLogger;

import java.util.ArrayList;
import java.util.List;

public final class UpdateInstallJob extends GenericJob {
    public static final String JOB_NAME;
    public static final TaggedLogger LOGGER;
    /**
     * The time in milliseconds of the last successful run, set by onResult.
     */
    public long lastUpdateTime;

    static {
        List<String> jobKeys = JobKeys.JOB_KEYS;
        JOB_NAME = "JobUpdateInstall";
        Logger diagnosticLogger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(diagnosticLogger, diagnosticLogger, StringDecoder.decode("Tra$cke%r"), JOB_NAME);
    }

    public UpdateInstallJob(String id, List dependencies, JobType jobType, ThreadType threadType, TaggedLogger logger) {
        super(id, dependencies, jobType, threadType, logger);
    }

    @Override
    public final JobResult computeResult(JobParameters2 params, JobResultState state) {
        JobData jobData = (JobData) params;
        InstallState profileStore = ((ProfileManager) jobData.host).getProfileStore();
        JsonObject2 watchlist;
        synchronized(profileStore) {
            // watchlist is used without a null check, so the store must hold a watchlist object
            // even before initialization.
            watchlist = profileStore.updateWatchlist;
        }

        // Removes this key from the stored snapshot, and saves the store only when the key was
        // present.
        if(watchlist.has(StringDecoder.decode("and$roi%d_i&d"))) {
            watchlist.remove(StringDecoder.decode("and$roi%d_i&d"));
            ((ProfileManager) jobData.host).getProfileStore().setUpdateWatchlist(watchlist);
        }

        // The event is built on every run with the current time, whether or not anything has
        // changed.
        EventRequest request = EventRequest.create(
                DataPointType.Update,
                jobData.config.startTime,
                ((ProfileManager) jobData.host).getIdentity().getLaunchCount(),
                System.currentTimeMillis(),
                ((SessionManager) jobData.sessionManager).getElapsedTime(),
                ((SessionManager) jobData.sessionManager).isActive(),
                ((SessionManager) jobData.sessionManager).getSessionCount()
        );

        // scheduleUpload is called on every run. Only the enqueue further down depends on a
        // detected change.
        request.scheduleUpload(jobData.config.context, jobData.eventQueue);

        // The comparison uses the result of copy() with three keys removed, so those keys never
        // count as changed.
        JsonObjectWrapper currentValues = request.deviceData.copy();
        currentValues.remove(StringDecoder.decode("use$rti%me"));
        currentValues.remove(StringDecoder.decode("upt$ime"));
        currentValues.remove(StringDecoder.decode("sta$rtt%ime"));

        JobResultImpl result;
        // Until the watchlist is initialized, the current values become the baseline and nothing
        // is queued, even if they differ from what was stored.
        if(!((ProfileManager) jobData.host).getProfileStore().isUpdateWatchlistInitialized()) {
            ((ProfileManager) jobData.host).getProfileStore().setUpdateWatchlist(currentValues);
            ((ProfileManager) jobData.host).getProfileStore().setUpdateWatchlistInitialized(true);
            LOGGER.verbose(StringDecoder.decode("Ini$tia%liz&ed 'wit(h s)tar*tin+g v,alu-es"));
            result = JobResultImpl.complete();
        } else if(watchlist.equals(currentValues)) {
            LOGGER.verbose(StringDecoder.decode("No $wat%che&d v'alu(es )upd*ate+d"));
            result = JobResultImpl.complete();
        } else {
            // The changed keys come from watchlist.difference(currentValues), and each key is
            // logged on its own.
            for(String key : watchlist.difference(currentValues).keys()) {
                LOGGER.verbose(StringDecoder.decode("Wat$che%d v&alu'e ") + key + StringDecoder.decode(" up$dat%ed"));
            }

            ((ProfileManager) jobData.host).getProfileStore().setUpdateWatchlist(currentValues);
            // The new snapshot was saved above whether or not updates are enabled, so a change
            // seen while updates are disabled is not reported again on a later run.
            if(((ProfileManager) jobData.host).getProfileState().getConfig().updates.enabled) {
                ((ProfileManager) jobData.host).getUpdatesQueue().enqueue(request);
            } else {
                LOGGER.verbose(StringDecoder.decode("Upd$ate%s d&isa'ble(d, )ign*ori+ng"));
            }

            result = JobResultImpl.complete();
        }

        return result;
    }

    @Override
    public final void onResult(JobParameters2 params, Object data, boolean success) {
        JobData jobData = (JobData) params;
        Void unused = (Void) data;
        // lastUpdateTime moves only after a successful run. Until then it is 0, which makes
        // canComplete false unless all three compared times are at most 0.
        if(success) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onCancel(JobParameters2 params) {
        JobData jobData = (JobData) params;
    }

    @Override
    public final JobSettings createWork(JobParameters2 params) {
        JobData jobData = (JobData) params;
        return JobSettings.empty();
    }

    @Override
    public final boolean canComplete(JobParameters2 params) {
        JobData jobData = (JobData) params;
        long minUpdateTime = ((ProfileManager) jobData.host).getProfileState().getMinUpdateTimeMillis();
        long lastActiveTime = ((SessionManager) jobData.sessionManager).getLastActiveTime();
        InstallState profileStore = ((ProfileManager) jobData.host).getProfileStore();
        long limitAdTrackingUpdateTime;
        synchronized(profileStore) {
            limitAdTrackingUpdateTime = profileStore.appLimitAdTrackingUpdateTimeMillis;
        }
        long lastUpdateTime = this.lastUpdateTime;
        // Example: with a minimum of 1000, a last active time of 5000 and an ad-tracking update
        // time of 3000, a lastUpdateTime of 4000 gives false and 6000 gives true.
        return lastUpdateTime >= minUpdateTime && lastUpdateTime >= lastActiveTime && lastUpdateTime >= limitAdTrackingUpdateTime;
    }
}
