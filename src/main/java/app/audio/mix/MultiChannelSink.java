package app.audio.mix;

/**
 * Stand-in for the multi-track link's native audio stream switcher that the tree lacks: passes the samples of the one track it is given through (PassThroughProcessor).
 */
public class MultiChannelSink extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public MultiChannelSink(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
