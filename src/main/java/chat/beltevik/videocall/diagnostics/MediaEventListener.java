/*
 * Callback contract of seven methods, each taking only plain values: numbers, flags and strings,
 * with no shared or returned objects. Every method returns void, so an implementation reports
 * nothing back to the caller. Nothing in these files implements it.
 */
package chat.beltevik.videocall.diagnostics;

public interface MediaEventListener {
    /**
     * Delivers seven values in one call; timestamp and bufferSize are longs and gain is a float,
     * so argument order matters.
     */
    void onStreamStarted(double bitrate, boolean encrypted, long bufferSize,
                         String codec, float gain, long timestamp, String policy);

    void onPeerJoined(String peerId, boolean isLegacy, double protocolVersion);

    void onFrameReceived(int frameIndex, double width, double height,
                         String pixelFormat, boolean isKeyFrame, double pts);

    void onMessageReceived(String senderId, String content, int type);

    /**
     * The widest method here, with nine positional parameters of mixed types.
     */
    void onQualityChanged(String level, double score, int phase,
                         double bandwidth, String reason, boolean wasDegraded,
                         String trigger, int retryCount, boolean isHardwareAccelerated);

    void onErrorOccurred(String errorCode, String message, float severity, String stackHint);

    void onBitrateUpdated(double current, boolean capped, float cap,
                          double target, float ceiling, double average, double peak);
}
