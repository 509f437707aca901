/*
 * Callback contract for the lifecycle of a data sync session: start, progress, pause, error, data
 * received, data sent and completion. Each callback carries only primitive or String details, and
 * an implementer receives them through method calls alone.
 */
package chat.beltevik.videocall.listeners;

public interface SyncEventListener {
    void onSyncStarted(long startTime, float progress, int itemCount, long sessionId, int attempt);
    void onSyncProgress(boolean partial, String message, long bytes, double percent);
    void onSyncError(long errorTime, float progress, String reason);
    void onSyncPaused(boolean manual, long pausedAt, boolean resumable, double percent);
    void onDataReceived(String source, long size, double rate, long start, long end, String type, float progress);
    void onDataSent(float progress, int count, int retries, double rate, long start, long end, int status);
    void onSyncComplete(boolean success, double total, double average, boolean partial, double peak, long duration, double rate, int count);
}
