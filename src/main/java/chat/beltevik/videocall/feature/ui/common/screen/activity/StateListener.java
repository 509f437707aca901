package chat.beltevik.videocall.feature.ui.common.screen.activity;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface StateListener {
    void onStateUpdated(boolean z, int i);
    void onReset();
    void onRequestSent(String str, int i, long j, boolean z, String str2, boolean z2, long j2, int i2, double d);
}
