package chat.beltevik.videocall.lobby.session.controls.screens;

/**
 * Callbacks that CallControlsActivity implements and receives.
 */
public interface PeerEventListener {
    void onPeerJoined(int l, long ll, String s, String s1, float length, long length_height);
    void onPeerLeft(double dontspacebody, long length_height, long length_height1, String s);
}
