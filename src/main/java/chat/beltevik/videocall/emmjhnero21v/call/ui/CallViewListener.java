package chat.beltevik.videocall.emmjhnero21v.call.ui;

/**
 * Callbacks that CallScreenActivity implements and receives.
 */
public interface CallViewListener {
    void onViewsReady();
    void onSessionUpdate(int i, boolean z, double d, long j);
    void onStreamProgress(long j, int i);
    void onVolumeChanged(float f, String str, int i, long j, String str2);
    void onStreamStateChanged(long j, String str, double d, int i, float f, int i2, boolean z);
    void onZoomChanged(double d, double d2);
    void onMessageReceived(String str, long j, boolean z, float f, float f2);
    void onChatStateChanged(String str, boolean z, long j, boolean z2);
    void onBitrateChanged(boolean z, long j, boolean z2, double d, float f);
    void onFilterChanged(boolean z, double d, double d2, float f, float f2, int i, float f3, double d3);
    void onLayoutChanged(float f, long j, int i, long j2, String str, String str2, long j3, boolean z, float f2);
}
