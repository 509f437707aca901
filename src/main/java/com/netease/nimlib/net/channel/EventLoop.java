package com.netease.nimlib.net.channel;

import com.netease.nimlib.net.channel.pipeline.ConnectTimeoutTask;

import java.util.concurrent.Executor;

/**
 * The single thread a channel's pipeline runs on: tasks, timed tasks (connect timeouts) and
 * shutdown.
 */
public interface EventLoop extends Executor {

    /** Runs the task once its delay has passed, unless it was cancelled before. */
    void addTimedTask(ConnectTimeoutTask task);

    void shutdown();

    /** True on the loop's own thread. */
    boolean isInEventThread();

    /** Same as isInEventThread. */
    default boolean isInEventLoop() {
        return isInEventThread();
    }

    /** Same as addTimedTask. */
    default void schedule(ConnectTimeoutTask task) {
        addTimedTask(task);
    }
}
