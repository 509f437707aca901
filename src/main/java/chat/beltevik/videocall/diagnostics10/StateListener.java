/*
 * Single-method callback type; implementers receive a boolean state and a float value.
 */
package chat.beltevik.videocall.diagnostics10;

public interface StateListener {
    void onStateChanged(boolean state, float value);
}
