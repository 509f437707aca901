/*
 * Declares two void callbacks: one passes a flag, a float and a String, and the other passes a
 * pair of long bounds.
 */
package chat.beltevik.videocall.call2;

public interface StateRangeListener {
    void onStateChanged(boolean enabled, float value, String label);

    void onRangeChanged(long start, long end);
}
