package chat.beltevik.videocall.diagnostics.ui.call.session.events;

/**
 * Callbacks that CallDiagnosticsActivity implements and receives.
 */
public interface SessionListener {
    void onSessionStateChanged(String peerId, float energy, float emissionWeight, double confidence, boolean isFinal, long requestCount, double firstTokenLatency, String error);
    void onPeerDisconnected(String language, double bleuExpectedim1, long countim1, double logProbim1, int totalChars, double perplexity);
    void onTimingUpdated(long msec, long i, float os, long previousPermutation);
    void onSignalQualityChanged(long batchesCount, int pairsCount, int tablesNumber, int samplesNumber, float privateMemoeyDistance, long privateMemoryDistance);
    void onLayoutModeChanged(boolean batch, int maxBatches);
    void onDeviceStateChanged(String deviceId, String state, boolean active, String reason, float contextLength, long timestamp, String numHeadsVerificationFailed, double level, long duration);
    void onSurfaceChanged(boolean preselectedOutcome, String codeOpt, double predictionPortion, String flippedColumn, float superOpt, double flndid3, float wholeOpt, double pctExlnID3, int ScaleMode);
    void onAudioSessionChanged(int track, float epoch);
}
