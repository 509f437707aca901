package app.context2;

/** Callback with two hooks that take no arguments. */
public interface VoidCallback {
    /**
     * No result or error is passed, so implementations must keep any state they need.
     */
    void onReady();
    void onFailed();
}
