package chat.beltevik.videocall.core.sync;

/**
 * Callbacks that SyncService implements and receives.
 */
public interface SyncListener {
    void onSyncRequested(boolean force, long timestamp, double progress, int attempt, double ratio, int limit);
    void onProgressChanged(double progress);
    void onItemSynced(long id, int position);
    void onSyncCompleted(boolean success, int count, double ratio, float progress, long duration, double weight, boolean partial, String source, String target);
    void onSettingsUpdated(float alpha, double width, double height, double depth, float scale, boolean enabled, double ratio, String name);
}
