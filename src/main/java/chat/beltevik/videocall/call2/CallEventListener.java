/*
 * Declares the callbacks a call screen receives for call, peer, media, network, quality, position,
 * room-reset and timeout events. CallScreenActivity implements every method, so a method added
 * here must also be added there.
 */
package chat.beltevik.videocall.call2;

public interface CallEventListener {
    void onCallConnected(long timestamp, int roomId, String callId, boolean isOwner, String nickName, double lat, double lng);

    void onMediaStateChanged(int sdkInt, double pitch, boolean hasTelephony, int widthPixels, int heightPixels, String tag);

    void onNetworkChanged();

    void onPeerJoined(String dnicError, long startHostTime, boolean canReuseInputBitmap, String fail4xx, double zoom, long downloadId);

    /**
     * Implementations receive these arguments by position, so CallScreenActivity's differently
     * named parameters still get these values in this order.
     */
    void onPeerLeft(int reason, float densityDpi, double lng, long endHostTime, long downloadId, double startLng);

    void onQualityUpdated(boolean isMin, long startHostTime, float densityDpi, int reason, boolean isBlocked, boolean isLowUpgrade);

    void onRoomReset();

    void onPositionChanged(double lng, double zoom);

    void onTimeout(long startRealTime, String fail3xx, double elapsedRealTime);
}
