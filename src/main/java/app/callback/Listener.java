/*
 * Declares a single event callback that takes no arguments and returns nothing.
 */
package app.callback;

public interface Listener {
    void onEvent();
}
