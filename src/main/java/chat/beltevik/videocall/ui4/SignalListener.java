/*
 * Callback contract that delivers a signal-strength reading and a packet-loss count to an
 * implementer.
 */
package chat.beltevik.videocall.ui4;

public interface SignalListener {
    void onSignalUpdated(float signalStrength, int packetLoss);
}
