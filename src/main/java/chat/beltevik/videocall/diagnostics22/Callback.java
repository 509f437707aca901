/*
 * Declares a single no-argument event hook with no return value.
 */
package chat.beltevik.videocall.diagnostics22;

public interface Callback {
    void onEvent();
}
