/*
 * Declares five callbacks for one media stream's life: video configuration, stream start, mute
 * changes, periodic bitrate reports, and stream stop with summary statistics. Each returns void,
 * so implementers act only through side effects.
 */
package chat.beltevik.videocall.diagnostics3;

public interface MediaEventListener {

    void onVideoConfigured(float width,
                           float height,
                           int bitrateKbps,
                           float framerate,
                           String codec,
                           String profiler,
                           double qualityScore,
                           boolean isHardwareAccelerated);

    void onStreamStarted(String streamId,
                         boolean hasAudio,
                         boolean hasVideo,
                         int resolutionWidth,
                         float videoBitrate);

    void onMuteChanged(boolean isMuted);

    /**
     * Reports one measurement: the measured rate with its timestamp, packet loss, round-trip time
     * and network type, while wentFromPoorToGood flags a quality transition between reports.
     */
    void onBitrateReported(int measuredKbps,
                           long ts,
                           double m,
                           double packetLossPct,
                           String networkType,
                           double rttMs,
                           boolean wentFromPoorToGood);

    void onStreamStopped(float avgBitrateKbps,
                         long durationSec,
                         boolean success,
                         double droppedFramePct,
                         int retryCount,
                         int errorCode);
}
