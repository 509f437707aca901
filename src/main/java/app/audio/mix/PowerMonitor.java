package app.audio.mix;

/**
 * Stand-in for the native audio power meter of the record chain that the tree lacks: passes the samples through (PassThroughProcessor).
 */
public class PowerMonitor extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public PowerMonitor(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
