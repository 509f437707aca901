package app.playback;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.api.FrameSink;
import app.task2.ActionGroup;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pacing variant of the timestamp filter: an incoming sample waits until the
 * timestamp reported through {@link #onFrame(Timestamp)} is not before the
 * sample's timestamp.
 *
 * <p>Coordination: {@link #onFrame(Timestamp)} updates
 * {@link #latestTimestamp} from the consumer side; {@link #waitForTimestamp}
 * blocks the producer side unless the latest timestamp has caught up or a
 * pause, pending render or stop is flagged. Flush, stop and new child actions
 * wake the waiter through the same lock.</p>
 */
public final class TimestampSyncNode extends CodecResult implements FrameSink {

    public final Object waitLock = new Object();
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean renderPending = new AtomicBoolean(false);
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Holds -1 until a frame is reported, and goes back to -1 after a flush or prepare.
     */
    public final Timestamp latestTimestamp = new Timestamp(-1L);
    public final Timestamp requested = new Timestamp(0L);

    public TimestampSyncNode(final String name) {
        super(name);
    }

    @Override
    public final boolean acceptsFrame(final Timestamp timestamp) {
        // A newly accepted frame clears the pending-render flag, so later waits block again.
        this.renderPending.set(false);
        return super.acceptsFrame(timestamp);
    }

    @Override
    public final void onFrame(final Timestamp timestamp) {
        synchronized (this.waitLock) {
            Timestamp latest = this.latestTimestamp;

            latest.nanos = timestamp.nanos;

            // The waiter is woken only once the reported time catches up. For example, with 40 ms
            // requested and 33 ms reported, the waiter stays blocked.
            if (this.latestTimestamp.isBefore(this.requested)) {
                return;
            }
        }

        this.notifyWaiters();
    }

    @Override
    public final boolean flushReceive() {
        this.latestTimestamp.nanos = -1L;
        this.notifyWaiters();
        return super.flushReceive();
    }

    @Override
    public final ActionGroup.ChildAction createChildAction(final Timestamp timestamp) {
        this.renderPending.set(true);
        this.notifyWaiters();

        return super.createChildAction(timestamp);
    }

    @Override
    public final StatusCode2 waitForTimestamp(final MediaSample sample) {
        Timestamp timestamp1 = this.requested;

        Timestamp timestamp2 = sample.getTimestamp();
        // Written before waitLock is taken. onFrame compares against it under the lock.
        timestamp1.nanos = timestamp2.nanos;

        synchronized (this.waitLock) {
            // Checked once, with no loop. Any notify ends the wait, and then super runs.
            // Interruption restores the thread's interrupt flag and ends the wait.
            if (!this.latestTimestamp.isNotBefore(this.requested) && !this.paused.get()
                    && !this.renderPending.get() && !this.stopping.get()) {
                try {
                    this.waitLock.wait(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        return super.waitForTimestamp(sample);
    }

    @Override
    public final StatusCode2 doStop(final CountDownGate gate) {
        this.stopping.set(true);
        this.notifyWaiters();

        return super.doStop(gate);
    }

    public final void notifyWaiters() {
        synchronized (this.waitLock) {
            // notify wakes a single waiting thread.
            this.waitLock.notify();
        }
    }

    @Override
    public final StatusCode2 doPrepare() {
        // All flags and both timestamps are reset, so a node stopped earlier can block again after
        // a new prepare.
        this.stopping.set(false);
        this.renderPending.set(false);
        this.paused.set(false);

        this.latestTimestamp.nanos = -1L;
        this.requested.nanos = 0L;
        return super.doPrepare();
    }
}
