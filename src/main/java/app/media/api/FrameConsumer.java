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
}
