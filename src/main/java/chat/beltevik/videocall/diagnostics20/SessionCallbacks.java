package chat.beltevik.videocall.diagnostics20;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface SessionCallbacks {
    void onRefreshRequested(long max, boolean feature2, float extra);
    void onDataSync(int extra, boolean feature2, int element, double altitude, long totalCount, double radius, double maxLatitude, int max);
    void onSessionEnd(double maxLatitude, int startIndex);
    void onSetupComplete();
    void onStatusChanged(int source, String altitude, String delayDays);
    void onFeedLoad();
    void onProfileUpdate(long node, String extra, String extra2, boolean include, String extra3, double maxLatitude, float radius, double arcLength, String dictionary);
    void onWidgetUpdate(float amount, double depth);
    void onConfigUpdate(String timestamp, float length, int uniqueId, float depth, float startLongitude, String versionName, float altitude, int size);
    void onPlaybackChange(int mediaId, int progress, boolean feature2, double minLatitude, boolean feature3, float min);
}
