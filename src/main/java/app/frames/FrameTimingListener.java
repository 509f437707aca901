/*
 * Callback contract for an enabled check, sampled frame start and end nanoseconds, and reset.
 */
package app.frames;

public interface FrameTimingListener {
    boolean isEnabled();

    void onSampled(long frameStartNanos, long frameEndNanos);

    void onReset();
}
