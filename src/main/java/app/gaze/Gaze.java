package app.gaze;

/**
 * A running gaze as the diagnostics helper names it: every monitor (app.overlay3.BaseMonitor) is
 * one, so a monitor the gaze manager finds by class can be held and posted under this type.
 */
public interface Gaze extends StatsHolder {
}
