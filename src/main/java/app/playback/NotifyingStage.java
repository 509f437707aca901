/*
 * Stage that fans timestamps out to connected FrameConsumers. dispatchTimestamp hands each
 * timestamp to every listener in connection order, and onFlush runs the base flush before
 * resetting each listener. Listeners are only added, never removed, and duplicates are kept.
 */
package app.playback;

import java.util.ArrayList;

import app.media.api.Connector;
import app.media.api.FrameConsumer;
import app.time.Timestamp;

public final class NotifyingStage extends CallHangupCallback implements Connector, app.audio.mix.Muxer {
	public final ArrayList<FrameConsumer> listeners;

	public NotifyingStage(final String name, final String sensorId, final String callTag, final int callId) {
		// The base constructor takes the call id first, ahead of the three strings.
		super(callId, name, sensorId, callTag);
		listeners = new ArrayList<FrameConsumer>();
	}
	
	@Override
	public final void onFlush() {
		super.onFlush();

		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).reset();
		}
	}
	
	@Override
	public final void dispatchTimestamp(final Timestamp timestamp) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).consumeFrame(timestamp);
		}
	}

	/*
	 * listeners
	 */

	@Override
	public final void connect(final FrameConsumer nodeObserver) {
		listeners.add(nodeObserver);
	}
}
