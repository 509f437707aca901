package app.frames;

import android.view.FrameMetrics;

/**
 * Receives frame metrics for a screen.
 */
public interface FrameMetricsListener {
    /**
     * FrameMetrics is the platform type available from API 24.
     */
    void onFrameMetrics(final String screenName, final FrameMetrics metrics, float cpuPercent, float lagArg);
}
