package chat.beltevik.videocall.extra.service;

/**
 * Callbacks that IdleService implements and receives.
 */
public interface PlaybackListener {
    void onPlaybackChanged(boolean flag, double weight, long timeout, double ratio, int count, String s);
    void onPlaybackStopped(long stamp, double weight, float scale, String s, float scale2);
    void onRecordStart(int count, long timeout, String s, float scale, long timeout2, double weight, double ratio, int max, int limit);
    void onSessionStarted(boolean flag, float scale);
    void onSignalLost(double weight, double ratio, long timeout);
    void onTransferDone(boolean flag, double weight, boolean flag2, boolean flag3, long timeout, int count, float scale);
    void onProgressUpdated(double weight, String s, int count, float scale);
    void onPositionChanged(int count, float scale, long timeout, long limit, int max, long stamp, String label);
    void onQueueUpdated(String s, long timeout);
    void onStateRestored(long stamp, boolean flag, long stamp2, String s, long timeout);
    void onRefreshRequested(float scale, int count, boolean flag, boolean flag2);
    void onBatchProcessed(int count, double weight, int max, int limit, int total);
}
