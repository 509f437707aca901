package app.resolver;

/**
 * Start and stop pair with no arguments or results.
 */
public interface Controller {
    void start();

    void stop();

    /** {@link #start}, under the name the me page's earn entry (app.ui4.CoverDownloadListener) calls it by, as the page's other earn clicks start it. */
    default void launch() {
        start();
    }
}
