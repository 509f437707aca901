package app.events;

import app.util3.AppLogger;

/**
 * The player's lifecycle notices under the names the player listener helpers
 * (app.player2.PlayerListener, app.player2.VideoPlayer) send them by: the listener set up, a
 * playback started, a source loaded. Each is written to the debug log with the values it carries;
 * nothing else listens for them.
 */
public final class PlayerEvents {
    private static final String TAG = "PlayerEvents";

    private PlayerEvents() {
    }

    public static void notifyListenerInit(int code, float ratio, boolean flag, double value, String label) {
        AppLogger.d(TAG, "listener init " + code + " " + ratio + " " + flag + " " + value + " " + label);
    }

    public static void notifyPlaybackStarted(String source, float ratio, double value, String label, float level) {
        AppLogger.d(TAG, "playback started " + source + " " + ratio + " " + value + " " + label + " " + level);
    }

    public static void notifySourceLoaded(long sourceId) {
        AppLogger.d(TAG, "source loaded " + sourceId);
    }
}
