package app.audio.mix;

/**
 * Stand-in for the native reverb effect the tree lacks: passes the samples through (PassThroughProcessor).
 */
public class AudioReverbProcessor extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public AudioReverbProcessor(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
