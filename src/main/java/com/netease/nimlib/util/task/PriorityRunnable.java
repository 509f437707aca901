package com.netease.nimlib.util.task;

/** A task with a priority; higher runs first, and equal priorities keep their order of creation. */
public class PriorityRunnable implements Runnable {

    private static long nextSequence;

    private final Runnable task;
    private final int priority;
    private final long sequence;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
        synchronized (PriorityRunnable.class) {
            this.sequence = nextSequence++;
        }
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }

    public int getPriority() {
        return priority;
    }

    /** Negative when {@code lhs} should run before {@code rhs}. */
    public static int compare(PriorityRunnable lhs, PriorityRunnable rhs) {
        if (lhs.priority != rhs.priority) {
            return Integer.compare(rhs.priority, lhs.priority);
        }
        return Long.compare(lhs.sequence, rhs.sequence);
    }
}
