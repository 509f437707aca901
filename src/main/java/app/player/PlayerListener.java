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
    void onStop();
}
