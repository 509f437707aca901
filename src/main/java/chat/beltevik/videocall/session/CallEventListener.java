/*
 * Every method here returns void, so a caller gets nothing back from a listener and only hands
 * values over. SessionService implements this interface together with CallStateListener and
 * ParticipantEventListener.
 */
package chat.beltevik.videocall.session;

public interface CallEventListener {

    void onConnectionChanged(float signalStrength, float signalQuality, double latitude, double longitude, int connectionCode, String connectionInfo);

    void onVideoStateChanged(boolean isVideoEnabled, boolean hasActiveStream, int videoIndex, boolean isLoudSpeaker, int volumeLevel, float callDuration);

    void onAudioFrameReceived(boolean hasRemoteAudio, boolean hasLocalAudio, long audioLevel, float packetLossCount, float audioQuality, boolean isConferenceCall, String cameraState, long screenShareCount);

    void onNetworkQualityUpdated(boolean isNetworkReliable, double uploadSpeed, String hostName, double downloadSpeed, String streamingEndpoint, double regionalLatency);

    void onBitrateChanged(double currentBitrate, float cpuLoad, long sessionBitrate);

    /**
     * SessionService's implementation ignores all three values and makes fixed helper calls.
     */
    void onCallTimeout(String invalidReason, float maxDuration, double maxQuality);

}
