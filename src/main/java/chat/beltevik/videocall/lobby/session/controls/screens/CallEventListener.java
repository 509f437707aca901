package chat.beltevik.videocall.lobby.session.controls.screens;

/**
 * Callbacks that CallControlsActivity implements and receives.
 */
public interface CallEventListener {
    void onCallStateUpdated(int c, float dd, double value);
}
