/*
 * Base class for jobs that track a completed flag. bind stores the JobContext once and sets the
 * initial flag from the subclass's checkCompletion. setRunnable asks computeUpdate for a new
 * UpdateState, then under a lock shared by all jobs it updates the flag and, when a delay is
 * given, replaces any pending task with a newly scheduled one. onProgressChanged is called after
 * the lock is released, and only when the flag changed. bind must run before setRunnable, because
 * requireParameters throws until a context is stored.
 */
package app.job;

import util.AudioMixingHelper;

import app.ui4.MultiCallbackListener3;

import jobs.JobParamsHolder;

import app.task.ScheduledTask;
import app.task.ThreadType;

import app.task.loader.DataLoader;

import app.dispatch.TaskManager;

import app.jobs.JobContext;
import app.jobs.JobParameters2;

import app.text.AppUtils;

import logging.TaggedLogger;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AbstractJob<JobHostParametersType extends JobParameters2> implements JobCallbacks<JobHostParametersType> {
    /**
     * The lock is static, so binding, updating and reading of every job instance of every subclass
     * are serialized against one another.
     */
    public static final Object lock;
    public final long createdAt;
    public boolean completed;
    public final List<String> errors;
    public final String id;
    public final TaggedLogger logger;
    public JobContext<JobHostParametersType> parameters;
    public ScheduledTask pendingRequest;
    static {
        Object obj = new Object();
        lock = obj;
    }

    /**
     * errors is an immutable empty list, so getDependencies always reports no dependencies.
     */
    public AbstractJob(TaggedLogger logger, String id) {
        super();
        this.createdAt = System.currentTimeMillis();
        this.completed = false;
        this.pendingRequest = null;
        this.id = id;
        this.errors = Collections.emptyList();
        this.logger = logger;
    }

    /**
     * Throws RuntimeException until bind has stored a context.
     */
    public final JobContext<JobHostParametersType> requireParameters() {
        JobContext<JobHostParametersType> obj1 = this.parameters;
        if (obj1 == null) {
        } else {
            return obj1;
        }
        RuntimeException obj5 = new RuntimeException(AppUtils.stripNoiseChars("Dep$end%enc&y w'as (not) in*iti+ali,zed"));
        throw obj5;
    }

    @Override
    public final void bind(JobContext<JobHostParametersType> jobParameters) {
        // A repeated bind returns early, so the first context wins and the initial completion
        // check runs only once.
        synchronized (AbstractJob.lock) {
            if (this.parameters != null) {
                return;
            }
            this.parameters = jobParameters;
        }
        CompletionState completionState = checkCompletion(jobParameters.parameters);
        this.completed = completionState.completed;
        TaggedLogger taggedLogger = this.logger;
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Ini$tia%liz&ed 'to (a d)efa*ult+ of, "));
        String str = completionState.completed ? AppUtils.stripNoiseChars("com$ple%te") : AppUtils.stripNoiseChars("pen$din%g");
        sb.append(str);
        sb.append(AppUtils.stripNoiseChars(" at$ "));
        // The log reports seconds since the parameters' delayMillis value and seconds since this
        // job's createdAt.
        double d = AudioMixingHelper.secondsSince(((JobParameters2) this.requireParameters().parameters).delayMillis);
        sb.append(d);
        sb.append(AppUtils.stripNoiseChars(" se$con%ds &sin'ce (SDK) st*art+ an,d "));
        double d2 = AudioMixingHelper.secondsSince(this.createdAt);
        sb.append(d2);
        sb.append(AppUtils.stripNoiseChars(" se$con%ds &sin'ce (cre)ate*d"));
        taggedLogger.verbose(sb.toString());
    }

    /**
     * No-op by default. Subclasses override it to react when setRunnable changes the completed
     * flag.
     */
    public void onProgressChanged(JobHostParametersType jobParameters, boolean updatedCompleted) {
    }

    @Override
    public final void setRunnable(boolean startTracking) {
        JobContext<JobHostParametersType> jobContext = this.requireParameters();
        UpdateState updateState = computeUpdate(jobContext.parameters);
        // Starts true and is cleared in the else branch, so onProgressChanged fires only when
        // completed actually flips.
        boolean updatedCompleted = true;
        synchronized (AbstractJob.lock) {
            if (this.completed != updateState.done) {
                TaggedLogger taggedLogger = this.logger;
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.stripNoiseChars("Upd$ate%d t&o "));
                String str = updateState.done ? AppUtils.stripNoiseChars("com$ple%te") : AppUtils.stripNoiseChars("pen$din%g");
                sb.append(str);
                sb.append(AppUtils.stripNoiseChars(" at$ "));
                double d = AudioMixingHelper.secondsSince(((JobParameters2) this.requireParameters().parameters).delayMillis);
                sb.append(d);
                sb.append(AppUtils.stripNoiseChars(" se$con%ds &sin'ce (SDK) st*art+ an,d "));
                double d2 = AudioMixingHelper.secondsSince(this.createdAt);
                sb.append(d2);
                sb.append(AppUtils.stripNoiseChars(" se$con%ds &sin'ce (cre)ate*d"));
                taggedLogger.verbose(sb.toString());
                this.completed = updateState.done;
            } else {
                updatedCompleted = false;
            }
            // ofCompleted and ofPending carry -1, so they never reschedule. A delay of 0 or more
            // abandons the previous pending task, then schedules a new one with that delay.
            if (updateState.delayMillis >= 0) {
                // For example, a delay of 1500 ms is logged as 1.5 seconds.
                this.logger.verbose(AppUtils.stripNoiseChars("Req$ues%ted& an' up(dat)e i*n ") + (((double) updateState.delayMillis) / 1000.0) + AppUtils.stripNoiseChars(" se$con%ds"));
                ScheduledTask scheduledTask = this.pendingRequest;
                if (scheduledTask != null) {
                    scheduledTask.abandon();
                }
                this.pendingRequest = null;
                long delayMillis = updateState.delayMillis;
                JobParamsHolder jobContext2 = jobContext.manager;
                Objects.requireNonNull(jobContext2);
                MultiCallbackListener3 callback = new MultiCallbackListener3(jobContext2);
                DataLoader dataLoader = new DataLoader(callback);
                ThreadType threadType = ThreadType.Primary;
                // The new task runs on ThreadType.Primary and wraps a DataLoader whose callback is
                // built from the context's manager.
                ScheduledTask task = ((TaskManager) jobContext.handle).createTask(threadType, dataLoader);
                task.schedule(delayMillis);
                this.pendingRequest = task;
            }
        }
        // Called outside the lock, so subclass code in the hook never runs while holding the lock
        // shared by all jobs.
        if (updatedCompleted) {
            this.onProgressChanged(jobContext.parameters, updateState.done);
        }
    }

    public abstract CompletionState checkCompletion(JobHostParametersType arg1);

    public abstract UpdateState computeUpdate(JobHostParametersType arg1);

    @Override
    public final List<String> getDependencies() {
        return this.errors;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isCompleted() {
        synchronized (AbstractJob.lock) {
            return this.completed;
        }
    }
}
