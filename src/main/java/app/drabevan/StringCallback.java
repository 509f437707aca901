package app.drabevan;

/**
 * Single-method callback that receives one string event per call.
 */
public interface StringCallback {
    void accept(String event);
}
