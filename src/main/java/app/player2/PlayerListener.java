package app.player2;

import app.events.PlayerEvents;

import app.text.StringDecoder;

/**
 * Player Listener Interface
 */
public interface PlayerListener {
    void onIsPlayingChanged(boolean playing);
    void onError(Exception error);
    /**
     * Position and duration arrive together so progress can be derived, e.g. 30000 of 120000 is
     * 25%.
     */
    void onPositionChanged(long currentPosition, long duration);
    /** By default only fires the listener-init event, as PlayerListenerHelpers does. */
    default void onRenderedFirstFrame() {
        PlayerListenerHelpers.initialize();
    }
    void onMediaIdChanged(String mediaId);

    /** The helpers under the companion name the Kotlin listeners call them by. */
    final class Companion {
        public static void initialize() {
            PlayerListenerHelpers.initialize();
        }
    }

    final class PlayerListenerHelpers {
        /**
         * Only fires an init event; no listener is registered.
         */
        public static void initialize() {
             PlayerEvents.notifyListenerInit(-19901, 0.6880463f,  false, 0.5170631246204825d, StringDecoder.stripNoiseChars("mkI$Kg_%Z"));
        }
    }
}
