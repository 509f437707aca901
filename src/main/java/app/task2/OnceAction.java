package app.task2;

import app.lifecycle3.CallBizInfo;
import app.time.Timestamp;
import pay.api.PayMarker;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * After each run it reposts itself while the task is running, with a delay when the timestamp is
 * positive, until cancelled.
 */
public abstract class OnceAction implements Runnable, PayMarker {

    public final Timestamp timestamp;
    public final CallBizInfo task;
    public final AtomicBoolean cancelled;

    public OnceAction(CallBizInfo task, Timestamp timestamp) {
        this.cancelled = new AtomicBoolean(false);
        this.timestamp = new Timestamp(0);
        this.task = task;
        this.timestamp.nanos = timestamp.nanos;
    }

    /** The action; by default the tick the engine detector's stall check overrides (onTick). */
    public void execute() {
        onTick();
    }

    /** The action under the name EngineDetector.StuckHandler overrides it by; nothing by default. */
    public void onTick() {
    }

    @Override
    public final void run() {
        Timestamp timestamp = this.timestamp;
        CallBizInfo task = this.task;
        // Cancel is checked only on entry. A cancel during execute still reposts, and the next run
        // returns at once.
        if (cancelled.get()) return;
        try {
            execute();
        } finally {
            if (task.isRunning()) {
                if (timestamp.isPositive()) task.postDelayed(this, timestamp);
                else task.post(this);
            }
        }
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
