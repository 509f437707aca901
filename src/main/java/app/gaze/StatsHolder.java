package app.gaze;

/**
 * A gaze (monitor) as the diagnostics helper holds it: known by its tag. The gaze manager's own
 * StatsHolder (app.overlay3) extends it, so whatever the manager finds by tag is one.
 */
public interface StatsHolder {
    String getTag();
}
