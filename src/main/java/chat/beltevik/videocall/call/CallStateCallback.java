/*
 * Declares six void listener methods that hand call-level readings to an implementer in fixed
 * bundles of mixed types. The interface itself sets no order or thread for the calls.
 */
package chat.beltevik.videocall.call;

public interface CallStateCallback {
    void onStatsSnapshot(long timestamp, double jitterMs, String localCandidateType, int audioLevel);
    void onMetricsUpdate(boolean audioEnabled, float totalInbound, int trackCount, long totalPackets,
                         double audioQualityScore, double videoQualityScoreEst, double windowAvgBitrate);
    void onSessionChange(String sessionId, int reconnectCount, double sessionDurationS,
                         float packetLossFraction, boolean reconnecting, long durationSeg, boolean isFallback);
    void onQualityChange(double audioPacketsPerSecondEst, boolean channelOpen, String currentSpeechState,
                         float noiseFloorDb, float rxMeter, String sampleRateModeStr);
    /**
     * The frame drop rate arrives as a String, so any formatting or rounding is done by the caller
     * rather than the implementer.
     */
    void onErrorReport(String iceConnectionState, int consecutiveDegraded, int consecutiveCleared,
                       String frameDropRateStr);
    void onTimingUpdate(int remoteCandidatePriority, int localCandidatePriority,
                        int roundTripMs, long measuredRttMs);
}
