/*
 * Answers the rate-limit dependency. On each rerun it asks the RateLimiter shared through JobData
 * for a permit and tells the job system to complete, wait a given time, or stay pending. The
 * completion check made on bind always completes.
 */
package app.tracker;

import app.diagnostics2.DiagnosticLog;
import app.job.CompletionState;
import app.job.UpdateState;
import app.text.StringDecoder;
import app.throttle.LimitResult;
import app.throttle.RateLimiter;
import app.tracker.job.JobData;
import app.tracker.job.JobKeys;
import app.tracker.job.TrackerJob;
import logging.Logger;
import logging.TaggedLogger;
import app.handlers.LogMessages;

@SuppressWarnings("unused")
public final class CheckJob extends TrackerJob {
    public static final String groupName =
            JobKeys.rateLimitDependency;
    public static final TaggedLogger checkKey;

    static {
        final Logger provider = DiagnosticLog.getInstance();
        checkKey =
                LogMessages
                        .create(
                                provider,
                                provider,
                                StringDecoder.decode("Tra$cke%r"),
                                groupName
                        );
    }

    public CheckJob(
            final TaggedLogger appLogger,
            final String logTag
    ) {
        super(
                appLogger,
                logTag
        );
    }

    @Override
    public final UpdateState checkResult(
            final JobData params
    ) {
        final UpdateState action;
        // A disabled limiter never holds the job back.
        if (params.status.isDisabled()
        ) {
                action =
                        UpdateState.ofCompleted();

        } else {
            final RateLimiter limiter = params.status;
            final LimitResult limitState;

            // The limiter instance is shared through JobData, so tryAcquire runs under its lock.
            synchronized (limiter) {
                limitState =
                        limiter.tryAcquire(
                                false
                        );
            }

            // If the limiter refuses but its result is valid, the job waits the reported time; for
            // example, waitMillis 1500 gives ofDelay(1500). If it refuses without a valid result,
            // the job stays pending.
            if (!limitState.allowed
            ) {
                if (limitState.valid
                ) {
                    action =
                            UpdateState.ofDelay(
                                    limitState.waitMillis
                            );

                } else {
                    action =
                            UpdateState.ofPending();
                }

            } else {
                action =
                        UpdateState.ofCompleted();
            }
        }

        return action;
    }

    @Override
    public final CompletionState buildResult(
            final JobData params
    ) {
        // Binding never waits; only reruns consult the limiter.
        return CompletionState.ofCompleted();
    }
}
