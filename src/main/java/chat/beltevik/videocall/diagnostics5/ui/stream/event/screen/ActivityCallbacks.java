package chat.beltevik.videocall.diagnostics5.ui.stream.event.screen;

/**
 * Callbacks that CallbackActivity implements and receives.
 */
public interface ActivityCallbacks {
    void onTrackChanged(String subscription, int userScore, int maxSize, long clipId, boolean isLocalFile, int themeResId, String fileHash);
    void onPlaybackProgress(double position);
    void onSeekCompleted(long position, boolean isManual);
    void onProgressUpdated(float updatePercent);
    void onBufferUpdate(int bufferPercent, double networkBandwidthMbps, double streamingPower, long buffSizeKb, boolean isAdaptiveActive);
    void onTimeTick(int playbackTime, long remainingTime, float cacheHitRate);
}
