package chat.beltevik.videocall.core.media.service;

/**
 * Callbacks that MediaHelperService implements and receives.
 */
public interface MediaEventListener {
    void onMediaStateUpdated(String mediaId, float progress, String state, String source);
}
