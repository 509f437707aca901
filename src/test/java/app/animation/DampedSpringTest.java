/*
 * Checks DampedSpring.computePackedState, which returns position and velocity packed into one
 * long, for underdamped, critical and overdamped ratios. After ten seconds each ratio rests on the
 * target. At time zero each keeps its start state. Only the underdamped spring overshoots.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DampedSpringTest {

    /**
     * The high 32 bits carry the position's float bits and the low 32 bits the velocity's.
     */
    private static float position(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    private static float velocity(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static DampedSpring spring(float ratio) {
        DampedSpring s = new DampedSpring();
        s.dampingRatio = ratio;
        // With frequency 10 and target 100, the time argument is read in milliseconds here, so
        // 10_000 is ten seconds.
        s.angularFrequency = 10;
        s.target = 100;
        return s;
    }

    @Test
    public void settlesOnTargetForEveryDampingRegime() {
        for (float ratio : new float[] {0.5f, 1f, 2f}) {
            long end = spring(ratio).computePackedState(0f, 0f, 10_000);
            assertEquals("ratio " + ratio, 100f, position(end), 1e-3f);
            assertEquals("ratio " + ratio, 0f, velocity(end), 1e-3f);
        }
    }

    @Test
    public void zeroTimeKeepsPositionAndVelocityIncludingNegativeVelocity() {
        for (float ratio : new float[] {0.5f, 1f, 2f}) {
            long start = spring(ratio).computePackedState(40f, -25f, 0);
            assertEquals("ratio " + ratio, 40f, position(start), 1e-3f);
            assertEquals("ratio " + ratio, -25f, velocity(start), 1e-3f);
        }
    }

    @Test
    public void underdampedOvershootsButOverdampedDoesNot() {
        // Undamped period is 2*pi/10 s; by 400 ms the underdamped spring has passed the target.
        assertTrue(position(spring(0.2f).computePackedState(0f, 0f, 400)) > 100f);
        // Ratio 2 is sampled every 50 ms up to two seconds and must stay below 100 throughout,
        // starting from zero.
        for (long t = 50; t <= 2_000; t += 50) {
            assertTrue(position(spring(2f).computePackedState(0f, 0f, t)) < 100f);
        }
    }
}
