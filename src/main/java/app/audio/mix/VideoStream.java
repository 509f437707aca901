package app.audio.mix;

/**
 * Stand-in for the native video frame output stage that the tree lacks: passes the frames through
 * (PassThroughProcessor).
 */
public class VideoStream extends PassThroughProcessor {
    public VideoStream(String name, PortDirection direction) {
        super(name, direction);
    }
}
