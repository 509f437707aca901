/*
 * Callback contract for session ticks, configuration changes and closing; all data arrives through
 * the parameters.
 */
package chat.beltevik.videocall.diagnostics3;

public interface SessionListener {
    void onTick(long roomId, double alpha);

    void onConfigChanged(long initialDelayMs, boolean enableDebugLog, String tag, String roomId, int userId, float glowRadius, double maxJitterMs, boolean autoConnect, long reconnectDelayMs);

    void onClosed();
}
