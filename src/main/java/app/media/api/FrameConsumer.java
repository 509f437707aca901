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
    void finish();
}
