package app.lifecycle3;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import app.time.Timestamp;

/**
 * A named worker thread that runs posted tasks one at a time, in order. Tasks may be put at the
 * front, delayed, or repeated at a fixed period. {@link #quit} lets the tasks already due run and
 * then ends the thread; delayed tasks not yet due are dropped. Posting after quit is refused.
 */
public class CallBizInfo extends Thread {

    public enum State {
        IDLE,
        RUNNING,
        STOPPING,
        STOPPED
    }

    private static final class Entry implements Comparable<Entry> {
        final Runnable task;
        final long dueNanos;
        final long seq;

        Entry(Runnable task, long dueNanos, long seq) {
            this.task = task;
            this.dueNanos = dueNanos;
            this.seq = seq;
        }

        @Override
        public int compareTo(Entry o) {
            if (dueNanos != o.dueNanos) {
                return dueNanos < o.dueNanos ? -1 : 1;
            }
            return Long.compare(seq, o.seq);
        }
    }

    /** Reposts its task after each run, at the period, while the queue is running. */
    private static final class Repeat implements Runnable {
        final CallBizInfo queue;
        final Runnable task;
        final long periodNanos;

        Repeat(CallBizInfo queue, Runnable task, long periodNanos) {
            this.queue = queue;
            this.task = task;
            this.periodNanos = periodNanos;
        }

        @Override
        public void run() {
            try {
                task.run();
            } finally {
                if (queue.isRunning()) {
                    queue.enqueue(this, periodNanos);
                }
            }
        }
    }

    public volatile State state = State.IDLE;

    private final Object lock = new Object();
    private final ArrayDeque<Runnable> front = new ArrayDeque<>();
    private final PriorityQueue<Entry> queue = new PriorityQueue<>();
    private long seq;

    public CallBizInfo(String name) {
        super(name);
    }

    @Override
    public synchronized void start() {
        synchronized (lock) {
            if (state != State.IDLE) {
                return;
            }
            state = State.RUNNING;
        }
        super.start();
    }

    public final boolean isRunning() {
        return state == State.RUNNING;
    }

    public final boolean post(Runnable task) {
        return enqueue(task, 0L);
    }

    public final boolean postDelayed(Runnable task, Timestamp delay) {
        return enqueue(task, Math.max(0L, delay.nanos));
    }

    public final boolean schedule(Runnable task, Timestamp delay) {
        return postDelayed(task, delay);
    }

    /** Runs the task after one period and then again every period until the queue stops. */
    public final boolean scheduleRepeat(Runnable task, Timestamp period) {
        long p = Math.max(0L, period.nanos);
        return enqueue(new Repeat(this, task, p), p);
    }

    /** Puts the task before every queued one. */
    public final boolean postAtFront(Runnable task) {
        synchronized (lock) {
            if (state == State.STOPPING || state == State.STOPPED) {
                return false;
            }
            front.addFirst(task);
            lock.notifyAll();
            return true;
        }
    }

    final boolean enqueue(Runnable task, long delayNanos) {
        synchronized (lock) {
            if (state == State.STOPPING || state == State.STOPPED) {
                return false;
            }
            queue.add(new Entry(task, System.nanoTime() + delayNanos, seq++));
            lock.notifyAll();
            return true;
        }
    }

    /** Drops every queued task. */
    public final void clear() {
        synchronized (lock) {
            front.clear();
            queue.clear();
        }
    }

    /** Takes the task off the queue if it has not run yet; true if it was queued. */
    public final boolean remove(Runnable task) {
        synchronized (lock) {
            boolean removed = front.remove(task);
            java.util.Iterator<Entry> it = queue.iterator();
            while (it.hasNext()) {
                if (it.next().task == task) {
                    it.remove();
                    removed = true;
                }
            }
            return removed;
        }
    }

    /** Whether a task is due now. */
    public final boolean hasPending() {
        synchronized (lock) {
            return !front.isEmpty() || (!queue.isEmpty() && queue.peek().dueNanos <= System.nanoTime());
        }
    }

    /** Takes the next due task off the queue, or null if none is due. */
    private Runnable takeDue() {
        synchronized (lock) {
            if (!front.isEmpty()) {
                return front.pollFirst();
            }
            Entry e = queue.peek();
            if (e != null && e.dueNanos <= System.nanoTime()) {
                queue.poll();
                return e.task;
            }
            return null;
        }
    }

    /** Runs the next due task on the calling thread; false if none was due. */
    public final boolean runNext() {
        Runnable task = takeDue();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    /** Stops taking tasks; those already due still run, then the thread ends. */
    public final void quit() {
        synchronized (lock) {
            if (state == State.IDLE) {
                state = State.STOPPED;
            } else if (state == State.RUNNING) {
                state = State.STOPPING;
            }
            lock.notifyAll();
        }
    }

    /** Quits and waits for the thread to end, unless called on the thread itself. */
    public final void shutdown() {
        quit();
        if (Thread.currentThread() != this && isAlive()) {
            boolean interrupted = false;
            while (isAlive()) {
                try {
                    join();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The same as {@link #shutdown}. */
    public final void close() {
        shutdown();
    }

    @Override
    public void run() {
        try {
            while (true) {
                Runnable task;
                synchronized (lock) {
                    task = takeDue();
                    if (task == null) {
                        if (state != State.RUNNING) {
                            break;
                        }
                        Entry next = queue.peek();
                        try {
                            if (next == null) {
                                lock.wait();
                            } else {
                                long waitNanos = next.dueNanos - System.nanoTime();
                                if (waitNanos > 0) {
                                    lock.wait(waitNanos / 1_000_000L, (int) (waitNanos % 1_000_000L));
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt only wakes the loop; quit ends it.
                        }
                        continue;
                    }
                }
                task.run();
            }
        } finally {
            synchronized (lock) {
                front.clear();
                queue.clear();
                state = State.STOPPED;
            }
        }
    }
}
