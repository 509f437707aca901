/*
 * Declares seven callback methods that a caller invokes with primitive and string arguments. The
 * only implementer shown, PreviewActivity, ignores every argument and runs a fixed sequence of
 * helpers instead.
 */
package chat.beltevik.videocall.ui.preview;

public interface DeviceEventListener
{
    void onPlaybackStateChanged(long l, boolean b, float v, int i, float v1, String track);

    void onAccountSynced(String userId, String token, String email, double v, boolean b);

    void onSensorBatchReceived(int i, int i1, long l, boolean b, long l1, int i2, boolean b1, float v, int i3);

    void onMessageRouted(int i, String s, String target);

    void onLayoutMeasured(float v, double v1, long l, double v2, float v3);

    void onVolumeAdjusted(float v, String s);

    void onStorageQuotaChanged(double v, long l, long l1, double v1, String s);
}
