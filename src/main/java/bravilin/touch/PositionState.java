/*
 * Holds an animator and current and target coordinates, read by type-0 AnimUpdateListener updates.
 */
package bravilin.touch;

import android.animation.ValueAnimator;

public final class PositionState extends BaseTouchHandler {

    public ValueAnimator animator;
    public float currentX;
    public float currentY;
    public float targetX;
    public float targetY;
}
