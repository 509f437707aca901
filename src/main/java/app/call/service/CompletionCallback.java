package app.call.service;

/**
 * Its single method takes and returns nothing, so callers receive only the completion signal.
 */
public interface CompletionCallback {

    void var_completion_callback();

    /** The name the call screens call it by when a call ends. */
    default void onCallEnd() {
        var_completion_callback();
    }
}
