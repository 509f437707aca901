package chat.beltevik.videocall.sync;

/**
 * Callbacks that SessionService implements and receives.
 */
public interface TransferListener {
    void onMessageReceived(String userId, String content);
    void onCallbackState(boolean callbackOnFailure, int callbackOnProgress, boolean callbackOnSuccess);
}
