/*
 * Declares three callbacks an implementer receives: session and packet state, a batch of numeric
 * and flag values, and a new scale.
 */
package chat.beltevik.videocall.widgets;

public interface WidgetCallback
{
    public void onStateUpdate(String session, String packet, boolean fail, double win, int limit);
    public void onValuesUpdate(double primary, float weight, double secondary, float offset, boolean enabled, long timestamp, boolean visible, float ratio);
    public void onScaleChanged(float scale);

}
