package chat.beltevik.videocall.ui.widgets.demo;

/**
 * The call events WidgetDemoActivity implements and receives.
 */
public interface CallEventListener {
    void onConnectionEstablished(String channelId, boolean reconnect, String peerId, long timestamp);

    void onDisplayChanged(String displayName, int displayId, float density, double refreshRate);

    void onPlaybackStateChanged(double position, boolean playing, boolean buffering, long duration, String source, String title, boolean muted, int state, float volume);

    void onCallStatusChanged(long callId, String status, boolean active, double quality);

    void onParticipantsUpdated(long count);

    void onRemoteStateChanged(long remoteId, String state, double latency);

    void onMessageReceived(String message);

    void onLayoutRefreshed(float width, float height, int columns, long timestamp, float scale, long duration);

    void onSurfaceUpdated(float width, int format, float height, float scale);
}
