package app.player;

/**
 * Lifecycle callbacks for a player; getType tells callers which kind of player the listener
 * belongs to.
 */
public interface PlayerListener {
    PlayerType getType();
    void onRelease();
    void onResume();
    void onPause();
    void onStart();

    /** {@link #onStart} under the name the chat's start-up task starts the player service by. */
    default void start() {
        onStart();
    }
    void onStop();
}
