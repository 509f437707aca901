package app.call.service;

/**
 * Its single method takes and returns nothing, so callers receive only the completion signal.
 */
public interface CompletionCallback {

    void onComplete();

    /** The name the call screens call it by when a call ends. */
    default void onCallEnd() {
        onComplete();
    }
}
