package chat.beltevik.videocall.services.room.signal.events.impl;

/**
 * Callbacks that RoomService implements and receives.
 */
public interface RoomEventListener {
    void onRoomCreated(double d, double d2, long j, float f, long j2, int i, long j3);
    void onTrackAdded(float f);
    void onLayoutChanged(String str, String str2, int i, double d, float f, float f2, float f3, boolean z);
    void onQualityChanged(long j, float f, boolean z, long j2);
    void onTrackRemoved(long j, boolean z, boolean z2, String str, String str2, long j2, float f, boolean z3);
    void onRecordingStarted(float f, boolean z, int i, int i2, long j, int i3, long j2);
    void onRecordingStopped(int i, boolean z, float f, String str, String str2, int i2, double d, String str3);
    void onBitrateChanged(double d, int i, long j, String str, double d2, boolean z, float f, int i2, String str2);
    void onMessageReceived(boolean z, long j, long j2, boolean z2, float f, int i, boolean z3, boolean z4, String str);
    void onPeerMuted(int i, double d, String str, double d2, int i2);
    void onPeerVideoChanged(String str, float f, float f2, double d, boolean z, long j, double d2, long j2, int i);
    void onScreenShared(String str, double d, boolean z, String str2, int i, float f, float f2, boolean z2);
    void onReconnected(double d, float f, String str);
    void onNetworkLost(long j, String str, boolean z, int i, double d, float f, int i2, float f2);
}
