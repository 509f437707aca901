package app.media.api;

import app.time.Timestamp;

public interface FrameConsumer {

    /**
     * Called to push a new frame.
     *
     * @param frame The frame timestamp.
     */
    void consumeFrame(Timestamp frame);

    /**
     * Companion to consumeFrame that carries no frame timestamp.
     */
    default void finish() {
        onReset();
    }

    /** finish under the name the engine detector overrides it by (the frame stream restarts); nothing by default. */
    default void onReset() {
    }

    /** The frame stream ended (a render node's end of stream): by default the stream restarts. */
    default void reset() {
        onEndOfStream();
    }

    /** reset under the name the transcode progress overrides it by; by default onReset. */
    default void onEndOfStream() {
        onReset();
    }

    /** onEndOfStream under the name the theme-match node's end-of-stream step tells its consumers by. */
    default void onStreamEnd() {
        onEndOfStream();
    }
}
