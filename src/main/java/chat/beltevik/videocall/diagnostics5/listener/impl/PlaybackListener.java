package chat.beltevik.videocall.diagnostics5.listener.impl;

/**
 * Callbacks that PlaybackService implements and receives.
 */
public interface PlaybackListener {
    void onPlaylistChanged(boolean changed);
    void onFrameUpdate(int frame);
    void runAllTasks(float progress);
    void onServiceResume();
    void onMediaProgress(long position, float speed, float volume, int state);
}
