/*
 * Value returned by computeUpdate, pairing a done flag with a delay in milliseconds. A delay of -1
 * tells AbstractJob.setRunnable not to schedule another update, while 0 or more schedules one.
 */
package app.job;

public final class UpdateState {
    public final boolean done;
    public final long delayMillis;

    public UpdateState(boolean done, long delayMillis) {
        this.done = done;
        this.delayMillis = delayMillis;
    }

    public static UpdateState ofDelay(long delayMillis) {
        // Negative delays are clamped to zero, so ofDelay(-200) schedules an immediate update
        // rather than meaning no update.
        UpdateState obj5 = new UpdateState(false, Math.max((long) 0, delayMillis));
        return obj5;
    }

    public static UpdateState ofCompleted() {
        UpdateState obj3 = new UpdateState(true, -1);
        return obj3;
    }

    /** {@link #ofCompleted} under the name the privacy profile listener (app.privacy.PrivacyProfileListener) reports ready by. */
    public static UpdateState ofReady() {
        return ofCompleted();
    }

    /**
     * Not done and -1, so the job stays pending with no further update scheduled.
     */
    public static UpdateState ofPending() {
        UpdateState obj3 = new UpdateState(false, -1);
        return obj3;
    }
}
