/*
 * Runnable posted by enqueueStateChange that applies a result only while the job is in the
 * expected state, marking it Running first.
 */
package jobs;

import android.util.Pair;

import app.jobs.JobContext;
import app.task.ScheduledTask;
import app.text.StringDecoder;

public final class StateChangeTask implements Runnable {
    public final BaseJob<?, ?> job;
    public final JobContext context;
    public final JobResult result;
    public final JobState state;

    public StateChangeTask(BaseJob<?, ?> job, JobResult<?> result, JobState state, JobContext<?> context) {
        this.job = job;
        this.result = result;
        this.state = state;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (BaseJob.lock) {
            // A resume is in flight; keep the update until it has finished
            ScheduledTask timeoutTask = job.timeoutTask;
            // Once the resume has started, the update is parked for QueuedUpdateTask, and a second
            // parked update overwrites the first.
            if (timeoutTask != null && timeoutTask.isStarted()) {
                job.pendingUpdate = new Pair<>(result, state);
                return;
            }

            // A mismatch is logged and dropped, for example a dependency resume that arrives after
            // the job completed.
            if (job.state != state) {
                job.logger.verbose(StringDecoder.stripNoiseChars("upd$ate%Job&Fro'mSt(ate) fa*ile+d, ,job- no.t i/n t0he 1mat2chi3ng 4fro5m s6tat7e. 8cur9ren:t s;tat<e == ") +
                        job.state + StringDecoder.stripNoiseChars(" fr$om %sta&te '= ") + state);
                return;
            }

            // Set to Running so the finished check in applyResult does not discard the result,
            // which is applied outside the lock.
            job.state = JobState.Running;
        }

        job.applyResult(context, result, true);
    }
}
