/*
 * On its frame, this sets the animator's state to 3, records the current frame time as
 * lastFrameTime and then advances. State 3 is the value CountdownFrameCallback checks before
 * restarting.
 */
package app.ui5;

import android.view.Choreographer;

public final class StartFrameCallback implements Choreographer.FrameCallback {

    public final MarqueeAnimator scheduler;

    public StartFrameCallback(MarqueeAnimator scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        scheduler.state = 3;
        scheduler.lastFrameTime = scheduler.getFrameTime();
        scheduler.advance();
    }
}
