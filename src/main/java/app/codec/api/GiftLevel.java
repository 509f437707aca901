package app.codec.api;

import app.media.status.AdsHandler;
import app.time.CountDownGate;

/**
 * Lifecycle of a media component: prepare, start, stop and release, each answering a status, and
 * the state it is in.
 */
public interface GiftLevel {

    /** States of a component, in lifecycle order. */
    enum State {
        STATE_NONE,
        STATE_PREPARED,
        STATE_PREVIEW,
        STATE_RUNNING,
        STATE_PAUSE,
        STATE_STOP_PREVIEW,
        STATE_STOP,
        STATE_ERROR,
        STATE_RELEASE
    }

    StatusCode2 prepare();

    StatusCode2 start(CountDownGate gate);

    StatusCode2 stop(CountDownGate gate);

    AdsHandler release();

    boolean isState(State state);

    boolean isNotState(State state);
}
