/*
 * Runs a scheduled job as a state machine: start posts an entry task, subclasses supply
 * JobResults, and applyResult moves the job between Pending, Running, RunningAsync, RunningDelay,
 * RunningWaitForDependencies and Complete. A Go result parks the job and either schedules a timer
 * or asks the manager for a wakeup. A Resume result schedules a resume task, whose completion
 * feeds applyResult again through QueuedUpdateTask. Changes from outside arrive through
 * enqueueStateChange as StateChangeTask runs, and are held in pendingUpdate while a resume task
 * has started. State and task fields are guarded by one static lock shared by every job, and bind
 * must store a context before setRunnable, start, enqueueStateChange or getSecondsSinceStart can
 * work.
 */
package jobs;

import android.os.Handler;
import android.util.Pair;

import app.ixrevio.ActionDispatcher;
import app.call.ui.CallbackDispatcher;
import app.camera.impl.EntryResponse;
import app.dispatch.TaskManager;
import app.dispatch.ThreadHub;
import app.jobs.JobContext;
import app.jobs.JobManager;
import app.jobs.JobParameters2;
import app.task.ScheduledTask;
import app.task.ThreadType;
import app.task.loader.DataLoader;
import app.text.StringDecoder;
import util.AudioMixingHelper;
import app.work.Logger;
import logging.TaggedLogger;

