package com.sydatro.Infrastructure.media.sdk.utils;

import java.util.ArrayList;

/**
 * A session's queue of tasks posted to {@link TaskManager#handler}: pending holds each task from
 * its posting until it runs or the queue is cleared.
 */
public class TaskQueue {
    /** Tasks posted and not yet cleared; guarded by its own monitor. */
    public final ArrayList<Runnable> pending = new ArrayList<>();

    /** A task of a session, run once on the handler thread. */
    public abstract static class Task implements Runnable {
        /** The queue the task was posted through; set before posting. */
        public TaskManager manager;
    }

    /** A task posted without delay. */
    public abstract static class ImmediateTask extends Task {
    }

    /** A session's start, stop, release or state task. */
    public abstract static class AfterCallAction extends ImmediateTask {
    }

    /** A task that waits in the queue for a later turn. */
    public interface QueuedTask extends Runnable {
    }

    /** Posting side of the queue. */
    public static final class Poster {
        private Poster() {
        }

        /** Takes the runnable off the handler thread's queue, if it has not run yet. */
        public static boolean cancel(Runnable runnable) {
            return TaskManager.handler.remove(runnable);
        }
    }
}
