package app.context2;

/** Callback with two hooks that take no arguments. */
public interface VoidCallback {
    /**
     * No result or error is passed, so implementations must keep any state they need.
     */
    void onReady();
    void onFailed();

    /**
     * The report flow's hook after a report: the callbacks it is given keep their report step in
     * onFailed (onReady is the block step), so this hands on to it.
     */
    default void onDone() {
        onFailed();
    }
}
