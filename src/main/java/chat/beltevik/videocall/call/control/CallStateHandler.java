package chat.beltevik.videocall.call.control;

/**
 * Callbacks for a call's connection state: quality changes, reconnects and disconnects.
 * Implementers get the raw values without validation.
 */
public interface CallStateHandler {
    void onQualityChanged(boolean paramBoolean, float paramFloat, String paramString);

    void onReconnect();

    void onDisconnect();
}
