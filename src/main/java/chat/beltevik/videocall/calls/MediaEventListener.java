package chat.beltevik.videocall.calls;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface MediaEventListener {
    void onMediaStats(float first, float second, double ratio, long start, long end, long duration, double scale);
    void onAudioToggled(boolean first, boolean second, boolean third);
    void onPeerJoined(String peerId, long time, String peerName, int slot);
    void onVideoFrame(int width, float rate, long time, double scale, long start, int height, long end, double ratio);
    void onRecordingStarted(long start, double first, double second, double third, boolean enabled, float level, long end);
    void onNetworkChanged(int type, float first, boolean connected, float second, String name, float third, long time, int count);
    void onScreenShared(double first, long start, double second, String name, long end, boolean enabled, double third, int count, float level);
    void onCameraSwitch(long time, float value);
    void onMuteChanged(boolean muted);
}
