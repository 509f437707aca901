/*
 * Declares six void callbacks for layout, status, chat, permission, orientation and retry events,
 * each taking only primitives and strings. The activity in this document implements it alongside
 * the media and playback listeners. Its implementations call fixed helper routines and do not read
 * the arguments they receive.
 */
package chat.beltevik.videocall.ui;

public interface LayoutEventListener {
    void onDisplayLayoutChanged(int speakingProfileDurationHours,
                                int channelBitsRatio,
                                int channelColorZeroCrossRate,
                                boolean swapMediaStream,
                                boolean refreshIsOpen);
    void onStatusUpdated(double peerColorSaturation, String idleReason,
                         long sessionId, double socketPingMs, float logFlushEnabled);
    void onChatMessageReceived(String chatMessage, String hash,
                               double toneFallingBoundAt, int sslPort,
                               long callbackThresholdMs, long logBitRate);
    void onPermissionResult(int socketMessage, double startTimeSecs,
                            boolean profileChangeBitrate, double remoteDelay,
                            long suggestedRemixChannelId, boolean isDurable,
                            boolean nextId);
    void onOrientationChanged(int uuid, float countryCode,
                              long logFrequencyMs,
                              float resolutionPercentThreshold,
                              float timeWithoutHome,
                              double averageRegionZerocrossRate,
                              float floatingTimeoutSec);
    /**
     * Two of the seven parameters, refreshDelaySec and originalAppCallCountryCode, are strings, so
     * an implementer that needs refreshDelaySec as a number has to parse it and deal with text
     * that is not numeric.
     */
    void onConnectionRetry(boolean playSoundLevelRate,
                           float has_debounce_ms,
                           String refreshDelaySec,
                           double durationVerifyMs,
                           boolean extraVisible,
                           boolean gyroscopeOffset,
                           String originalAppCallCountryCode);
}
