/*
 * Three callbacks for volume changes, camera switches and the end of a call; CallScreenActivity
 * implements all three.
 */
package chat.beltevik.videocall.media.ui.call.screen.listener;

public interface CallLifecycleListener {
    void onVolumeChanged(int volume);

    void onCameraSwitched(boolean isVideo, double duration, int peers, int layout, double quality, String streamId, double timestamp);

    void onCallEnded();
}
