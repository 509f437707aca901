package app.api;

/**
 * The AppJoint log backend ({@link Logger}) under the name app.adjust.AdjustTracker looks it up and
 * logs by; LogAdapter, the app's implementation, is one.
 */
public interface Anchor extends Logger {
}
