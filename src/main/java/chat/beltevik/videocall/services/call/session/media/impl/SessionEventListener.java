package chat.beltevik.videocall.services.call.session.media.impl;

/**
 * Callbacks that CallService implements and receives.
 */
public interface SessionEventListener {
    void onFrameReady(float f, int i, float f2, float f3, boolean z, long j, double d, float f4);
    void onMediaStarted(String str, String str2, int i, double d, float f, float f2, double d2, double d3, double d4);
    void onCallConnected(long j, boolean z, boolean z2, String str, boolean z3, long j2);
    void onUserJoined(float f, float f2, long j);
    void onVolumeChanged(double d, float f);
}
