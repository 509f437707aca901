/*
 * Three void callbacks, each implemented in CallDiagnosticsService, so changing a signature means
 * updating that class too.
 */
package chat.beltevik.videocall.diagnostics.service.call.impl;

public interface CallStateListener {
    void onCallConnected(long connectAt, boolean hasStun, float rtt, double jitter,
                         float packetLoss, double bitrate);

    void onCallHeld(boolean isOnHold, double holdStartedAt);

    void onCallEnded(long durationMs, int terminationCode);
}
