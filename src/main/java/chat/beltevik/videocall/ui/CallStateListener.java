package chat.beltevik.videocall.ui;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallStateListener {
    void onErrorReported(String str, double d, int i);
    void onFrameDecoded(boolean z, String str, double d, String str2, int i, long j, int i2, float f);
    void onRecordingStarted(long j, long j2, String str, float f, int i, long j3);
    void onSignalLost(long j, float f, String str, boolean z, float f2, boolean z2, int i, boolean z3, boolean z4);
    void onQualityChanged(boolean z);
    void onConnectionRestored(float f, double d, boolean z, long j, boolean z2);
    void onLatencyMeasured(double d, int i, boolean z, int i2, String str, String str2, float f);
    void onMuteToggled(boolean z, float f, String str, long j, String str2, int i);
    void onStatsUpdated(double d, int i, float f, double d2, int i2, String str, String str2);
    void onDeviceSwitched(float f, String str, String str2, boolean z, String str3);
    void onBitrateAdjusted(double d, double d2, int i);
}
