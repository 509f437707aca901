/*
 * One callback for a joining peer, implemented by CallScreenActivity.
 */
package chat.beltevik.videocall.media.ui.call.screen.listener;

public interface PeerStatusListener {
    void onPeerJoined(long peerId, int streamId, int codecType);
}
