/*
 * Stage that computes each sample's end time, its start timestamp plus its duration, into one
 * shared Timestamp. Observers registered through dispatchError are told before rendering, and
 * connected sinks receive the timestamp only when the base render succeeds. End of stream resets
 * each sink, and doPrepare zeroes the timestamp.
 */
package app.playback;

import java.util.ArrayList;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.detector.NodeGraph;
import app.media.api.Connector;
import app.media.api.ErrorDispatcher;
import app.media.api.FrameConsumer;
import app.time.Timestamp;

public final class TimestampedStage extends CodecResult implements Connector, ErrorDispatcher {
	public final ArrayList<FrameConsumer> sinks;
	public final ArrayList<NodeGraph.AfterCallAction> observers;
	/**
	 * The same object is passed for every sample, so a consumer that keeps the reference sees it
	 * change on the next render.
	 */
	public final Timestamp timestamp;
	
	public TimestampedStage(final String name) {
		super(name);
		sinks = new ArrayList<FrameConsumer>(2);
		observers = new ArrayList<NodeGraph.AfterCallAction>(2);
		timestamp = new Timestamp(0);
	}

	/*
	 * super
	 */

	@Override
	public StatusCode2 doPrepare() {
		timestamp.nanos = 0;
		return super.doPrepare();
	}

	@Override
	public StatusCode2 render(final MediaSample q) {
		// A sample starting at 20 ms with a 10 ms duration yields 30 ms.
		timestamp.nanos = q.getTimestamp().nanos;
		timestamp.add(q.getDuration());

		for (int i = 0; i < observers.size(); i++) {
			observers.get(i).onFrame(timestamp);
		}

		final StatusCode2 status = super.render(q);
		if (status.isSuccess()) {
			for (int i = 0; i < sinks.size(); i++) {
				sinks.get(i).consumeFrame(timestamp);
			}
		}
		return status;
	}

	/*
	 * sinks
	 */

	@Override
	public void onEndOfStream() {
		for (int i = 0; i < sinks.size(); i++) {
			sinks.get(i).reset();
		}
	}

	@Override
	public void connect(final FrameConsumer nodeObserver) {
		sinks.add(nodeObserver);
	}

	@Override
	public void dispatchError(final NodeGraph.AfterCallAction beforeCallAction) {
		observers.add(beforeCallAction);
	}
}
