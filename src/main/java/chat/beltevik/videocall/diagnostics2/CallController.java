package chat.beltevik.videocall.diagnostics2;

/**
 * Contract for driving a call's recording, streams, bitrate, overlay and layout. How each
 * parameter is interpreted is left to implementations.
 */
public interface CallController {
    void setRecording(boolean enabled);

    void setOverlayConfig(String text, float x, int width, int height, int color, float alpha);

    /**
     * The public modifier changes nothing here, since interface methods are implicitly public and
     * abstract.
     */
    public void configureStream(String name, boolean audio, boolean video, String codec, int port, long timeout, String token);

    void onTrackAdded(String trackId, int index);

    void updateBitrate(double min, double max, double current, int level, boolean adaptive, double ratio);

    void release();

    void scheduleRefresh(double delay, double interval, int count, String tag, String reason, int priority, double jitter);

    void sendCallInvite(String caller, String callee, float quality, String roomId, double delay, long timeout, boolean video, float volume, double rate);

    void setLayoutMode(String mode, int columns, float spacing, int rows, float scale, double ratio);
}
