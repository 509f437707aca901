/*
 * Timer task that, on each run, posts work built from its owning CountdownTimer and the value 10
 * to the shared handler; it does no counting itself.
 */
package app.login3;

import androidx.appcompat.widget.wO;

import java.util.TimerTask;

import app.thread.HandlerHolder;

public final class CountdownTask extends TimerTask {
    public static final int initialCount;
    public final CountdownTimer owner;

    static {
        initialCount = 0;
    }

    public CountdownTask(CountdownTimer CountdownTimer) {
        this.owner = CountdownTimer;
    }

    @Override
    public final void run() {
        HandlerHolder.INSTANCE.post(new wO(this.owner, 10), 2);
    }
}
