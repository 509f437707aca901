/*
 * Plays out a fling on the wheel with a velocity that drops by a fixed amount on each 5 ms tick.
 * Each tick moves totalScrollY by a hundredth of the velocity and asks for a redraw. On a
 * non-looping wheel, the first and last items act as stops. Once the velocity is down to 20 or
 * less, the task cancels itself and asks the handler to settle the wheel with a smooth scroll.
 */
package app.wheelscroll;

import chat.streammet.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public final float initialVelocity;
    public float velocity;
    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public void run() {
        // Integer.MAX_VALUE marks the first run. On that run the fling velocity is clamped to
        // ±2000, so 3000 becomes 2000 and -500 stays -500.
        if (velocity == Integer.MAX_VALUE) {
            float abs = Math.abs(initialVelocity);
            if (abs > 2000f) {
                velocity = initialVelocity > 0f ? 2000f : -2000f;
            } else {
                velocity = initialVelocity;
            }
        }
        float absVel = Math.abs(velocity);
        if (!(absVel >= 0f && absVel <= 20f)) {
            // The cast drops any fraction. A velocity of 1980 moves 19 pixels, and a velocity
            // between -100 and 100 gives a delta of 0. Subtracting the delta makes the scroll run
            // opposite to the sign of the velocity.
            int delta = (int) (velocity / 100f);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - delta);

            if (!wheelView.isLoop) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                // Within a quarter item of an end, that limit is moved to the position held before
                // this tick. A step toward that end then counts as reaching the limit.
                double threshold = itemHeight * 0.25;
                if (wheelView.getTotalScrollY() - threshold < top) {
                    top = wheelView.getTotalScrollY() + delta;
                } else if (wheelView.getTotalScrollY() + threshold > bottom) {
                    bottom = wheelView.getTotalScrollY() + delta;
                }

                // At a limit the wheel is pinned there and the velocity is set to ±40. The decay
                // below then brings it to ±20, so the fling stops on the next tick.
                if (wheelView.getTotalScrollY() <= top) {
                    velocity = 40f;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    velocity = -40f;
                }
            }

            // The velocity moves 20 toward zero on every tick. A clamped 2000 gives 99 moving
            // ticks (about half a second) before it reaches 20.
            if (velocity < 0f) {
                velocity += 20f;
            } else {
                velocity -= 20f;
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            return;
        }
        // The task cancels itself before posting 2000, so the smooth scroll that the handler
        // starts does not run alongside this task.
        wheelView.cancelFuture();
        wheelView.getHandler().sendEmptyMessage(2000);
    }
}
