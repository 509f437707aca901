/*
 * Declares a callback contract of seven void event methods: layout change, call start and end,
 * stream arrival, peer connection, buffer update and volume change. Implementers receive raw
 * primitive and string values and return nothing.
 */
package chat.beltevik.videocall.ui;

public interface PlaybackCallback {
    void onLayoutChanged(float f, float f2, int i, String str);
    void onCallEnded();
    void onStreamReceived(long j, String str, int i, long j2, long j3, String str2);

    void onPeerConnected(float f, String str, boolean z, long j, float f2, int i, long j2, int i2);

    void onCallStarted();

    void onBufferUpdated(boolean bufferSent, String bufferType, long streamSid, String transactionId, long maxBufferSize, double timeoutSeconds, long bufferStartTime, int bufferIndex, long futureExpirationTime);


    void onVolumeChanged(boolean z, float f, long j, float f2, long j2, long j3, int i);
}
