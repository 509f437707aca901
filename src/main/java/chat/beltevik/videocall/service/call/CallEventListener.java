package chat.beltevik.videocall.service.call;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallEventListener {
    void onSessionStart(long j, long j2, int i, int i2, String str, String str2);
    void onSessionEnd(int i, String str);
    void onVideoFrame(int i, String str, String str2, double d, boolean z, float f);
    void onAudioLevel(float f, boolean z, String str, boolean z2);
    void onPeerJoined(long j, int i, boolean z, String str, long j2);
    void onMessageReceived(String str);
    void onNetworkChanged(boolean z, boolean z2, long j, double d, boolean z3);
    void onBitrateChanged(double d, long j, float f);
}
