package chat.beltevik.videocall.ui.call.stream.screen.main;

/**
 * Callbacks that StreamActivity implements and receives.
 */
public interface StreamListener {
    void onStreamFinished();
    void onBufferUpdated(int i, int i2, long j);
    void onPlaybackChanged(String str, String str2, boolean z, int i, double d, int i2);
    void onPlaybackPaused(String str, int i, double d);
    void onStreamBuffered(int i, long j, boolean z, long j2, boolean z2, long j3, String str, boolean z3);
    void onStreamError(double d, String str, int i, boolean z, float f, long j, double d2);
    void onStreamPrepared(double d, String str, String str2, float f, int i);
    void onStreamProgress(String str, double d, int i, String str2, int i2, int i3, float f, long j, float f2);
    void onVolumeChanged(float f);
    void onStreamResumed(boolean z, double d);
    void onStreamSeeked(double d, float f, float f2, int i, float f3, int i2, boolean z);
    void onStreamStopped(boolean z, String str, String str2);
}
