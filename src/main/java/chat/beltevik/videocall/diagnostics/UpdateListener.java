/*
 * Declares one callback that takes a single update of mixed values.
 */
package chat.beltevik.videocall.diagnostics;

public interface UpdateListener {

    void onUpdate(float value, float offset, String name, int size, String label, int width, boolean enabled, long delay);

}
