/*
 * Computes targets for vertical flings and fixed-duration scrolls. fling derives a duration and a
 * travel distance from the start velocity through a logarithmic deceleration model, while
 * startScroll sets up a direct span of a given length and time. Both methods fill in the start,
 * end, timing and mode fields. The static block precomputes a 101-point spline table and the
 * viscous-fluid normalisation factor. The constructor fixes the physical deceleration from screen
 * density and scroll friction.
 */
package app.scroll;

import app.purchase.ListHasher;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Scroller2 {
    /**
     * About 2.73, from ln 0.75 ≈ -0.2877 divided by ln 0.9 ≈ -0.1054; fling uses this value and
     * one less than it (about 1.73) in its exponents.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.75d) / Math.log(0.9d));
    public static final float REFERENCE_VELOCITY;
    public static final float INFLEXION;
    public static final float END_TENSION;
    public static final float[] SPLINE_POSITION;
    public static final float sViscousFluidScale;
    /**
     * Not final: the static block first sets it to 1 so viscousFluid(1) returns its raw value,
     * then stores the reciprocal, making viscousFluid(1) exactly 1.
     */
    public static float sViscousFluidNormalize;

    public int finalX;
    public int startY;
    /**
     * Set to 1 by fling and 0 by startScroll.
     */
    public int flingMode;
    public int finalY;
    public int currX;
    public int minX;
    public long startTime;
    public int currY;
    public int duration;
    public int minY;
    public int maxX;
    public int maxY;
    public float durationReciprocal;
    public float deltaY;
    public float velocity;
    public float deltaX;
    public int startX;
    /**
     * Starts true, so the first fling skips the flywheel branch; fling and startScroll both set it
     * to false.
     */
    public boolean finished;

    public final Interpolator interpolator;
    /**
     * Read only by fling's flywheel branch, to decay the running speed by elapsed time.
     */
    public final float deceleration;
    public final boolean flywheel;

    static {
        REFERENCE_VELOCITY = 800.0f;
        INFLEXION = 0.4f;
        END_TENSION = 1.0f - 0.4f;
        SPLINE_POSITION = new float[101];
        // Declared outside the loop, so each bisection starts from the previous parameter; this
        // relies on the matching parameter growing with alpha.
        float x_min = 0.0f;
        float coef;
        float tangent;
        float cube;
        for (int i2 = 0; i2 <= 100; i2++) {
            float alpha = ((float) i2) / 100.0f;
            float x_max = 1.0f;
            // bisect for the spline parameter whose curve value matches alpha
            while (true) {
                float x_2 = (x_max - x_min) / 2.0f;
                coef = x_2 + x_min;
                float x2 = 1.0f - coef;
                tangent = 3.0f * coef * x2;
                cube = coef * coef * coef;
                float ep = ((END_TENSION * coef) + (x2 * INFLEXION)) * tangent + cube;
                if (((double) Math.abs(ep - alpha)) < 1.0E-5d) {
                    break;
                } else if (ep > alpha) {
                    x_max = coef;
                } else {
                    x_min = coef;
                }
            }
            SPLINE_POSITION[i2] = tangent + cube;
        }
        // Forces the last entry to exactly 1.0, wherever the bisection stopped.
        SPLINE_POSITION[100] = 1.0f;
        sViscousFluidScale = 8.0f;
        sViscousFluidNormalize = 1.0f;
        sViscousFluidNormalize = 1.0f / viscousFluid(1.0f);
    }

    public Scroller2(Context context, DecelerateInterpolator decelerateInterpolator) {
        this.finished = true;
        this.interpolator = decelerateInterpolator;
        // gravity in inches per second squared, times pixels per inch, times scroll friction
        this.deceleration = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f
                * ViewConfiguration.getScrollFriction();
        this.flywheel = true;
    }

    public static float viscousFluid(float x) {
        float x2 = x * sViscousFluidScale;
        // The input is scaled by 8. Below 1 the result follows x - (1 - e^-x): an input of 0.0625
        // gives 0.5 - 0.3935 ≈ 0.107 before normalising. From 1 upward the value comes from
        // ListHasher.interpolate.
        float f2 = x2 < 1.0f ? x2 - (1.0f - ((float) Math.exp((double) (-x2)))) : ListHasher.interpolate(1.0f, (float) Math.exp(1.0f - x2), 0.63212055f, 0.36787945f);
        return f2 * sViscousFluidNormalize;
    }

    // Starts a vertical fling; with the flywheel on, a running fling in the same direction adds its velocity.
    public final void fling(int startY, int velocityY) {
        int velX;
        // Runs only while an earlier fling is unfinished. It decays the stored speed by
        // deceleration times elapsed ms over 2000, then splits that speed along the previous
        // displacement (finalX - startX, finalY - startY).
        if (this.flywheel && !this.finished) {
            float oldVel = this.velocity;
            float timePassed = (float) (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
            float currVelocity = oldVel - this.deceleration * timePassed / 2000.0f;
            float dx = (float) (this.finalX - this.startX);
            float dy = (float) (this.finalY - this.startY);
            float hyp = (float) Math.sqrt((double) ((dy * dy) + (dx * dx)));
            float addedVel = dx / hyp * currVelocity;
            float currentVelocityY = dy / hyp * currVelocity;
            float initialVelX = 0;
            // initialVelX is 0, so this test passes only when addedVel's sign is also 0. When both
            // tests pass, the running Y component adds to the new velocityY: a running 1500
            // downward plus a new 1000 gives 2500.
            if (Math.signum(initialVelX) == Math.signum(addedVel)) {
                float newVelocityY = (float) velocityY;
                if (Math.signum(newVelocityY) == Math.signum(currentVelocityY)) {
                    velX = (int) (initialVelX + addedVel);
                    velocityY = (int) (newVelocityY + currentVelocityY);
                } else {
                    // Opposite directions: the new velocityY is used unchanged and the running
                    // speed is discarded.
                    velX = 0;
                }
            } else {
                velX = 0;
            }
        } else {
            velX = 0;
        }
        this.flingMode = 1;
        this.finished = false;
        // The speed is the magnitude of both components, so it is never negative; direction
        // survives only in coeffX and coeffY.
        float velocity = (float) Math.sqrt((double) ((velocityY * velocityY) + (velX * velX)));
        this.velocity = velocity;
        float inflexionVelocity = INFLEXION * velocity;
        float referenceVelocity = REFERENCE_VELOCITY;
        // Example: velocityY 2000 gives an inflexion velocity of 800 and ln(800/800) = 0, so
        // duration = e^0 * 1000 = 1000 ms and totalDistance = 800 px. With velocityY 0 the log is
        // negative infinity, and both values come out 0.
        double splineDeceleration = Math.log(inflexionVelocity / referenceVelocity);
        double decelerationRate = DECELERATION_RATE;
        double decelerationRateMinusOne = decelerationRate - 1.0d;
        this.duration = (int) (Math.exp(splineDeceleration / decelerationRateMinusOne) * 1000.0d);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = startY;
        // With zero speed both coefficients fall back to 1, but the zero distance keeps each
        // target at its start.
        float coeffX = velocity == 0.0f ? 1.0f : velX / velocity;
        float coeffY = velocity != 0.0f ? velocityY / velocity : 1.0f;
        int totalDistance = (int) (Math.exp(decelerationRate / decelerationRateMinusOne * splineDeceleration) * ((double) referenceVelocity));
        this.minX = 0;
        this.maxX = 0;
        this.minY = 0;
        // X is pinned to 0 and Y may run from 0 upward, so finalX always ends at 0. A fling from
        // 300 at -2000 reaches -500 and is clamped to 0.
        this.maxY = Integer.MAX_VALUE;
        float distToCover = (float) totalDistance;
        this.finalX = Math.round(coeffX * distToCover);
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = Math.round(distToCover * coeffY) + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    // Starts a vertical scroll from 0 by dy over the given duration.
    public final void startScroll(int dy, int duration) {
        this.flingMode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.finalX = 0;
        this.finalY = dy;
        this.deltaX = 0;
        this.deltaY = (float) dy;
        // A duration of 0 makes this float division positive infinity.
        this.durationReciprocal = 1.0f / ((float) this.duration);
    }
}
