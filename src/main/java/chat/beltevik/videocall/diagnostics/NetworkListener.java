/*
 * Three void callbacks; onDisconnected carries no data, unlike the other two.
 */
package chat.beltevik.videocall.diagnostics;

public interface NetworkListener {
    void onConnectionChanged(boolean connected, String type, boolean metered,
                             boolean roaming, long uplink, double linkSpeed);

    void onLatencyMeasured(boolean hasJitter, float latency, long packetLoss, double jitter);

    void onDisconnected();
}
