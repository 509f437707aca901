package chat.beltevik.videocall.core.media.playback.control;

/**
 * Callbacks that PlaybackEventService implements and receives.
 */
public interface PlaybackEventListener {
    void onPageSelected(int pageIndex, String bookmarkTitle, int viewStage, int upscaleFactor, String downscaleMode, String overlayTag, double slideDuration, float zoomLevel);
    void onVolumeChange(String mixerChannel);
    void onRecordSaved(String note_uuid, String path, String filename, int savePosition, long timestamp);
    void onRetry(long frameIndex, float timeoutSecs, int i, int j, int i2, long period, double d, long j2);
    void onNetworkChange(double batteryThreshold, String label, int id, double rms, long peakUntime, long avgDecibels, double peakDecibels);
    void onPlayback(int scrollPosition, boolean changed);
    void onGestureEnd(double batteryThreshold, float durationHours, int i, int j, double proximityRange, double thermalTolerance, int i2, String mode, String status);
    void onSessionEnd();
    void onPropertyChanged(String propertyName, double minValue, double maxValue, String propertyValue, float step, int numSteps, String axisLabel, long durationMs);
    void onAudioFocus(String label, int duration, boolean isAutoplay);
    void onBatteryLow(int aggressionPercent, boolean batterySaverMode);
}
