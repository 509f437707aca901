/*
 * Declares the listener methods through which playback updates are delivered: buffering,
 * connection, packet loss, quality, session, statistics and volume. All but one method are
 * abstract, so an implementer must supply seven.
 */
package chat.beltevik.videocall.core.stream.media.player.callback;

public interface StreamCallback {
    void onBufferState(int bufferedPercent, float playbackSpeed, long currentPositionMs, int totalBufferedDurationMs, double networkSpeedMbps, float videoWidth, String bitrateInfo);

    void onConnectionChanged(boolean isConnected, boolean isBuffering, String connectionStatus, int retryCount);

    void onPacketLoss(long sequenceNumber, int totalPackets, double sizeKb, String timestamp, boolean isLost);

    /**
     * This overload and the default seven-argument onQualityChanged differ only in parameters.
     * Which one runs is fixed at compile time by the argument types at the call site.
     */
    void onQualityChanged(int qualityLevel, long bitrateKbps, boolean isAdaptive, double latencyMs, float packetLoss, float qualityScore, int frameRate, String resolution, float recommendedQuality);

    void onSessionInfo(long sessionDurationSeconds, float dataUsageMb, int qualitySwitches, String streamUrl, long throughputKbps, boolean hdSupported, float latencyMs, String protocol);

    void onStatsUpdate(double currentTimeSec, float playbackRate, float bufferHealth, float durationSec, float cacheSizeMb, int droppedFrames, double networkSpeedMbps, long bytesReceived);

    /**
     * Position here is in seconds, while onBufferState reports position in milliseconds.
     */
    void onVolumeChanged(boolean isMuted, float volumeLevel, int volumeBars, long mediaId, double currentPositionSec);

    /** A quality change in the form Izgpc2cActivity implements; does nothing by default. */
    default void onQualityChanged(double quality, int level, float ratio, long changedAt, boolean automatic, String label, float scale) {
    }
}
