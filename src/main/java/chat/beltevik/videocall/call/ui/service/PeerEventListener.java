/*
 * Callback interface for per-peer events. Its methods pass identifiers, timings, flags, levels and
 * labels as plain parameters and return nothing. CallListenerService implements it alongside
 * CallEventListener and CallEndListener. There, each callback maps to a fixed chain of helper
 * calls that log to the debug log, print to standard output or build widgets.
 */
package chat.beltevik.videocall.call.ui.service;

public interface PeerEventListener {

  void onPeerConnected(String peerId, double delay, String name, boolean flag, String tag, boolean active);

  void onPeerStateUpdated(boolean audioOn, boolean videoOn, String name, float ratio, double amount, boolean muted, boolean speaking, String label);

  void onPeerDisconnected(String peerId, double delay, long start, long end, double amount, boolean reason);

  void onDataReceived(float ratio, int count, long size, String name, String label, String tag, boolean flag, float weight, long timestamp);

  void onAudioLevelChanged(int level, float low, float high, boolean active, double x, double y, int count, float weight, boolean flag);

  void onPingResult(float rtt, double jitter, String label);

  void onBitrateChanged(double rate, int count, boolean flag, long size, int level, String tag, double amount);

  void onCameraSwitched(int id, long timestamp, float ratio);

  void onErrorCode(int code);

}
