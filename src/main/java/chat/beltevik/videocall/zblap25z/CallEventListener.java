package chat.beltevik.videocall.zblap25z;

/**
 * Callbacks that CallService implements and receives.
 */
public interface CallEventListener {
    void onCallStarted(String callId, long timestamp, long duration, String userId, String bitrateInfo, double fps);
    void onCallTick(long uptimeMillis, boolean b, float v);
    void onCallQualityChanged(double latency, float jitter, double packetLoss, double mos);
    void onCallAnswered(boolean b, String str, String str2, float f, float f2, String str3, double d);
    void onCallRejected(String str, String str2);
    void onConnectionError(float f, String str);
    void onVolumeChanged(float f, int i);
}
