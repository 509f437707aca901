/*
 * Callback contract for playback state, mute changes and resets.
 */
package chat.beltevik.videocall.ui.call;

public interface PlaybackListener {
    void onStateChanged(boolean z, float f, int i, int i2, boolean z2, float f2);

    void onMuteChanged(boolean z);

    void onReset();
}
