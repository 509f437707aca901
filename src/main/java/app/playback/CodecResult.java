package app.playback;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.task2.ActionGroup;
import app.time.Timestamp;

/**
 * The audio player (AudioPlayer2) under the names the timestamp stages built on it
 * (TimestampedStage, TimestampSyncNode) override its steps by: a new session's action
 * (createChildAction = nextAction), an incoming sample before it is queued (waitForTimestamp =
 * processInput) and the start of a new segment (acceptsFrame = startNewSegment). Each player step
 * goes through the name here, so an override is the one that runs.
 */
public class CodecResult extends AudioPlayer2 {

	public CodecResult(final String name) {
		super(name);
	}

	@Override
	public final ActionGroup.ChildAction nextAction(final Timestamp timestamp) {
		return createChildAction(timestamp);
	}

	public ActionGroup.ChildAction createChildAction(final Timestamp timestamp) {
		return super.nextAction(timestamp);
	}

	@Override
	public final StatusCode2 processInput(final MediaSample sample) {
		return waitForTimestamp(sample);
	}

	public StatusCode2 waitForTimestamp(final MediaSample sample) {
		return super.processInput(sample);
	}

	@Override
	public final boolean startNewSegment(final Timestamp timestamp) {
		return acceptsFrame(timestamp);
	}

	public boolean acceptsFrame(final Timestamp timestamp) {
		return super.startNewSegment(timestamp);
	}
}
