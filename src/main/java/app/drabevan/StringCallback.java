package app.drabevan;

/**
 * Single-method callback that receives one string event per call.
 */
public interface StringCallback {
    void accept(String event);

    /** A page whose offline resources are ready, under the name the web resource loader calls. */
    default void onPageReady(String url) {
        accept(url);
    }
}
