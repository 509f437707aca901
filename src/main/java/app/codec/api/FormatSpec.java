package app.codec.api;

/**
 * A pin of a media node, under the name the noise suppressor and the offscreen window give it; see
 * {@link CallHangupCallback}. {@link Callback} is the output pin an input is told it is linked to.
 */
public interface FormatSpec extends CallHangupCallback {

    /** The output pin passed to an input when a link is made or undone. */
    interface Callback {
    }
}
