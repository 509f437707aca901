/*
 * Declares a two-method callback interface whose parameters carry only type-based names, so each
 * argument is told apart by its position alone.
 */
package chat.beltevik.videocall.misc.core.events.listeners;

public interface MetricsListener {
    void onMetricsUpdated(double paramDouble, boolean paramBoolean, String paramString, float paramFloat, long paramLong);

    void onStateChanged(long paramLong1, boolean paramBoolean, int paramInt1, float paramFloat1, int paramInt2, String paramString, long paramLong2, float paramFloat2, long paramLong3);
}
