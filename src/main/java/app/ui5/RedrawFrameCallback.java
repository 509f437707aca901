/*
 * Choreographer frame callback that calls the marquee animator's advance on every frame, with no
 * check of its state.
 */
package app.ui5;

import android.view.Choreographer;

public final class RedrawFrameCallback implements Choreographer.FrameCallback {

    public final MarqueeAnimator scheduler;

    public RedrawFrameCallback(MarqueeAnimator scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        scheduler.advance();
    }
}
