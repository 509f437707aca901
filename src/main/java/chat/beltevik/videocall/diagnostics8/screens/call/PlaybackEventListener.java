package chat.beltevik.videocall.diagnostics8.screens.call;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface PlaybackEventListener {
    void onSessionStarted(int i, boolean flag, int i1, boolean flag1);
    void onPlaybackUpdate(double v, double v1, float v2);
    void onMediaEvent(float v, float v1, double v2, boolean flag, long l, String s, float v3, int i, String s1);
    void onNetworkChange(int i, String s, int i1, float v, long l, boolean flag, long l1, boolean flag1, int i2);
    void onBufferUpdate(double v, long l);
    void onPlaybackStateChanged(int i);
    void onReset();
    void onStreamInfo(float v, String s, boolean flag, long l, float v1, boolean flag1, String s1, long l1, double v2);
    void onRefresh();
    void onAudioRouteChanged(float v, double v1, double v2, String s, float v3, long l, long l1);
    void onConnectionStateChanged(double v, boolean flag, double v1);
    void onMetadataLoaded(String s, String s1, double v, float v2, double v3, String s2, long l, String s3);
    void onQualityChanged(int i, double v, double v1);
    void onDeviceChange(String s, boolean flag, String s1, double v, int i, float v1);
    void onLayoutChange(double v, boolean flag, int i, double v1, double v2, long l, double v3);
    void onSyncState(boolean flag, boolean flag1, float v, boolean flag2, boolean flag3);
    void onErrorCode(int i);
    void onTimeUpdate(long l, float v, int i, double v1, int i1, float v2, double v3, boolean flag, String s1);
    void onTrackChanged(String s, double v);
    void onBandwidthChange(double v, int i, double v1, String s, double v2, double v3, float v4, long l, int i1);
}
