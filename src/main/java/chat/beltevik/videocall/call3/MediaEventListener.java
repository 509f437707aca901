/*
 * Callback contract for the media events of a call: connection setup, a volume change, a stream
 * update, session info and a call signal, each delivered with its raw values.
 */
package chat.beltevik.videocall.call3;

public interface MediaEventListener {
   void onConnectionConfigured(int code, int mode, boolean enabled, boolean active, long timestamp, boolean visible, int index, boolean flag);

   void onVolumeChanged(float volume);

   void onStreamUpdate(int code, long timestamp);

   void onSessionInfo(long first, String label, long second, String tag, long third, int code, int count);

   void onCallSignal(String signal, long timestamp, double value, String tag, boolean enabled);
}
