/*
 * Declares three callbacks that a render-side listener implements: a metrics report carrying
 * bandwidth, loss and jitter figures, a frame report mixing numeric and string fields, and a text
 * event pairing an integer with a string. All three return void.
 */
package chat.beltevik.videocall.diagnostics2;

public interface RenderHooks {
    void onMetricsReport(int metricId, long secondsRunning, boolean isAudio, boolean isIncoming,
                         float bandwidthKbps, double packetLoss, float jitterMs,
                         int qualityLabelInt);

    void onFrameReport(long width, float frameDecodeCount, String frameDropCount, String anrCount,
                       String rootError, float resolution, long userLabel,
                       int isHostTelemetry);

    void onTextEvent(int avgQuality, String finalMetricText);
}
