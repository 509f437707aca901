package app.audio.mix;

/**
 * Stand-in for the native howling suppressor the tree lacks: passes the samples through (PassThroughProcessor).
 */
public class HowlingSuppressor extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public HowlingSuppressor(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
