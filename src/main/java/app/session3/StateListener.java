/*
 * Callback interface with one method, which receives no arguments.
 */
package app.session3;

public interface StateListener {
    void onStateChanged();
}
