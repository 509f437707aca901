package jobs;

/**
 * State a job step ends in: done, waiting (async work, a delay or other jobs), timed out, or
 * resumed from one of those waits.
 */
public enum JobResultState {
    Complete,
    GoAsync,
    GoDelay,
    GoWaitForDependencies,
    ResumeAsync,
    ResumeAsyncTimeOut,
    ResumeDelay,
    ResumeWaitForDependencies,
    TimedOut
}
