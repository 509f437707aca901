package app.send;

import android.util.Pair;

import app.events3.EventQueue;
import app.tracker.job.JobData;
import jobs.JobResult;
import logging.TaggedLogger;

/**
 * The queue send under the class name the clicks queue job calls it by: hands on to
 * app.util2.AppUtils.sendWithRetry, which the other queue jobs call (Java can't alias an import).
 */
public final class QueueSender {

    private QueueSender() {
    }

    public static Pair<Boolean, JobResult> sendWithRetry(TaggedLogger logger, int attempt, JobData data, EventQueue queue) {
        Pair<Boolean, ? extends JobResult> result = app.util2.AppUtils.sendWithRetry(logger, attempt, data, queue);
        return new Pair<>(result.first, result.second);
    }
}
