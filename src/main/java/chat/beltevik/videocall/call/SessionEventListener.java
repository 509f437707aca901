/*
 * Declares call-lifecycle callbacks (start, end, message) along with signal, microphone, network
 * and remote-video reports. DiagnosticsActivity implements it beside the media and device listener
 * interfaces.
 */
package chat.beltevik.videocall.call;

public interface SessionEventListener {
    void onSignalReport(double strength, float quality, double noise, String type);

    void onCallEnded();

    void onMicStateChanged(double level, boolean muted, long timestamp);

    /**
     * Latency comes as a long while packet loss and jitter are floats, so implementers should not
     * assume one numeric type across these metrics.
     */
    void onNetworkQualityChanged(double bandwidth, long latency, String network, String carrier, float packetLoss, float jitter, boolean metered);

    void onCallStarted();

    void onCallMessage(String message, boolean incoming);

    void onRemoteVideo(String userId, double aspectRatio, boolean enabled, long timestamp, int quality);
}
