package com.netease.nimlib.net.channel.pipeline;

import android.os.SystemClock;

/**
 * A task the event loop runs once its delay has passed (a connect timeout). Its deadline is fixed
 * when it is created; a cancelled task is done and is not run by the loop.
 */
public abstract class ConnectTimeoutTask implements Runnable, Comparable<ConnectTimeoutTask> {

    private final long delay;

    private final long deadline;

    private volatile boolean cancelled;

    public ConnectTimeoutTask(long delay) {
        this.delay = delay;
        this.deadline = SystemClock.elapsedRealtime() + delay;
    }

    /** The delay in milliseconds. */
    public long getDelay() {
        return delay;
    }

    /** The time it is due, on the elapsed-realtime clock. */
    public long getDeadline() {
        return deadline;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** True once the task was cancelled: what it guards has completed. */
    public boolean isDone() {
        return cancelled;
    }

    /** Earlier deadlines first, so a timed-task queue keeps the next one due at its head. */
    @Override
    public int compareTo(ConnectTimeoutTask other) {
        return Long.compare(deadline, other.deadline);
    }
}
