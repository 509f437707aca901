package app.player;

/**
 * The kind of player a {@link PlayerListener} belongs to. None is the no-op listener's kind; the
 * tree names no other.
 */
public enum PlayerType {
    None
}
