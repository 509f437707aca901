package chat.beltevik.videocall.diagnostics19;

/**
 * Callbacks that CallEventsActivity implements and receives.
 */
public interface MediaEventListener {
    void onRemoteStreamReady(long A, int title, String userName, String id, int startTime, int B, boolean transaction, double C, double transactionDate);
    void onCallQualityChanged(int quality, double startTime, boolean mimeType, int level, float interval, float loopMinutes, long mimeTypeVal, int i, float literals);
    void onCallEnded();
    void onAudioRouteChanged(boolean transx, float internalVar, boolean isXY, long texVar);
    void onParticipantJoined(String first, String second, int count, double ratio, float level, long start, long end, int code);
    void onStatsReported(long timestamp, float width, float height, int count, boolean enabled, long duration, int code, boolean visible);
    void onNetworkQualityChanged(double ratio, boolean connected, int level, double latency, boolean stable);
    void onVideoTrackAdded(float alpha, String font, long priority, String header);
    void onIceCandidate(long priority, float mPosition, int endDate, int proto, int sharedPrefs, float m);
    void onMuteChanged(boolean varint);
    void onCameraSwitched(long animationScale, int animationsEnabled, String writeToLog, float ex);
    void onScreenShareChanged(String dimension, double stem, double dob, String serialno, String method, long priority, double contact);
}
