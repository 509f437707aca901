package chat.beltevik.videocall.services.call.session.media.impl;

/**
 * Callbacks that CallService implements and receives.
 */
public interface StreamEventListener {
    void onStreamEnded();
}
