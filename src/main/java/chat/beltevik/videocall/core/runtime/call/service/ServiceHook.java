package chat.beltevik.videocall.core.runtime.call.service;

/**
 * Callbacks that CallSessionService implements and receives.
 */
public interface ServiceHook {
    void onStatsUpdate(float f, float f2, int i, boolean z, long j, int i2, long j2, long j3, double d);
    void onError(String str, int i);
    void onAudioLevel(float f, long j, String str, float f2, boolean z, float f3, float f4, long j2);
    void onCallStateChanged(long j, long j2, double d, String str, float f, float f2, boolean z, String str2, String str3);
    void onConnected();
    void onDataReceived(double d, boolean z, String str, long j);
    void onMuteChanged(boolean z, double d);
    void onQualityChanged(float f, boolean z, String str, double d, int i, double d2, long j, int i2, long j2);
    void onSignal(int i, double d, boolean z, String str, String str2, int i2);
    void onVideoToggled(int i, boolean z, boolean z2, int i2, int i3, boolean z3);
    void onPeerJoined(long j, int i, String str, long j2);
    void onRenegotiate(long j, double d, boolean z, float f, double d2, boolean z2, String str, boolean z3);
}
