package app.codec.api;

/**
 * A media node's state flags. Several can hold at once: a running node can also be paused.
 */
public interface StateMachine {

    enum State {
        STATE_NONE,
        STATE_PREPARED,
        STATE_RUNNING,
        STATE_PAUSE,
        STATE_STOP,
        STATE_ERROR,
        STATE_RELEASE
    }

    boolean isInState(State state);
}
