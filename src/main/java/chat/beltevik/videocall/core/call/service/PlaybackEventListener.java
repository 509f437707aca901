package chat.beltevik.videocall.core.call.service;

/**
 * Callbacks that CallService implements and receives.
 */
public interface PlaybackEventListener {
    void onPlaybackError(long errorBeginMillis, boolean errorMsgSentLocalModule);
    void onRefreshRequested();
}
