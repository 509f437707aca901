/*
 * Decides when a deeplink wait is over and records an event once that wait ends. computeUpdate
 * returns completed, pending or a delay from the tracker config, the loaded profile state and the
 * profile store. onProgressChanged records InstantAppDeeplinkReady only when it gets a true state
 * and the same deeplink condition holds. checkCompletion always reports completed, so only
 * computeUpdate decides the outcome.
 */
package app.install2;

import app.analytics6.EventTracker;
import app.analytics6.TrackerEvent;
import util.AudioMixingHelper;
import app.diagnostics2.DiagnosticLog;
import app.job.CompletionState;
import app.job.UpdateState;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.handlers.LogMessages;
import app.text.AppUtils;
import app.tracker.AppConfig;
import app.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import logging.Logger;
import logging.TaggedLogger;

@SuppressWarnings("PMD.EmptyCatchBlock")
public final class DeeplinkReadyCheck extends AbstractJob {

    public static final String NAME = JobKeys.DEEPLINK_READY;

    public static final TaggedLogger SPEC;

    static {
        Logger sink = DiagnosticLog.getInstance();
        // SPEC is built once at class load from the shared DiagnosticLog instance, tagged with
        // NAME.
        SPEC = LogMessages.create(sink, sink, AppUtils.decode("Tra$cke%r"), NAME);
    }

    public DeeplinkReadyCheck(final TaggedLogger spec, final String key) {
        super(spec, key);
    }

    @Override
    public final void onProgressChanged(final JobParameters2 jobParameters,
                   final boolean jobState) {

        // The cast assumes the parameters are a JobData; any other type throws ClassCastException.
        JobData jd = (JobData) jobParameters;

        if (jobState) {
            AppConfig g = jd.config;
            // Same condition as the first check in computeUpdate, so the event is recorded only
            // when the check actually waited on a deeplink.
            if (g.deeplink != null && g.enabled) {
                EventTracker q = (EventTracker) jd.eventQueue;
                q.recordEvent(TrackerEvent.InstantAppDeeplinkReady);
            }
        }
    }

    @Override
    public final CompletionState checkCompletion(final JobParameters2 jobReadyCondition) {
        JobData jd = (JobData) jobReadyCondition;

        // The parameters are not read here, and the result is always completed.
        return CompletionState.ofCompleted();
    }

    @Override
    public final UpdateState computeUpdate(final JobParameters2 jobReadyCondition) {
        JobData jd = (JobData) jobReadyCondition;

        AppConfig g = jd.config;
        // With no deeplink, or with the config disabled, there is nothing to wait for.
        if (g.deeplink == null || !g.enabled) {
            return UpdateState.ofCompleted();
        }

        ProfileManager host = (ProfileManager) jd.host;

        // Settings and the store are read from the profile below, so an unloaded profile keeps the
        // check pending.
        if (!host.getProfileState().isLoaded()) {
            return UpdateState.ofPending();
        }

        // A deeplink that is already resolved ends the wait early.
        if (host.getProfileStore().getResolvedDeeplink() != null) {
            return UpdateState.ofCompleted();
        }

        // Deadline is startTime plus the deeplinkWait duration converted by
        // AudioMixingHelper.toMillis; for example, startTime 10000 and 3000 ms give 13000.
        long processEnds = g.startTime + AudioMixingHelper.toMillis(host.getProfileState().getSettings().deeplinkWait.duration);

        if (System.currentTimeMillis() > processEnds) {
            return UpdateState.ofCompleted();
        }

        // The clock is read again, so at 11500 the delay is about 1500 ms, possibly a few ms less
        // than the gap tested above.
        return UpdateState.ofDelay(processEnds - System.currentTimeMillis());
    }
}
