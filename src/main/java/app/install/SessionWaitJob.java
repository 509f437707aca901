/*
 * Waits either for the session to end or for a configured interval after the install's recorded
 * sent time. computeUpdate reads sessionEnded under the SessionManager's monitor and completes at
 * once if it is set. Otherwise the ready time is the profile store's sent time plus
 * networking.timing converted from seconds. The step then completes once the clock is past that
 * time, or asks for the remaining delay. checkCompletion always reports completed.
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

public final class SessionWaitJob extends AbstractJob {
    public static final String JOB_NAME = JobKeys.SESSION_WAIT_JOB;
    public static final TaggedLogger LOGGER;

    static {
        Logger diagnosticLogger = DiagnosticLog.getInstance();
        LOGGER = LogMessages.create(diagnosticLogger, diagnosticLogger, StringDecoder.decode("Tra$cke%r"), JOB_NAME);
    }

    public SessionWaitJob(TaggedLogger logger, String id) {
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
            ended = sessionManager.sessionEnded;
        }
        UpdateState delay;
        if(ended) {
            delay = UpdateState.ofCompleted();
        } else {
            // This is the sent time that InstallJob.onResult writes when it marks an install as
            // sent.
            long sentTimeMillis = ((ProfileManager) jobData.host).getProfileStore().getSentTimeMillis();
            long readyTime = AudioMixingHelper.secondsToMillis(((ProfileManager) jobData.host).getProfileState().getConfig().networking.timing) + sentTimeMillis;
            // Example: a sent time of 10000 and timing 3 give a readyTime of 13000. At 12000 the
            // delay is about 1000 ms, at 13001 it completes, and at exactly 13000 the strict test
            // gives a delay of about 0.
            if(System.currentTimeMillis() > readyTime) {
                delay = UpdateState.ofCompleted();
            } else {
                delay = UpdateState.ofDelay(readyTime - System.currentTimeMillis());
            }
        }

        return delay;
    }
}
