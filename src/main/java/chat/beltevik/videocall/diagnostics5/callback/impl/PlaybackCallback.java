package chat.beltevik.videocall.diagnostics5.callback.impl;

/**
 * Callbacks that PlaybackCallbackService implements and receives.
 */
public interface PlaybackCallback {
    void onPlaybackBegin();
    void onSeekComplete(boolean completed, int position, double scale, int index, double offset, String label);
    void onPlaybackPause(boolean paused);
    void onPlaybackStop();
    void onPlaylistLoaded(int count, String title, String tag, float alpha, boolean enabled, String label, float speed, boolean visible, String source);
    void onBufferUpdate(boolean buffering, String tag, float progress, float speed, boolean enabled, long duration, boolean visible, boolean verbose);
    void onRenderGrid(int index, boolean enabled, float alpha);
    void onUpdateSequence(int index, int count, boolean enabled, String label, int state);
    void onFormatPlayback();
}
