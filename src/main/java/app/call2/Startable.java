/*
 * Lifecycle contract that pairs a start hook with a stop hook.
 */
package app.call2;

public interface Startable {
    void onStart();
    void onStop();
}
