package payloads;

import android.util.Pair;

import app.events3.EventQueue;
import app.send.QueueSender;
import app.tracker.job.JobData;

import jobs.JobResult;

import logging.TaggedLogger;

/** The queue send with retry (app.send.QueueSender.sendWithRetry) under the name the session queue job calls. */
public final class PayloadSender {
    private PayloadSender() {
    }

    /** Sends the queue's head; the pair is (sent, the job's result), as QueueSender answers. */
    public static Pair<Boolean, JobResult> sendWithRetry(TaggedLogger logger, int attempt, JobData data, EventQueue queue) {
        return QueueSender.sendWithRetry(logger, attempt, data, queue);
    }
}
