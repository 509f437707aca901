package chat.beltevik.videocall.background2;

/**
 * Callbacks that BackgroundService implements and receives.
 */
public interface PlaybackCallbacks {
    void onFrameUpdate(float p0, double p1, long p2, boolean p3, int p4);
    void onSceneStart(float scenetrigger, long p1, long icebreakerlong, float icebreakerfloat, long icebreakertruth, long icebreakerdare, boolean icebreakerbool);
    void onPlaybackState(String p0, long p1, double p2, int p3);
}
