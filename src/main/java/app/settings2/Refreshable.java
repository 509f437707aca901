package app.settings2;

/**
 * Has a single method, so an implementation can be written as a lambda.
 */
public interface Refreshable {

    /** Runs the refresh action, {@link #onRefresh()}. */
    default void refresh() {
        onRefresh();
    }

    /** The refresh action (the single method a lambda implements; the download config names it so). */
    void onRefresh();
}
