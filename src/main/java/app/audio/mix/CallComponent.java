package app.audio.mix;

/**
 * Stand-in for the native audio beautifier the tree lacks (the record play-link's beautifier stage): passes the samples through (PassThroughProcessor).
 */
public class CallComponent extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public CallComponent(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
