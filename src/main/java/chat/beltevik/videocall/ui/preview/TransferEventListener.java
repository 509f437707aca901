/*
 * Declares three transfer callbacks. PreviewActivity implements each one with fixed helper calls,
 * so none of the passed values reach its logic.
 */
package chat.beltevik.videocall.ui.preview;

public interface TransferEventListener
{
    void onTransferProgress(double v, int i, String s, long l, long l1, boolean b, float v1);

    void onTransferSettingsChanged(float v, float v1, boolean b, double v2, String s, String s1, double v3);

    void onTransferQueueUpdated(long l, String s, long l1, float v, int i, boolean b);
}
