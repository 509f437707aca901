package app.codec.api;

/**
 * A pin of a media node, under the name the playback nodes give it; see {@link CallHangupCallback}.
 * {@link Callback} and {@link Connection} are the output pin an input is told it is linked to.
 */
public interface ChildNode extends CallHangupCallback {

    /** The output pin passed to an input when a link is made or undone. */
    interface Callback {
    }

    /** The output pin passed to an input when a link is made or undone. */
    interface Connection {
    }
}
