/*
 * Decides whether a job step may finish or must wait, using the session state, the identity-link
 * queue and a configured interval. computeUpdate reads sessionEnded under the SessionManager's
 * monitor and completes at once if it is set. It reports pending while the identity-link queue
 * holds items. Otherwise it compares the clock with a ready time and either completes or asks for
 * the remaining delay. checkCompletion always reports completed, so any waiting happens only
 * through computeUpdate.
 */
package app.install;

import util.AudioMixingHelper;

import app.diagnostics2.DiagnosticLog;

import app.handlers.LogMessages;

import app.job.CompletionState;
import app.job.UpdateState;

import app.jobs.JobParameters2;

import app.lifecycle5.ProfileManager;

import app.session3.SessionManager;

import app.text.StringDecoder;

import app.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;

import logging.Logger;
import logging.TaggedLogger;

public final class DelayJob extends AbstractJob {
    public static final String JOB_NAME = JobKeys.DELAY_JOB;
    public static final TaggedLogger LOGGER;

    static {
        Logger diagnosticLogger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(diagnosticLogger, diagnosticLogger, StringDecoder.decode("Tra$cke%r"), JOB_NAME);
    }

    public DelayJob(TaggedLogger logger, String id) {
        super(logger, id);
    }

    @Override
    public final CompletionState checkCompletion(JobParameters2 params) {
        JobData jobData = (JobData) params;
        return CompletionState.ofCompleted();
    }

    @Override
    public final UpdateState computeUpdate(JobParameters2 params) {
        JobData jobData = (JobData) params;
        SessionManager sessionManager = (SessionManager) jobData.sessionManager;
        boolean ended;
        synchronized(sessionManager) {
            // Read inside the SessionManager's own monitor rather than through a getter.
            ended = sessionManager.sessionEnded;
        }
        UpdateState delay;
        if(ended) {
            delay = UpdateState.ofCompleted();
        } else if(((ProfileManager) jobData.host).getIdentityLinkQueue().getSize() > 0) {
            // A non-empty identity-link queue keeps the step pending, whatever the clock says.
            delay = UpdateState.ofPending();
        } else {
            long pendingCount = ((ProfileManager) jobData.host).getIdentityLinkQueue().getPendingCount();
            // readyTime is networking.timing converted from seconds to milliseconds, plus the
            // value getPendingCount returns. For example, timing 5 and a value of 10000 give
            // 15000.
            long readyTime = AudioMixingHelper.secondsToMillis(((ProfileManager) jobData.host).getProfileState().getConfig().networking.timing) + pendingCount;
            if(System.currentTimeMillis() > readyTime) {
                delay = UpdateState.ofCompleted();
            } else {
                // The clock is read a second time here. A clock exactly equal to readyTime fails
                // the strict test above and gives a delay of about 0.
                delay = UpdateState.ofDelay(readyTime - System.currentTimeMillis());
            }
        }

        return delay;
    }
}
