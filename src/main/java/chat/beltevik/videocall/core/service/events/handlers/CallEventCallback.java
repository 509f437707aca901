/*
 * Declares the notifications a call-event listener receives: progress, route, call state, level,
 * mute, peer join, position, message and status changes. Each is delivered as primitive and string
 * values, and none returns anything to the caller.
 */
package chat.beltevik.videocall.core.service.events.handlers;

public interface CallEventCallback {

    void onProgressChanged(double progress);
    void onRouteChanged(double latitude, double longitude, int rate, float count);
    void onCallStateChanged(int quantity, String status, int code, long delay, double amount, String rate, float height, float level, boolean cached);
    void onLevelChanged(float voltage);
    void onMuteChanged(boolean flag);
    void onPeerJoined(long active, double index, boolean online, long threshold, String result, String response);
    void onPositionChanged(double latitude, double longitude, boolean available);
    void onMessageReceived(long item, String balance, String value, float result);
    void onStatusUpdate(boolean cached, float count, String amount1, float signal);
}
