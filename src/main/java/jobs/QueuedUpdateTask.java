/*
 * Completion listener for a resume task: it feeds the loader's result back into applyResult, then
 * replays any state change deferred while the resume was running.
 */
package jobs;

import android.util.Pair;

import app.jobs.JobContext;
import app.task.CompletionListener;
import app.task.loader.DataLoader;
import app.text.StringDecoder;

public final class QueuedUpdateTask implements CompletionListener {
    public final BaseJob<?, ?> job;
    public final DataLoader resultHolder;
    public final JobContext context;

    public QueuedUpdateTask(BaseJob<?, ?> job, DataLoader<?, ?> result, JobContext<?> context) {
        this.job = job;
        resultHolder = result;
        this.context = context;
    }

    @Override
    public final void onComplete() {
        // Ignored once the job has left the running states, for example after reset. A null result
        // leaves both state and pendingUpdate untouched.
        if (job.isRunning()) {
            JobResult result = resultHolder.result;
            if (result != null) {
                job.applyResult(context, result, true);

                synchronized (BaseJob.lock) {
                    // Apply the state change that arrived while the resume was running
                    if (job.pendingUpdate != null) {
                        job.logger.verbose(StringDecoder.stripNoiseChars("Upd$ati%ng &sta'te (fro)m u*pda+te ,que-ued. du/rin0g d1oAc2tio3n"));
                        Pair<JobResult, JobState> update = job.pendingUpdate;
                        // Cleared after it is re-posted so it is sent once; the new
                        // StateChangeTask must still match the job's state when it runs.
                        job.enqueueStateChange(update.first, update.second);
                        job.pendingUpdate = null;
                    }
                }
            }
        }
    }
}
