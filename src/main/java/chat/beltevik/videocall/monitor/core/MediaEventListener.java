/*
 * Declares six void callbacks for frame, session, progress, retry, error and summary events, so
 * implementers only receive values such as frame index, latency, error code or average fps.
 */
package chat.beltevik.videocall.monitor.core;

public interface MediaEventListener {

    void onFrameReady(long frameIndex, long pts, boolean isKeyFrame,
                      int frameSize);

    void onSessionUpdate(long totalFrames, long droppedFrames);

    void onProgressReport(float latencyMs, String codecName,
                          String streamUrl, boolean isStreaming, float fps);

    void onRetry(long frameIndex, int retryCount);

    void onErrorReport(String error, int errorCode, float timestampMs);

    void onSummaryUpdate(String summary, double totalTime, double avgFps);
}
