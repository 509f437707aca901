package chat.beltevik.videocall.media.stream.control.session.callbacks;

/**
 * Callbacks that StreamCallbackService implements and receives.
 */
public interface DeviceStateListener {
    void onDeviceStateChanged(boolean isStill, double timeStill, float timeUntilActive);
}
