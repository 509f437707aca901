package chat.beltevik.videocall.feature.ui.common.screen.activity;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface UpdateListener {
    void onInitialize();
    void onDataUpdated(long j, String str, float f);
    void onStatusChanged(double d, int i);
    void onConfigApplied(int i, int i2, boolean z, int i3, long j, int i4, int i5, int i6);
    void onSettingsChanged(float f, long j, long j2, float f2, int i, boolean z, boolean z2);
    void onTrackUpdated(String str, long j, float f, float f2, String str2, double d, float f3, double d2);
    void onItemSelected(String str, boolean z);
    void onResultReady(boolean z, String str, long j);
}
