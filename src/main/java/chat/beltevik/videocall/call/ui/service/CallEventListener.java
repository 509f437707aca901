/*
 * Callback interface for call-level events. Each method takes the event's values as plain
 * parameters and returns nothing. CallListenerService implements it together with CallEndListener
 * and PeerEventListener, so one object receives all three kinds of event. In that implementation,
 * each callback runs a fixed sequence of the service's helper methods.
 */
package chat.beltevik.videocall.call.ui.service;

public interface CallEventListener {

  void onSessionUpdated(int code, String name, float weight, String label, String tag, double amount);

  void onStreamClosed(long streamId, String name, long size, int count, String label, String tag, double scaleX, double scaleY, double scaleZ);

  void onStatusChanged(float level, String name, String label, double amount, String tag, float ratio);

  void onCallQualityChanged(float quality, String name, double minValue, double maxValue, String label, double threshold, double weight, int level);

  void onMuteChanged(boolean muted, int level);

  void onRoomJoined(float time, boolean flag, String name, float ratio);

  void onNetworkReport(float rtt, double loss, int sent, int received);

}
