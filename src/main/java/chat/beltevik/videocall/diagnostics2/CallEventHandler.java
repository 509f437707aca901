/*
 * Declares the callbacks that a call-event listener implements. Each method hands the listener one
 * kind of update, ranging from audio and video rates through status, volume, samples, labels and
 * messages to participant name changes, and none of them returns a value.
 */
package chat.beltevik.videocall.diagnostics2;

public interface CallEventHandler {
    void onRateChanged(float totalAudioRateKbps, float totalVideoRateKbps, boolean audioOnly,
                       long lastKeyframeTimestamp, boolean isLargeVideo,
                       boolean isLargeVideoTablet);

    void onCodeReceived(int code, String value);

    void onStatusChanged(int screenSharing, String cameraTextViewString, boolean screenVisible,
                         double simulcastSentQuality, long irKbps);

    void onVolumeSet(float audioLevel);

    void onSampleTaken(double packetLoss, int wsLatency, float bandwidthKbps, long irKbps);

    void onTagSet(String label);

    void onMessage(String text);

    void onNameUpdated(String participantName, boolean isOnline, long avatarRes, boolean customIndicator, long userId);
}
