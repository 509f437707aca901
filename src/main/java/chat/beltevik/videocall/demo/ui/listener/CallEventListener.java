/*
 * Declares the callbacks a call listener receives: call start, incoming text, audio level with a
 * mute flag, hold and state changes, and call metrics.
 */
package chat.beltevik.videocall.demo.ui.listener;

public interface CallEventListener
{
	void onCallStarted();
	void onMessageReceived(String ms);
	void onAudioLevel(float dblevel, boolean muted);
	void onCallStateChanged(boolean off_hold, boolean local_hold, int state, int direction);
	void onCallMetrics(long packetsReceived, int jitterBufferPacket, float packetLossLifetime, double rtt, boolean muted);
}
