package chat.beltevik.videocall.diagnostics28.service;

/**
 * Callbacks that StubService implements and receives.
 */
public interface SessionCallbacks {
    void onMediaEvent(String gestureScaleX, double gestureScaleY, long gestureRotate, float videoResolution, double gestureRotateDegree, boolean videoEnabled, boolean audioEnabled);
    void onVideoFrame(double gestureScaleX, int gestureScaleY, int gestureRotate, float gestureRotateDegree, boolean gestureVisible, float zBackPriority, double translatePixel);
    void resetSession();
    void setRefreshRate(double gestureScaleX);
    void onStatsReport(long startTime, boolean active, long endTime, double bitRate, String label, double frameRate, double packetLoss, boolean stable, float quality);
    void onProgress(long elapsedTime, float progress);
}
