/*
 * Eases animation progress out along a quintic curve: input 0.5 gives 1 + (-0.5)^5 = 0.96875, and
 * 0 and 1 map to themselves.
 */
package app.folder;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        float f = input - 1.0f;
        // Quintic ease-out.
        return f * f * f * f * f + 1.0f;
    }
}
