package chat.beltevik.videocall.core.internal.call.service;

/**
 * Callbacks that CallService implements and receives.
 */
public interface MediaEventListener {
    void onMediaChanged(int mediaType, long timestamp, float volume, float speed, String source, boolean muted);
    void onRecordingState(float progress, double duration, long size, double bitrate, long timestamp);
    void onStreamOpened(float level, String label, double ratio, int width, int height, long timestamp);
    void onStatsReport(double bitrate, float loss, long sent, long received, int count, String label, String source, double jitter, long timestamp);
}
