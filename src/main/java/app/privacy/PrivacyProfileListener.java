/*
 * A tracker job that ties itself to the PrivacyProfileManager held in its job data. doAction puts
 * the job into the manager's listener list, and getUpdateState reports pending while the manager's
 * sleep flag is set and ready otherwise. When the sleep flag changes, onSleepChanged asks the job
 * controller to schedule a wakeup. After a first run, doPostAction records one event on the job
 * data's event queue.
 */
package app.privacy;

import app.analytics6.AuthCallback;
import app.analytics6.EventTracker;
import app.analytics6.TrackingFilter;

import app.handlers.LogMessages;

import app.diagnostics2.DiagnosticLog;

import app.job.CompletionState;
import app.job.UpdateState;

import app.jobs.JobManager;
import app.jobs.JobParameters2;

import app.text.AppUtils;

import app.tracker.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import logging.Logger;
import logging.TaggedLogger;

import java.util.List;

public final class PrivacyProfileListener extends AbstractJob implements PrivacyListener {
    public static final String PROFILE_NAME = JobKeys.PRIVACY_PROFILE;
    public static final TaggedLogger LOGGER;

    static {
        Logger logger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(logger, logger, AppUtils.stripNoiseChars("Tra$cke%r"), PROFILE_NAME);
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void doPostAction(JobParameters2 params, boolean isFirstRun) {
        JobData jobData = (JobData) params;
        // The event is recorded only on the first run, never on later repeats.
        if (isFirstRun) {
            TrackingFilter eventQueue = jobData.eventQueue;
            ((EventTracker) eventQueue).recordEvent(AuthCallback.PrivacySleepDisabled);
        }
    }

    @Override
    public final CompletionState doAction(JobParameters2 params) {
        // Removing before adding keeps at most one entry for this job across repeated runs, and
        // moves that entry to the end of the list. The list is a synchronized list, so these two
        // calls need no extra lock.
        List listeners = ((PrivacyProfileManager) ((JobData) params).referrerHandler).listeners;
        listeners.remove(this);
        listeners.add(this);
        return CompletionState.ofCompleted();
    }

    @Override
    public final UpdateState getUpdateState(JobParameters2 params) {
        boolean sleep;
        PrivacyProfileManager manager = (PrivacyProfileManager) ((JobData) params).referrerHandler;
        // Reads the flag under the manager's monitor, the same lock its synchronized methods hold
        // while refreshDenyLists writes the flag.
        synchronized (manager) {
            sleep = manager.sleepDisabled;
        }
        return sleep ? UpdateState.ofPending() : UpdateState.ofReady();
    }

    /**
     * getUpdateState's answer depends on the sleep flag, so a change to that flag requests a
     * wakeup from the job controller; deny-list changes, in onDataChanged, need no work.
     */
    @Override
    public final void onSleepChanged() {
        ((JobManager) getServices().jobController).scheduleWakeup();
    }

    public PrivacyProfileListener(TaggedLogger logger, String name) {
        super(logger, name);
    }
}
