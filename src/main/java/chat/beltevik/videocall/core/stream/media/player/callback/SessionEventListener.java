package chat.beltevik.videocall.core.stream.media.player.callback;

/**
 * Callbacks that Izgpc2cActivity implements and receives.
 */
public interface SessionEventListener {
    void onSessionEnded(String sessionId, long endedAt, String reason, long duration, float rating, String summary, boolean remote);
    void onStreamStarted(float fps, boolean video, double bitrate, int width, boolean audio, String streamId);
}