import com.google.android.exoplayer2.analytics.bZ_2;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class BaseJob<JobHostParametersType extends JobParameters2, JobHostPostDataType>
        implements ScheduledJob<JobHostParametersType> {

    /**
     * Static, so a single monitor orders state changes across all jobs, not per instance;
     * QueuedUpdateTask and StateChangeTask lock it as well.
     */
    public static final Object lock = new Object();

    public final TaggedLogger logger;

    public final String jobId;

    public final String tag;

    public final List<String> dependencies;

    public final JobType jobType;

    public final ThreadType priority;

    /**
     * Wall-clock creation time that the logs pass to elapsedSeconds as the time since creation.
     */
    public final long createdAtMillis = System.currentTimeMillis();
    /** {@link #createdAtMillis} under the name the attribution job measures its network time from. GUESS: the creation time; nothing in the tree records a later run start. */
    public final long startTimeMillis = createdAtMillis;

    /**
     * Null until bind runs; getHostContext throws instead of returning null.
     */
    public JobContext<JobHostParametersType> hostContext;

    /**
     * Set under the lock by the first bind, so any later bind call returns early.
     */
    public boolean initialized = false;

    /**
     * Cleared by reset and read by the completion log and getRunDurationSeconds.
     */
    public long runDuration = 0L;

    /**
     * Guarded by lock; setRunnable only toggles between Pending and Complete while the job is not
     * running.
     */
    public JobState state = JobState.Pending;

    /**
     * Holds the resume task from scheduleResume despite its name; StateChangeTask defers updates
     * while this task has started.
     */
    public ScheduledTask timeoutTask = null;

    /**
     * Timer kept for a GoAsync result that has a non-negative timeout.
     */
    public ScheduledTask asyncTimeoutTask = null;

    /**
     * Timer kept for a GoDelay result.
     */
    public ScheduledTask delayTask = null;

    /**
     * An update that StateChangeTask received while a resume task was running; QueuedUpdateTask
     * re-posts it after the resume result is applied.
     */
    public Pair<JobResult, JobState> pendingUpdate = null;

    public BaseJob(String jobId,
                   String tag,
                   List<String> dependencies,
                   JobType jobType,
                   ThreadType priority,
                   TaggedLogger logger) {

        this.jobId = jobId;
        this.tag = tag;
        this.dependencies = dependencies;
        this.jobType = jobType;
        this.priority = priority;
        this.logger = logger;
    }

    /**
     * Asked by setRunnable whether a job that is not running and not OneShot can count as complete
     * with the host parameters.
     */
    public abstract boolean canComplete(JobHostParametersType params);

    public abstract JobResult<JobHostPostDataType> computeResult(JobHostParametersType params,
                                                                 JobResultState resumedResultState);

    /**
     * Called once by the first bind, after the context is stored and outside the lock.
     */
    public abstract Logger createWork(JobHostParametersType params);

    @Override
    public final List<String> getDependencies() {
        return dependencies;
    }

    @Override
    public final void setRunnable(boolean isRunnable) {
        // Running jobs and OneShot jobs are left alone; isRunnable false always targets Pending.
        // Example: a Pending job with isRunnable true and canComplete true becomes Complete, and a
        // later call with false moves it back to Pending.
        if (!isRunning() && jobType != JobType.OneShot) {
            JobContext<JobHostParametersType> ctx = getHostContext();
            boolean isCompleted = isRunnable && canComplete(ctx.parameters);
            // Skips the log and the lock when the state already matches the target.
            if (isCompleted() != isCompleted) {
                if (isRunnable) {
                    logger.verbose(
                            StringDecoder.stripNoiseChars("Upd$ate%d t&o ") + (isCompleted ? StringDecoder.stripNoiseChars("com$ple%te") : StringDecoder.stripNoiseChars("pen$din%g")) +
                                    StringDecoder.stripNoiseChars(" at$ ") + getSecondsSinceStart() +
                                    StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (SDK) st*art+ an,d ") + AudioMixingHelper.elapsedSeconds(createdAtMillis) +
                                    StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (cre)ate*d"));
                }

                synchronized (lock) {
                    // Checked again under the lock because the job may have started running since
                    // the unlocked check above.
                    if (!isRunning()) {
                        state = isCompleted ? JobState.Complete : JobState.Pending;
                    }
                }
            }
        }
    }

    @Override
    public final String getId() {
        return jobId;
    }

    @Override
    public final JobType getType() {
        return jobType;
    }

    @Override
    public final boolean isPending() {
        synchronized (lock) {
            return state == JobState.Pending;
        }
    }

    @Override
    public final boolean isCompleted() {
        synchronized (lock) {
            return state == JobState.Complete;
        }
    }

    @Override
    public final boolean isWaitingForDependencies() {
        synchronized (lock) {
            return state == JobState.RunningWaitForDependencies;
        }
    }

    @Override
    public final void bind(JobContext<JobHostParametersType> ctx) {
        synchronized (lock) {
            if (initialized) {
                return;
            }

            hostContext = ctx;
            initialized = true;
        }

        Logger work = createWork(ctx.parameters);

        logger.verbose(StringDecoder.stripNoiseChars("Ini$tia%liz&ed 'at ") + getSecondsSinceStart() +
                StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (SDK) st*art+ an,d ") + AudioMixingHelper.elapsedSeconds(createdAtMillis) +
                StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (cre)ate*d"));

        // Throws NullPointerException if createWork returned null.
        work.getClass();
    }

    /**
     * The transition runs later on the task manager, and StateChangeTask applies it only if the
     * job is still in newState at that point.
     */
    public final void enqueueStateChange(JobResult result, JobState newState) {
        JobContext<JobHostParametersType> ctx = getHostContext();
        StateChangeTask task = new StateChangeTask(this, result, newState, ctx);
        ((TaskManager) ctx.handle).post(task);
    }

    /**
     * With finished true, a job that is not running is left unchanged. Otherwise every call
     * abandons and clears all three timers first, so the new result replaces any earlier timeout,
     * delay or resume task.
     */
    public final void applyResult(JobContext context, JobResult result, boolean finished) {
        synchronized (lock) {
            if (!isRunning() && finished) {
                return;
            }

            if (asyncTimeoutTask != null) asyncTimeoutTask.abandon();
            asyncTimeoutTask = null;

            if (delayTask != null) delayTask.abandon();
            delayTask = null;

            if (timeoutTask != null) timeoutTask.abandon();
            timeoutTask = null;
        }

        if (result.getState() == JobResultState.GoAsync) {
            // A negative timeout waits for an async resume with no timer, while zero still
            // schedules one. Example: a timeout of 2500 logs 2.5 and schedules the timer with
            // 2500.
            boolean defineTimeout = result.getTimeout() >= 0L;

            logger.verbose(StringDecoder.stripNoiseChars("Wai$tin%g u&nti'l a(syn)c r*esu+me ,is -cal.led") +
                    (defineTimeout ? (StringDecoder.stripNoiseChars(" or$ a %tim&eou't o(f ") + ((double) result.getTimeout() / 1000) +
                            StringDecoder.stripNoiseChars(" se$con%ds &has' el(aps)ed")) : StringDecoder.stripNoiseChars("")));

            synchronized (lock) {
                state = JobState.RunningAsync;

                if (defineTimeout) {
                    long timeout = result.getTimeout();
                    // When it fires, the timer runs an ActionDispatcher built for this job on the
                    // Primary thread type.
                    ActionDispatcher action = new ActionDispatcher(this);
                    DataLoader<?, ?> loader = new DataLoader<>(action);
                    ScheduledTask task = ((TaskManager) context.handle).createTask(
                            ThreadType.Primary,
                            loader
                    );
                    task.schedule(timeout);
                    asyncTimeoutTask = task;
                }
            }

            return;
        }

        if (result.getState() == JobResultState.GoDelay) {
            logger.verbose(StringDecoder.stripNoiseChars("Wai$tin%g u&nti'l d(ela)y o*f ") + ((double) result.getTimeout() / 1000) +
                    StringDecoder.stripNoiseChars(" se$con%ds &has' el(aps)ed"));

            synchronized (lock) {
                state = JobState.RunningDelay;

                // Unlike GoAsync, there is no check for a negative timeout here, so a delay timer
                // is always created.
                long delay = result.getTimeout();
                CallbackDispatcher dispatcher = new CallbackDispatcher(this, 7);
                DataLoader<?, ?> loader = new DataLoader<>(dispatcher);
                ScheduledTask task = ((TaskManager) context.handle).createTask(
                        ThreadType.Primary,
                        loader
                );
                task.schedule(delay);
                delayTask = task;
            }

            return;
        }

        if (result.getState() == JobResultState.GoWaitForDependencies) {
            logger.verbose(StringDecoder.stripNoiseChars("Wai$tin%g u&nti'l d(epe)nde*nci+es ,are- me.t"));

            // No timer is set; the job waits until resumeWaitForDependencies posts the matching
            // resume.
            synchronized (lock) {
                state = JobState.RunningWaitForDependencies;
            }

            ((JobManager) context.manager).scheduleWakeup();
            return;
        }

        // All four resume kinds share this path, and the chain below only picks the reason text
        // for the log.
        if (result.getState() == JobResultState.ResumeAsync ||
                result.getState() == JobResultState.ResumeAsyncTimeOut ||
                result.getState() == JobResultState.ResumeDelay ||
                result.getState() == JobResultState.ResumeWaitForDependencies) {
            synchronized (lock) {
                // If the manager allows the job to run, a resume task is scheduled. If not, the
                // job drops back to waiting for dependencies through a recursive call, which
                // re-enters the lock because Java monitors are reentrant.
                if (((JobManager) context.manager).canRun(this)) {
                    String resumeRoot = StringDecoder.stripNoiseChars("unk$now%n");

                    if (result.getState() == JobResultState.ResumeWaitForDependencies)
                        resumeRoot = StringDecoder.stripNoiseChars("dep$end%enc&ies' ar(e m)et");
                    else if (result.getState() == JobResultState.ResumeAsync)
                        resumeRoot = StringDecoder.stripNoiseChars("asy$nc %res&ume' wa(s c)all*ed");
                    else if (result.getState() == JobResultState.ResumeAsyncTimeOut)
                        resumeRoot = StringDecoder.stripNoiseChars("asy$nc %has& ti'med( ou)t");
                    else if (result.getState() == JobResultState.ResumeDelay)
                        resumeRoot = StringDecoder.stripNoiseChars("del$ay %has& el'aps(ed");

                    logger.verbose(StringDecoder.stripNoiseChars("Res$umi%ng &now' th(at ") + resumeRoot);

                    ScheduledTask task = scheduleResume(context, result.getState());
                    // Stored so StateChangeTask can see that a resume has started and defer its
                    // update.
                    timeoutTask = task;
                }

                else {
                    JobResult waitResult = new JobResultImpl<>(
                            JobResultState.GoWaitForDependencies, null, -1L
                    );
                    applyResult(context, waitResult, finished);
                }
            }

            return;
        }

        // onResult runs before state becomes Complete, so the subclass still sees the earlier
        // state there; the manager is told only after. Any result state not handled above is
        // ignored, with the timers already cleared.
        if (result.getState() == JobResultState.TimedOut ||
                result.getState() == JobResultState.Complete) {
            onResult((JobParameters2) context.parameters, result.getData(), finished);

            synchronized (lock) {
                state = JobState.Complete;
            }

            logger.verbose(StringDecoder.stripNoiseChars("Com$ple%ted& wi'th (a d)ura*tio+n o,f ") + AudioMixingHelper.elapsedSeconds(runDuration) +
                    StringDecoder.stripNoiseChars(" se$con%ds &at ") + getSecondsSinceStart() + StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (SDK) st*art+ an,d ") + AudioMixingHelper.elapsedSeconds(createdAtMillis) + StringDecoder.stripNoiseChars(" se$con%ds &sin'ce (cre)ate*d"));

            ((JobManager) context.manager).onJobFinished(this);

            return;
        }
    }

    public abstract void onResult(JobParameters2 ctxParameters, Object rawData, boolean finished);

    @Override
    public final void resumeWaitForDependencies() {
        // Has effect only if the job is still in RunningWaitForDependencies when the posted task
        // runs.
        enqueueStateChange(new JobResultImpl<>(JobResultState.ResumeWaitForDependencies, null, -1L), JobState.RunningWaitForDependencies);
    }

    @Override
    public final void start() {
        // Posts an EntryResponse built with 5, this job and the context to the task manager; this
        // throws if bind has not run.
        JobContext<JobHostParametersType> ctx = getHostContext();
        EntryResponse task = new EntryResponse(5, this, ctx);
        ((TaskManager) ctx.handle).post(task);
    }

    /**
     * Returns the job to Pending, abandons every timer and drops any deferred update.
     */
    public final void reset() {
        synchronized (lock) {
            runDuration = 0L;
            state = JobState.Pending;

            if (timeoutTask != null) {
                timeoutTask.abandon();
            }

            timeoutTask = null;

            if (delayTask != null) {
                delayTask.abandon();
            }

            delayTask = null;

            if (asyncTimeoutTask != null) {
                asyncTimeoutTask.abandon();
            }

            asyncTimeoutTask = null;
            pendingUpdate = null;
        }
    }

    public abstract void onCancel(JobHostParametersType params);

    @Override
    public final String getTag() {
        return tag;
    }

    /**
     * QueuedUpdateTask listens on the same loader that wraps the bZ_2 worker, so it reads that
     * worker's result. The task takes both handlers from the manager's ThreadHub, the shared
     * executor and this job's priority, and is scheduled with zero delay.
     */
    public final ScheduledTask scheduleResume(JobContext context, JobResultState state) {
        bZ_2 worker = new bZ_2(this, context, state);
        DataLoader loader = new DataLoader<>(worker);

        QueuedUpdateTask callback = new QueuedUpdateTask(this, loader, context);

        TaskManager manager = (TaskManager) context.handle;
        ThreadHub hub = manager.threads;
        Handler primaryHandler = hub.primaryHandler;
        Handler secondaryHandler = hub.mainHandler;
        ExecutorService executor = ThreadHub.getSharedExecutor();
        ScheduledTask task = new ScheduledTask(primaryHandler, secondaryHandler, executor, this.priority, manager, loader, callback);
        task.schedule(0L);
        return task;
    }

    public final void runAsync(JobResultImpl result) {
        // Ignored if the job has left RunningAsync by the time the posted task runs.
        enqueueStateChange(result, JobState.RunningAsync);
    }

    public final double getSecondsSinceStart() {
        // Measured from the host parameters' delayMillis, not from createdAtMillis.
        return AudioMixingHelper.elapsedSeconds((getHostContext().parameters).delayMillis);
    }

    public final double getRunDurationSeconds() {
        return AudioMixingHelper.elapsedSeconds(runDuration);
    }

    public final boolean isRunning() {
        synchronized (lock) {
            // Any of the four running states counts as running; Pending and Complete do not.
            return state == JobState.Running || state == JobState.RunningDelay ||
                    state == JobState.RunningAsync || state == JobState.RunningWaitForDependencies;
        }
    }

    public final JobContext<JobHostParametersType> getHostContext() {
        JobContext<JobHostParametersType> result = hostContext;
        if (result == null) {
            throw new RuntimeException(StringDecoder.stripNoiseChars("Job$ wa%s n&ot 'ini(tia)liz*ed"));
        }
        return result;
    }

    /**
     * Only asks the manager for a wakeup and changes no job state.
     */
    public final void notifyHostRun() {
        ((JobManager) getHostContext().manager).scheduleWakeup();
    }
}
