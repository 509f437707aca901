package controller;

import app.view2.ViewContainer;

/**
 * The floating-window library's view controller (the library is not served): builds the
 * overlay's container for one config, shows, hides and tears it down.
 */
public interface ViewController<T> {
    /** Builds what showing needs; false while that can't be done yet (no activity, no permission). */
    boolean prepare();

    void show();

    void hide();

    Boolean isVisible();

    ViewContainer getContainer();

    /** Hides and detaches the container. */
    void reset();
}
