package chat.beltevik.videocall.diagnostics.feature.ui.panel.screen;

/**
 * Callbacks that PanelActivity implements and receives.
 */
public interface PanelLifecycle {
    void resetPanel();
    void onSizeChanged(int oldSize, int newSize, float bufferPx, int textId, float size);
    void onStreamReady(float distance, double threshold, boolean returns, double lowerBound, boolean returns2, boolean returns3, double value, String value2);
    void onConnectionStateChanged(boolean returns, String value, String roomId, String value2, boolean returns2);
    void onSessionClosed(boolean returns, double dimension, double now);
    void onNetworkChanged(String service, boolean returns, boolean returns2);
}
