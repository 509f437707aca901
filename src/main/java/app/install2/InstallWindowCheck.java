/*
 * Decides when the install window wait is over. computeUpdate completes as soon as the session has
 * ended, stays pending while the click queue still holds entries, and otherwise waits until a
 * deadline built from the click queue and the installWindow setting has passed. checkCompletion
 * always reports completed.
 */
package app.install2;

import util.AudioMixingHelper;
import app.diagnostics2.DiagnosticLog;
import app.job.CompletionState;
import app.job.UpdateState;
import app.jobs.JobParameters2;
import app.lifecycle5.ProfileManager;
import app.handlers.LogMessages;
import app.session3.SessionManager;
import app.text.AppUtils;
import app.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import logging.Logger;
import logging.TaggedLogger;

@SuppressWarnings({"checkstyle:LineLength", "PMD.EmptyCatchBlock"})
public final class InstallWindowCheck extends AbstractJob {

    public static final String NAME = JobKeys.INSTALL_WINDOW;

    public static final TaggedLogger SPEC;

    static {
        Logger sink = DiagnosticLog.getInstance();
        SPEC = LogMessages.create(sink, sink, AppUtils.decode("Tra$cke%r"), NAME);
    }

    public InstallWindowCheck(final TaggedLogger spec, final String key) {
        super(spec, key);
    }

    @Override
    public final CompletionState checkCompletion(final JobParameters2 jobReadyCondition) {
        JobData jd = (JobData) jobReadyCondition;

        return CompletionState.ofCompleted();
    }

    @Override
    public final UpdateState computeUpdate(final JobParameters2 jobReadyCondition) {
        JobData jd = (JobData) jobReadyCondition;

        SessionManager sessionManager = (SessionManager) jd.sessionManager;
        boolean ended;
        // sessionEnded is read under the SessionManager's monitor, so the read pairs with any
        // writer holding the same lock.
        synchronized (sessionManager) {
            ended = sessionManager.sessionEnded;
        }

        // An ended session ends the wait whatever the queue holds.
        if (ended) {
            return UpdateState.ofCompleted();
        }

        ProfileManager host = (ProfileManager) jd.host;

        long localQueueSize = host.getClicksQueue().getSize();

        // Clicks still queued keep the check pending rather than starting the window countdown.
        if (localQueueSize > 0) {
            return UpdateState.ofPending();
        }

        // Wait until the configured window after the queue's timestamp has passed.
        long installWindowEnds = host.getClicksQueue().getPendingCount() +
            AudioMixingHelper.toMillis(host.getProfileState().getSettings().installWindow.durationValue);

        // For example, a base of 50000 and a 2000 ms window give 52000, so the check completes
        // once the clock reads 52001.
        if (System.currentTimeMillis() > installWindowEnds) {
            return UpdateState.ofCompleted();
        }

        // The clock is read again, so the delay can be slightly shorter than the gap tested above.
        long waitPeriod = installWindowEnds - System.currentTimeMillis();

        return UpdateState.ofDelay(waitPeriod);
    }
}
