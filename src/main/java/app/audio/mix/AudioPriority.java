package app.audio.mix;

/**
 * Stand-in for the record chain's native audio priority stage that the tree lacks: passes the samples through (PassThroughProcessor).
 */
public class AudioPriority extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public AudioPriority(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
