/*
 * Waits until a configured window has passed after a stored send time. computeUpdate reads the
 * profile state and store through the job's host. It stays pending while the profile is disabled
 * or no send time is stored. Otherwise it either completes or returns the time still left as a
 * delay. checkCompletion never reports completion, so the job moves on only through computeUpdate.
 */
package tracker.attribution;

import util.AudioMixingHelper;

import app.diagnostics2.DiagnosticLog;
import app.handlers.LogMessages;
import app.job.CompletionState;
import app.job.UpdateState;
import app.jobs.JobParameters2;
import app.lifecycle5.InstallState;
import app.lifecycle5.ProfileManager;
import app.text.StringDecoder;
import app.job.AbstractJob;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import logging.Logger;
import logging.TaggedLogger;

public final class AttributionTask extends AbstractJob {
    public static final String taskName = JobKeys.attributionTaskKey;
    /**
     * One logger shared by every instance, tagged with taskName.
     */
    public static final TaggedLogger logger5;

    static {
        Logger logger = DiagnosticLog.getInstance();
        TaggedLogger tagged = LogMessages.create(logger, logger, StringDecoder.AppUtils.stripNoiseChars("Tra$cke%r"), taskName);
        logger5 = tagged;
    }

    @Override
    public CompletionState checkCompletion(JobParameters2 task) {
        JobData tracker = (JobData) task;
        // The cast result is not used, and the answer is always "not complete".
        return new CompletionState(false);
    }

    @Override
    public UpdateState computeUpdate(JobParameters2 task) {
        JobData tracker = (JobData) task;
        UpdateState state;

        if (!((ProfileManager) tracker.host).getProfileState().isEnabled()) {
            state = UpdateState.ofPending();
        } else if (!((ProfileManager) tracker.host).getProfileStore().hasSentTime()) {
            state = UpdateState.ofPending();
        } else {
            InstallState profile = ((ProfileManager) tracker.host).getProfileStore();
            long sentTime;
            // The send time is read under the store's own monitor, the same lock
            // AttributionFetchTask holds when it reads the cached attribution.
            synchronized (profile) {
                sentTime = profile.sentTimeMillis;
            }
            // Done once the configured window after the stored send time has passed
            long deadline = sentTime + AudioMixingHelper.toMillis(((ProfileManager) tracker.host).getProfileState().getSettings().attribution.seconds);

            // Example: sentTime 1000 with a window of 30000 ms gives a deadline of 31000. At 31001
            // the job completes, and at 25000 it waits 6000 ms. The clock is read twice, so the
            // delay can be a little smaller than at the comparison.
            if (System.currentTimeMillis() > deadline)
                state = UpdateState.ofCompleted();
            else
                state = UpdateState.ofDelay(deadline - System.currentTimeMillis());
        }

        return state;
    }

    public AttributionTask(TaggedLogger logger, String tag) {
        super(logger, tag);
    }
}
