/*
 * Declares the callbacks that deliver call events to a listener: audio levels, stream and frame
 * settings, remote tracks, network quality, call metrics, audio route changes and the end of a
 * call. An implementer must supply every method except onStreamStatsUpdated and
 * onCallMetricsReported, whose default bodies are empty, so those two need overriding only when
 * their events matter.
 */
package chat.beltevik.videocall.listeners;

public interface CallStateListener {
    void onVolumeLevel(int level, double avgPower, double peakPower);
    void onStreamConfigured(float fps, int width, String codec,
                            boolean willNeedTurn, double estimatedBitrateKbps,
                            String summary);
    /**
     * Takes two start times of different types, startTimeMs as a double and startTimeMs2 as a
     * long, so callers must supply both.
     */
    void onRemoteTrackAdded(String trackId, double startTimeMs,
                            float nativeWidth, long id, long startTimeMs2,
                            float nativeHeight);
    void onVideoFrameSettings(boolean mirror, float x, float y,
                              float zoom, int scalePercent,
                              int format, boolean isContentUri,
                              double factor);
    void onNetworkQualityChanged(double bandwidthMbps, long rttMs,
                                 String connectionType, boolean isFullyReachable,
                                 long packetLossPercent);
    /**
     * onCallMetricsReported has this exact parameter list but is a separate method, so overriding
     * one does not handle calls made to the other.
     */
    void onCallMetricsUpdated(int memberCount, long durationSecs,
                              String callStateString, float bandwidthMbps,
                              float volume_db, long throughput,
                              float bitrateKbps, double latencyMs,
                              int signalStrengthDbm);
    void onCallEnded();
    void onAudioRouteChanged(int newRoute, boolean isAdaptive,
                             long recordingSerialNo, long effectiveTimeMs,
                             boolean isSpeaker);

    /** Stream statistics, the callback CallActivity implements; does nothing by default. */
    default void onStreamStatsUpdated(double bitrate, long bytes, String streamId, boolean active, long timestamp) {
    }

    /** onCallMetricsUpdated under the name CallActivity implements it by; does nothing by default. */
    default void onCallMetricsReported(int memberCount, long durationSecs, String callStateString, float bandwidthMbps,
                                       float volume_db, long throughput, float bitrateKbps, double latencyMs,
                                       int signalStrengthDbm) {
    }
}
