/*
 * Abstract callbacks for events within a call session, from position seeks and syncs to network
 * errors, settings changes, frames and messages. SessionService implements it together with
 * StreamEventListener, so every method added here needs a matching override there.
 */
package chat.beltevik.videocall.control.session;

public interface SessionListener {

    void onSeek(int position, float start, float end);

    void onSync(long timestamp, float start, float end, int count, boolean enabled, long duration);

    void onNetworkError(String source, int code, double delay, boolean retry, int attempts, String message, String detail);
    void onSettingsChanged(boolean enabled, boolean visible, float scale, boolean muted, int level, double ratio, String key, int index, String value);

    void onToggle(boolean enabled);

    void onFrameReceived(float width, long timestamp, float height, int index, String label, double ratio, float scale, int count);
    void onRequestSent(double delay, String path);
    void onMessage(String message);
}
