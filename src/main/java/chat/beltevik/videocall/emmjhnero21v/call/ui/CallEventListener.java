/*
 * Callback contract for call-level events: call status, network quality, audio level, peer join,
 * presence, speaker change and stop. CallScreenActivity implements all seven without passing any
 * of their arguments on.
 */
package chat.beltevik.videocall.emmjhnero21v.call.ui;

public interface CallEventListener {
    void onCallStatus(long j, float f, long j2, float f2, boolean z, String str, int i);

    void onNetworkQuality(long j, long j2, double d, float f, double d2, long j3);

    void onAudioLevel(float f, long j, long j2, float f2, long j3, boolean z, String str);

    void onPeerJoined(String str, boolean z);

    void onPresenceChanged(float f, long j, double d, double d2, float f2, float f3);

    void onStopCall();

    void onSpeakerChanged(float f, String str, float f2, boolean z, long j, String str2, double d);
}
