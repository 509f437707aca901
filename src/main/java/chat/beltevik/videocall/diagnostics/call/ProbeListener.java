package chat.beltevik.videocall.diagnostics.call;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface ProbeListener {
    void onBandwidthChanged(double measuredKbps, String networkType, double durationMs, boolean isVideo, int width, long latencyMs, long quality, long retransmits);
    void onSessionStart(long widthPx, double heightPx, float bitrateKbps, double targetBandwidthKbps, float durationMs);
    void onProbeComplete(long peerId, boolean hdAvailable, boolean streamHealthy, float frameRate, String resolution, float rttMs, float maxBitrateKbps, double measuredKbps, long widthIndex);
    void onProbeSample(float bandwidthKbps, boolean isVideo, long widthPx, String networkType, double heightPx, double candidateWidth, long qualityLabel);
    void onProbeIdle();
    void onQualityCandidatesReceived(String qualityCandidates);
    void onProbeStarted(float currentBandwidthKbps, float maxBandwidthKbps, double heightPx, String qualityName, int probeIndex, double durationMs, int targetWidth, String token, long measuredKbps);
    void onPeerLeft(String peerId, int qualityIndex);
    void onProbeResult(String streamId, int index, long duration, float totalDurationMs, boolean durationMs, long sizeBytes, float rttMs, float maxBitrateKbps, long widthPx);
    void onProbeTick(int streamQualityIndex, double widthRes, long rttMs, float running, double sizeBytes, int rttValueMs, double measuredKbps);
    void onMuteChanged(boolean audioMuted, boolean videoMuted);
    void onQualityUpdate(boolean qualityReachable, double quality);
}
