package app.audio.mix;

/**
 * Stand-in for the native per-frequency power meter of the record chain that the tree lacks: passes the samples through (PassThroughProcessor).
 */
public class FrequencyPowerMonitor extends PassThroughProcessor {
    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public FrequencyPowerMonitor(String name) {
        super(name, PortDirection.UP_STREAM);
    }
}
