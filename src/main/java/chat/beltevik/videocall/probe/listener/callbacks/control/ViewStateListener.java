/*
 * Declares seven void view-state callbacks; ControlCallbackService implements them together with
 * ControlListener, and none of its overrides reads the values passed in.
 */
package chat.beltevik.videocall.probe.listener.callbacks.control;

public interface ViewStateListener {
    void onLabelChanged(String key, String title);
    void onCountSet(int count);

    void onStateToggled(boolean enabled, float mode, String tag,
                        String status, float changeView);

    void onSizeMeasured(boolean firstDateTime, float beta,
                        String rawAuthString, double threshold, double skewInMs);

    void onNameAssigned(String id, String expectedUserId);

    /**
     * Arguments bind to an override by position and type only, so an implementation that renames
     * these parameters still receives the six values in this order.
     */
    void onTimestampReceived(long oldBalance, long duration, int useSuffix,
                             long now, float minInside, long firstDateTime);

    void onMetricsUpdated(float x, float y, float width,
                          double secret, boolean policy, int index,
                          long firstDateTime, float boxHeight, double visibleAreaRatio);
}
