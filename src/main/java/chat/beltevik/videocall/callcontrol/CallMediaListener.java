/*
 * Callback contract for media and network events of a call: volume, bitrate, camera, stream start,
 * call end, quality, buffer flushes, network status and playback position. Implementations receive
 * the values as parameters and return nothing. CallService answers each of these callbacks with a
 * fixed series of its own helper calls.
 */
package chat.beltevik.videocall.callcontrol;

public interface CallMediaListener {
    void onVolumeChanged(int cpuFreq, boolean thermalState, double powerBudget);

    void onBitrateUpdate(double metadata, int latencyNotifyMs, int metadataFilterEnabled, long bytesUploaded, String streamensureUrl, double manifestCacheHit, long gopBytesDrop, float anchorDistance, int startBuffering);

    void onCameraToggled(int scaleFactor, boolean continuousEnabled);

    void onStreamStarted(long expiresAt, float expiryMs, String iconKey, String iconResId, boolean premiumIcon, long launchCount);

    void onCallEnded();

    void onQualityChanged(float measuredKpi, String sessionType);

    void onBufferFlushed(long lastFlushMs, boolean bufferScanCompleted);

    void onNetworkStatus(int signalLevel, long measuredAt, double jitterMs, boolean stable, double packetLoss, boolean pltd);

    void onPositionChanged(double localTime, double serverTime);
}
