/*
 * A tracker job that reads an install referrer through ReferrerResolver, stores it in the profile
 * and reports it to the event tracker. computeResult reads the referrer using the profile's
 * tracking labels and always completes with data. When the read throws, it substitutes a
 * placeholder referrer stamped with the current time. onResult stores and publishes only a
 * successful, non-null result, and shouldRun decides from the tracking settings and the referrer
 * the profile already holds. Every method reaches the profile and the event queue by casting its
 * parameter to JobData and its host and eventQueue fields to their concrete types.
 */
package app.referrer2;

import app.analytics6.EventTracker;
import app.analytics6.TrackingEvent;

import checks.Requirement;

import app.diagnostics2.DiagnosticLog;

import app.events3.DataPointType;

import graphics.TextUtilsCompat;

import app.jobs.JobParameters2;

import jobs.JobResult;
import jobs.JobResultImpl;
import jobs.JobResultState;
import jobs.JobType;

import app.json3.JsonObjectWrapper;

import logging.Logger;
import logging.TaggedLogger;

import app.handlers.LogMessages;

import app.lifecycle5.ProfileManager;

import app.referrer.ReferrerResolver;

import app.settings.TrackingLabels;

import app.task.ThreadType;

import app.text.AppUtils;

import app.tracker.job.GenericJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import java.util.List;

public final class MetaReferrerJob extends GenericJob {

    public static final TaggedLogger logger11;
    public static final String jobName;
    static {
        List<String> jobNames = JobKeys.jobNames;
        jobName = "JobMetaReferrer";
        Logger mainLogger = DiagnosticLog.getInstance();
        // The same diagnostic log instance is passed as both logger arguments.
        logger11 = LogMessages.create(mainLogger, mainLogger, AppUtils.stripNoiseChars("Tra$cke%r"), "JobMetaReferrer");
    }
    public MetaReferrerJob(String name, List<String> alias, JobType type, ThreadType tp, TaggedLogger logger1) {
        super(name, alias, type, tp, logger1);
    }

    @Override
    public final JobResult computeResult(JobParameters2 b, JobResultState resultState) {
        JobData data = (JobData)b;
        TrackingLabels mt = ((ProfileManager)data.host).getProfileState().getConfig().trackingLabels;
        ReferrerDetails2 bundle;
        try {
            // Any Throwable from the read, errors included, is caught and logged at verbose level
            // rather than failing the job.
            bundle = ReferrerResolver.getMetaReferrer(data.config.context, mt.trackerLabels, mt.allKeysMessage);
        }
        catch (Throwable e) {
            String s = TextUtilsCompat.buildErrorMessage("Una$ble% to& re'ad (the) re*fer+rer,: ", new StringBuilder(), e);
            logger11.verbose(s);
            // The placeholder has its gather time set to now, with count 0, timestamp 0 and an
            // empty JSON wrapper, so isGathered reports true for it as well.
            bundle = new ReferrerDetails2(System.currentTimeMillis(),0,0L, JsonObjectWrapper.empty());
        }
        return JobResultImpl.completeWithData(bundle);
    }

    @Override
    public final void onResult(JobParameters2 b, Object obj, boolean b2) {
        JobData data = (JobData)b;
        ReferrerInfo bundle = (ReferrerInfo)obj;
        // Nothing is stored or recorded unless b2 is true and the result is non-null.
        if(b2 && bundle!=null) {
            ((ProfileManager) data.host).getProfileStore().storeReferrer(bundle);
            // The referrer is stored in the profile before the event tracker's registry is updated
            // and the completion event is recorded.
            EventTracker queue = (EventTracker) data.eventQueue;
            queue.getRegistry().setReferrer(bundle);
            queue.recordEvent(TrackingEvent.MetaReferrerCompleted);
        }
    }

    @Override
    public final void onPrepare(JobParameters2 b) {
    }

    @Override
    public final Requirement getCompletionResult(JobParameters2 b) {
       // No completion requirement is attached to this job.
       return Requirement.none();
    }


    @Override
    public final boolean shouldRun(JobParameters2 b) {
        JobData data = (JobData)b;
        boolean enabled = ((ProfileManager)data.host).getProfileState().getConfig().trackingLabels.enabled;
        // Starts as true, and only the nested case below changes it.
        boolean b1 = true;
        if (enabled) {
            if (((EventTracker) data.eventQueue).isKeyAllowedInPhase(DataPointType.Install, AppUtils.stripNoiseChars("met$a_r%efe&rre'r"))) {
                ReferrerInfo referrer = ((ProfileManager)data.host).getProfileStore().getReferrer();
                // The result is false only when tracking is enabled, the key is allowed in the
                // Install phase and the stored referrer is missing or not gathered; every other
                // combination returns true.
                if (referrer == null || !referrer.isGathered()) {
                    b1 = false;
                }
            }
        }
        return b1;
    }

}
