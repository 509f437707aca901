package app.gartatia;

/**
 * A listener of the monitors' debug flags (DebugFlags keeps them): the network tracers are told
 * when debug mode changes, and all listeners when the flags are released.
 */
public interface ChatRoomView {

    void onDebugChanged(boolean isDebug);

    /** The flags were released; listeners that don't act on it need not implement it. */
    default void onReleasedChanged(boolean released) {
    }
}
