package chat.beltevik.videocall.ui.call;

/**
 * Callbacks that Vdrbxyyy3dActivity implements and receives.
 */
public interface ViewCallback {
    void onCallConnected(double d, boolean z, String str, int i, int i2, long j);
    void onCallQualityChanged(float f, long j, boolean z, long j2, double d);
    void onSessionUpdated(String str, int i, long j, String str2, double d, long j2, double d2, int i2);
    void onFrameRendered(int i, float f, boolean z, boolean z2, double d, double d2);
    void onErrorOccurred(long j, int i, boolean z, String str, String str2, int i2, int i3);
    void onBitrateChanged(boolean z, long j, float f, long j2, int i, int i2);
    void onSessionJoined(String str, boolean z, int i, double d);
    void onChannelChanged(String str, int i, int i2, boolean z, float f);
    void onTransitionLogged(long j, double d, int i, boolean z, boolean z2, float f, float f2, int i2);
    void onAudioLevel(float f, int i, double d);
    void onNetworkChanged(boolean z, float f, int i, long j, boolean z2, long j2);
    void onStatusUpdate(long j, float f, boolean z, float f2, String str);
}
