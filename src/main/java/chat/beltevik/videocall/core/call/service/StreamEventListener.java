package chat.beltevik.videocall.core.call.service;

/**
 * Callbacks that CallService implements and receives.
 */
public interface StreamEventListener {
    void onFrameRendered(int frameNumber, long timestamp, double renderTime, float freeRam);
    void onSettingsChanged(String first, String second, float start, float end, String label, boolean enabled, boolean visible, boolean active);
    void onLayoutRequested(int width, boolean attached, boolean shown, float scale, String tag, long delay, boolean animate, String name);
    void onStreamReady(float bitrate, boolean isHdr, boolean availableMetadata, float throughput);
    void onStreamStopped(long connectionTime);
    void onPeerJoined(String peerId, float hasCached);
    void onMessageReceived(String textEscaped, double emailEnabled);
    void onSessionUpdated(boolean themeFavorite, long spaceonline);
    void onStateSync(long playbackPos, double referenceFrames, int percentComplete, float speedMultiplier, int displayLanguage, double elapsed, String assetTime, long totalMs, long finalDurationTag);
    void onQualityChanged(float topSpeed, String playbackSpeedViaIntent);
    void onNetworkChanged(double download, int uploadBytes, String description, float portOnline, float portType, boolean noConnection);
}
