package jobs;

/**
 * Where a job stands: waiting to start, running (its main step, or waiting on async work, a delay
 * or the jobs it depends on), or complete.
 */
public enum JobState {
    Pending,
    Running,
    RunningAsync,
    RunningDelay,
    RunningWaitForDependencies,
    Complete
}
