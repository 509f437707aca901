package app.session3;

public interface StateListener {
    /**
     * Called for every foreground report, including duplicates and ones before start.
     */
    void onStateChanged();

    /** The notice under the name the tracker (app.tracker.AppTracker) writes its handler by; by default nothing. */
    default void onStart() {
    }
}
