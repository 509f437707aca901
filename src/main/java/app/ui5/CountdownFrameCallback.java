/*
 * On each frame, while the animator's state is 3, this lowers a non-negative repeat count by one
 * and restarts the animator with the new count.
 */
package app.ui5;

import android.view.Choreographer;

public final class CountdownFrameCallback implements Choreographer.FrameCallback {

    public final MarqueeAnimator scheduler;

    public CountdownFrameCallback(MarqueeAnimator scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (scheduler.state == 3) { // RUNNING
            // For example, a count of 2 restarts with 1, and a count of 0 restarts with -1. From
            // then on, -1 is passed unchanged.
            if (scheduler.repeatCount >= 0) {
                scheduler.repeatCount--;
            }
            scheduler.start(scheduler.repeatCount);
        }
    }
}
