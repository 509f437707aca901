package app.call.service;

/**
 * Its single method takes and returns nothing, so callers receive only the completion signal.
 */
public interface CompletionCallback {

    void var_completion_callback();
}
