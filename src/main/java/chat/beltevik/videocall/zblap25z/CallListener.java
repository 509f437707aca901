/*
 * Declares the callbacks a call component delivers to a listener: stream start, call state
 * changes, a remote participant joining, call end, media quality changes and network changes.
 * CallService in this package implements it; each method returns nothing, so results reach the
 * caller only through side effects.
 */
package chat.beltevik.videocall.zblap25z;

public interface CallListener {
    void onStreamStart(float step, float shellLength, String uuid, boolean concurrency, String isolationLevel, int databaseName, float connectionName, float cloudOperator);
    void onCallStateChanged(double networkType, boolean isConnected, double blockedMedia);
    void onRemoteJoin(String binder);
    void onCallEnded();
    void onMediaQualityChanged(int averageBufferSize, float channelName, float cloudAcceleratorType, int connectionType, float mediaServer, double blockedNetwork, String isBlocked, double requestType, boolean concurrencyBlocked);
    void onNetworkChanged(double channelType, int qualifiedConnection, boolean isServerRestricted, boolean WebServer, long currentTLS);
}
