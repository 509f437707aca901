package app.lifecycle3;

/** How a video frame is fitted into a frame buffer of another size. */
public enum Anchor {
    /** Scaled to fit inside, keeping its aspect ratio. */
    KEEP_ASPECT
}
