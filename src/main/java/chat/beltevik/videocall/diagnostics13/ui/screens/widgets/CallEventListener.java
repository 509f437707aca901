package chat.beltevik.videocall.diagnostics13.ui.screens.widgets;

/**
 * Callbacks that WidgetDemoActivity implements and receives.
 */
public interface CallEventListener {
    void onCallEvent(double reliability, boolean doShowFullOnboarding, long longitude, String imageAlt, String startTimestamp, String location, float latitude, double duration, double something2);
    void onMediaEvent(int declinations, boolean averages, boolean decimals, double semicolons, boolean contraction, long aftermath, int great);
    void onNetworkEvent(long progressMax, long progressValue, double totalSize, boolean deepScan, long oldFileSize, long currentFileSize, long decimalPlaces);
}
