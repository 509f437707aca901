/*
 * Tracks three job lists (waiting callbacks, job hosts and scheduled jobs) and decides which may
 * run from their dependencies and completion states. Before activate, submitJob and
 * submitWaitingJob store jobs directly; after it, they post work to the task system. processQueue
 * resolves runnable flags in passes through collectStates and runUnblocked, and startEligibleJobs
 * starts or resumes eligible scheduled jobs; onJobFinished runs both, in that order. Every list
 * change and scan in this class happens under lock.
 */
package app.jobs;

import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.job.JobCallbacks;
import app.runtime.CallbackRunnable;
import app.runtime.TaskRunnable;
import app.tasks.ManagerRunnable;
import app.tracker.job.JobData;
import job.host.JobHost;
import jobs.JobParamsHolder;
import jobs.JobType;
import jobs.ScheduledJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JobManager<JobHostParametersType extends JobParameters2> implements JobParamsHolder<JobHostParametersType> {
    /**
     * Job hosts; each host's id counts as a dependency whose completion is that host's
     * isCompleted.
     */
    public final ArrayList pendingJobs = new ArrayList();
    /**
     * Scheduled jobs in insertion order, which decides which job wins per id or tag in
     * startEligibleJobs.
     */
    public final ArrayList jobs = new ArrayList();
    /**
     * Waiting callbacks, kept to one per id when added through submitWaitingJob before activation.
     */
    public final ArrayList waitingJobs = new ArrayList();
    public final JobContext<JobHostParametersType> context;
    public final Object lock = new Object();
    /**
     * Set only by activate and never cleared here; read under lock to choose between storing and
     * posting.
     */
    public volatile boolean started = false;

    /**
     * A dependency blocks only if some map holds false for its id; ids absent from all three maps
     * count as met, and an empty list is always met. E.g. a dependency on a OneShot still in jobs
     * maps to false in dependencyStates, so it blocks until onJobFinished removes that job.
     */
    public static boolean allDependenciesMet(List<String> dependencies, HashMap<String, Boolean> waitingStates, HashMap<String, Boolean> dependencyStates, HashMap<String, Boolean> completionStates) {
        for (String id : dependencies) {
            Boolean waitingState = waitingStates.get(id);
            if (waitingState != null && !waitingState) {
                return false;
            }
            Boolean dependencyState = dependencyStates.get(id);
            if (dependencyState != null && !dependencyState) {
                return false;
            }
            Boolean completionState = completionStates.get(id);
            if (completionState != null && !completionState) {
                return false;
            }
        }
        return true;
    }

    /**
     * One resolution pass. A job is skipped while any known dependency lacks a completion state;
     * otherwise it is marked runnable unless a known dependency is recorded false, and its own
     * completion is recorded at once, so a later job in the same pass can resolve against it.
     * Unknown dependency ids are ignored. Returns the jobs resolved in this pass.
     */
    public static ArrayList runUnblocked(HashMap<String, Boolean> states, HashMap<String, Boolean> completionStates, ArrayList jobs) {
        ArrayList result = new ArrayList();
        outer:
        for (Job<?> job2 : (ArrayList<Job<?>>) jobs) {
            boolean allSatisfied = true;
            for (String depId : job2.getDependencies()) {
                // A known dependency without a resolved state yet: leave this job for a later pass.
                if (states.containsKey(depId) && !completionStates.containsKey(depId)) {
                    continue outer;
                }
                if (states.containsKey(depId) && Boolean.FALSE.equals(completionStates.get(depId))) {
                    allSatisfied = false;
                }
            }
            job2.setRunnable(allSatisfied);
            completionStates.put(job2.getId(), job2.isCompleted());
            result.add(job2);
        }
        return result;
    }

    /**
     * Takes no lock itself; submitJob calls it under lock. A OneShot is appended even if its id
     * repeats; a Persistent replaces every job with its id, scanning backwards so removals do not
     * shift unvisited indexes. Other types are dropped.
     */
    public final void addJob(ScheduledJob job) {
        switch (job.getType()) {
            case OneShot: {
                this.jobs.add(job);
                return;
            }
            case Persistent: {
                // A persistent job replaces any earlier job with the same id.
                String id = job.getId();
                for (int i = this.jobs.size() - 1; i >= 0; --i) {
                    if (!id.equals(((ScheduledJob) this.jobs.get(i)).getId())) continue;
                    this.jobs.remove(i);
                }
                this.jobs.add(job);
                return;
            }
        }
    }

    public final HashMap<String, Boolean> getCompletionStates() {
        HashMap<String, Boolean> completionStates = new HashMap<String, Boolean>();
        for (JobHost jobHost : (ArrayList<JobHost>) this.pendingJobs) {
            completionStates.put(jobHost.getId(), jobHost.isCompleted());
        }
        return completionStates;
    }

    public final void startEligibleJobs() {
        synchronized (this.lock) {
            HashMap<String, Boolean> seenIds = new HashMap<String, Boolean>();
            HashMap<String, Boolean> seenTags = new HashMap<String, Boolean>();
            ArrayList<ScheduledJob> candidates = new ArrayList<ScheduledJob>();
            // Only the first unfinished job per id and per non-empty tag is considered.
            for (ScheduledJob job : (ArrayList<ScheduledJob>) this.jobs) {
                if (job.isCompleted()) continue;
                String id = job.getId();
                String tag = job.getTag();
                if (seenIds.containsKey(id) || seenTags.containsKey(tag)) continue;
                candidates.add(job);
                seenIds.put(id, true);
                // E.g. two jobs sharing tag "sync" with ids a and b yield only the earlier one,
                // while untagged jobs a and b both pass.
                if (tag.isEmpty()) continue;
                seenTags.put(tag, true);
            }
            HashMap<String, Boolean> waitingStates = this.getWaitingStates();
            HashMap<String, Boolean> dependencyStates = this.getDependencyStates();
            HashMap<String, Boolean> completionStates = this.getCompletionStates();
            // A candidate whose dependencies are met is resumed if it waits on dependencies,
            // otherwise started if pending; jobs in neither state are left alone.
            for (ScheduledJob job : candidates) {
                if (!JobManager.allDependenciesMet(job.getDependencies(), waitingStates, dependencyStates, completionStates)) continue;
                if (job.isWaitingForDependencies()) {
                    job.resumeWaitForDependencies();
                    continue;
                }
                if (!job.isPending()) continue;
                job.start();
            }
        }
    }

    /**
     * Removes every waiting job with this id, scanning backwards so removals skip nothing; it
     * takes no lock, and its caller holds lock.
     */
    public final void removeWaitingJob(String id) {
        ArrayList waiting = this.waitingJobs;
        int index = waiting.size() - 1;
        while (index >= 0) {
            if (id.equals(((JobCallbacks) waiting.get(index)).getId())) {
                waiting.remove(index);
            }
            --index;
        }
    }

    /**
     * Applies the same dependency check as startEligibleJobs to one job, against a fresh snapshot
     * of all three lists.
     */
    public final boolean canRun(ScheduledJob<JobHostParametersType> job) {
        boolean canRun;
        synchronized (this.lock) {
            HashMap<String, Boolean> waitingStates = this.getWaitingStates();
            HashMap<String, Boolean> dependencyStates = this.getDependencyStates();
            HashMap<String, Boolean> completionStates = this.getCompletionStates();
            canRun = JobManager.allDependenciesMet(job.getDependencies(), waitingStates, dependencyStates, completionStates);
        }
        return canRun;
    }

    public final void processQueue() {
        synchronized (this.lock) {
            HashMap<String, Boolean> states = new HashMap<String, Boolean>();
            HashMap<String, Boolean> completionStates = new HashMap<String, Boolean>();
            ArrayList<Job> unresolved = new ArrayList<Job>();
            this.collectStates(states, completionStates, unresolved);
            // Resolve in passes, at most 100 of them.
            int pass = 0;
            // Jobs on a dependency cycle, such as two Persistent jobs depending on each other,
            // stay unresolved and get no setRunnable call; passes that resolve nothing still
            // count, so such a cycle uses all 100.
            while (unresolved.size() > 0 && pass < 100) {
                unresolved.removeAll(JobManager.runUnblocked(states, completionStates, unresolved));
                ++pass;
            }
        }
    }

    /**
     * Ignored before activation. A OneShot is removed by equals, which also lifts its false entry
     * from the dependency states, before flags are recomputed and eligible jobs started.
     */
    public final void onJobFinished(ScheduledJob<JobHostParametersType> job) {
        synchronized (this.lock) {
            if (!this.started) {
                return;
            }
            if (job.getType() == JobType.OneShot) {
                this.jobs.remove(job);
            }
            this.processQueue();
            this.startEligibleJobs();
        }
    }

    /**
     * A OneShot always reports false while listed, whatever its isCompleted says; a Persistent
     * reports its isCompleted.
     */
    public final HashMap<String, Boolean> getDependencyStates() {
        HashMap<String, Boolean> dependencyStates = new HashMap<String, Boolean>();
        for (ScheduledJob job : (ArrayList<ScheduledJob>) this.jobs) {
            if (job.getType() == JobType.Persistent) {
                dependencyStates.put(job.getId(), job.isCompleted());
                continue;
            }
            if (job.getType() != JobType.OneShot) continue;
            dependencyStates.put(job.getId(), false);
        }
        return dependencyStates;
    }

    public final HashMap<String, Boolean> getWaitingStates() {
        HashMap<String, Boolean> waitingStates = new HashMap<String, Boolean>();
        for (JobCallbacks jobCallbacks : (ArrayList<JobCallbacks>) this.waitingJobs) {
            waitingStates.put(jobCallbacks.getId(), jobCallbacks.isCompleted());
        }
        return waitingStates;
    }

    /**
     * Fills the pass inputs: waiting callbacks are marked runnable with known completion; hosts
     * and Persistent jobs enter unresolved without a completion state; OneShot jobs are recorded
     * as not completed and never enter unresolved, so jobs depending on them resolve as not
     * runnable.
     */
    public final void collectStates(HashMap<String, Boolean> states, HashMap<String, Boolean> completionStates, ArrayList unresolved) {
        for (JobCallbacks jobCallbacks : (ArrayList<JobCallbacks>) this.waitingJobs) {
            jobCallbacks.setRunnable(true);
            states.put(jobCallbacks.getId(), true);
            completionStates.put(jobCallbacks.getId(), jobCallbacks.isCompleted());
        }
        for (JobHost jobHost : (ArrayList<JobHost>) this.pendingJobs) {
            states.put(jobHost.getId(), true);
            unresolved.add(jobHost);
        }
        for (ScheduledJob job : (ArrayList<ScheduledJob>) this.jobs) {
            states.put(job.getId(), true);
            if (job.getType() == JobType.OneShot) {
                completionStates.put(job.getId(), false);
                continue;
            }
            if (job.getType() != JobType.Persistent) continue;
            unresolved.add(job);
        }
    }

    /**
     * Binds every job in all three lists to the one shared context.
     */
    public final void bindAllJobs() {
        synchronized (this.lock) {
            for (JobCallbacks jobCallbacks : (ArrayList<JobCallbacks>) this.waitingJobs) {
                JobContext jobContext = this.context;
                jobCallbacks.bind(jobContext);
            }
            for (JobHost jobHost : (ArrayList<JobHost>) this.pendingJobs) {
                JobContext jobContext = this.context;
                jobHost.bind(jobContext);
            }
            for (ScheduledJob job : (ArrayList<ScheduledJob>) this.jobs) {
                JobContext jobContext = this.context;
                job.bind(jobContext);
            }
        }
    }

    /**
     * Before activation the callback replaces any waiting one with its id; afterwards the lock is
     * released before posting, so the posted step runs later on the task system.
     */
    public final void submitWaitingJob(JobCallbacks<JobHostParametersType> jobCallbacks) {
        synchronized (this.lock) {
            if (!this.started) {
                this.removeWaitingJob(jobCallbacks.getId());
                this.waitingJobs.add(jobCallbacks);
                return;
            }
        }
        ((TaskManager) this.context.handle).post(new androidx.fragment.app.a7_2(4, this, jobCallbacks));
    }

    /**
     * Idempotent: only the first call sets started and posts the start step.
     */
    public final void activate() {
        synchronized (this.lock) {
            if (this.started) {
                return;
            }
            this.started = true;
        }
        ((TaskManager) this.context.handle).post(new CallbackRunnable(this, 11));
    }

    /**
     * Before activation the job goes through addJob's OneShot and Persistent rules; afterwards it
     * is handed to a posted step.
     */
    public final void submitJob(ScheduledJob<JobHostParametersType> job) {
        synchronized (this.lock) {
            if (!this.started) {
                this.addJob(job);
                return;
            }
        }
        TaskSystem taskSystem = this.context.handle;
        TaskRunnable taskRunnable = new TaskRunnable(7, this, job);
        ((TaskManager) taskSystem).post(taskRunnable);
    }

    /** {@link #processQueue} under the name the posted start and submit steps (CallbackRunnable 11, TaskRunnable 7) call it by. */
    public final void updateState() {
        processQueue();
    }

    /** {@link #startEligibleJobs} under the name the posted start and submit steps call it by. */
    public final void dispatchPending() {
        startEligibleJobs();
    }

    public final void scheduleWakeup() {
        ((TaskManager) this.context.handle).post(new ManagerRunnable(this, 13));
    }

    public JobManager(TaskSystem taskSystem, JobData jobData) {
        // The context is created with this manager as its holder, so jobs bound to it reach back
        // to this instance.
        this.context = new JobContext<>(taskSystem, jobData, this);
    }
}
