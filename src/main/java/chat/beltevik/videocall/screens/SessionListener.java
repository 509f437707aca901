package chat.beltevik.videocall.screens;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface SessionListener {
    void onSessionStarted(String s, int i, double d, float f, long j, float f2);
    void onAudioStateChanged(boolean z, float f, float f2);
}
