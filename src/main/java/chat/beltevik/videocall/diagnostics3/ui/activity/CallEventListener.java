/*
 * Callbacks a call screen receives for mute, session, camera frame, remote stream, video toggle,
 * quality report and bitrate events. Each carries its data as plain parameters, and one
 * implementer can handle every event. Callers choose the order in which events arrive.
 */
package chat.beltevik.videocall.diagnostics3.ui.activity;

public interface CallEventListener {

    void onMuteChanged(boolean muted);
    void onSessionUpdated(long sessionId, String sessionName, int participantCount, double ratio, long duration);
    void onCameraFrameSized(float width, float height, float aspectRatio, int frameRate, int bitrateKbps, double scaleFactor, double gain);
    void onRemoteStreamAdded(int participantIndex, String participantId, boolean audioEnabled, long latencyMs, double volumeLevel, String streamQuality);
    void onVideoToggled(boolean isEnabled, boolean hardwareTriggered, long timestamp);
    void onQualityReported(long cpuUsage, long memoryUsage, float networkScore, int bandwidthKbps, float packetLoss, String deviceModel, int signalStrength, String carrierCode, String networkType);
    void onBitrateChanged(boolean increased, double previousBitrate, float adaptivePercent, String qualityProfile);

}
