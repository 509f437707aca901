/*
 * Declares five void callbacks; ControlCallbackService implements them alongside ViewStateListener
 * and answers each with fixed helper calls.
 */
package chat.beltevik.videocall.probe.listener.callbacks.control;

public interface ControlListener {
    void onLevelAdjusted(float responseCode);
    void onReset();

    /**
     * Overrides are matched by parameter types and order only, so the implementation's own
     * parameter names still receive these values position by position.
     */
    void onFlagsUpdated(boolean beginCathouse, boolean isAvailable,
                boolean flag, String key, boolean enabled, String tag, float height);

    void onRangeSelected(double handleException, String key, String title,
                   long responseTime, int index, int mode, boolean normalFlow,
                   boolean reversed, String userId);

    void onIndexChanged(float childrenTotalWidth, int index);
}
