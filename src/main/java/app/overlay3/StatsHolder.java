package app.overlay3;

/**
 * A gaze (monitor) as the gaze manager keeps it: found again by its tag. The gaze base class
 * (BaseMonitor) implements it; its getTag is what the monitors override.
 */
public interface StatsHolder extends app.gaze.StatsHolder {
    String getTag();
}
