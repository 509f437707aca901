/*
 * Declares seven callbacks covering a call's lifecycle: start, end and error, plus frame-rate
 * changes, audio routing state, participant joins and received messages. All return void, so a
 * listener can only react by side effect, and onCallEnded carries no data at all.
 */
package chat.beltevik.videocall.diagnostics3;

public interface CallEventListener {

    /**
     * Both the call id and the timestamp are typed double here, unlike the long ids and timestamps
     * taken by the other callbacks.
     */
    void onCallStarted(double callId, double timestamp);

    void onFrameRateChanged(float fps,
                            long width,
                            long height,
                            int bitrate,
                            long bandwidth,
                            boolean autoAdjust);

    void onAudioStateChanged(boolean muted,
                             boolean speakerOn,
                             boolean bluetoothConnected);

    void onParticipantJoined(long participantId,
                             long ts,
                             double networkQuality,
                             String participantName,
                             String deviceType,
                             float batteryLevel);

    void onMessageReceived(long msgId,
                           long ts,
                           boolean isSystemMessage,
                           String text);

    void onCallEnded();

    void onCallError(long errorCode,
                     String errorMessage,
                     int reconnectAttempts,
                     String serverRegion,
                     float rttMs,
                     float jitterMs);
}
