package app.playback;

import java.util.concurrent.atomic.AtomicBoolean;

import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.media.status.AdsHandler;
import app.task2.ActionGroup;
import app.time.Timestamp;

/**
 * The renderer base the playback session (PlaybackSession) builds on: AudioRenderer's stage,
 * worker and pooled render actions, with the session's own names for its steps. Samples from the
 * stage enter through processInput (AudioRenderer.render2's slot), the session host's open step is
 * nextAction, the output can be held back (controller) and the queued render actions dropped
 * (downstream).
 */
public abstract class SourceSession extends AudioRenderer {
	/** Holds the output back while pending: samples that arrive then are dropped. */
	public final OutputHold controller = new OutputHold();
	/** The render actions queued on the worker and not yet run. */
	public final Downstream downstream = new Downstream(this);

	public SourceSession(final String name) {
		super(name);
	}

	/** The session host's open step (SessionHost.openSession) is nextAction. */
	public ActionGroup.ChildAction openSession(final Timestamp timestamp) {
		return nextAction(timestamp);
	}

	/** The action the host runs for a session opened at the given time. */
	public abstract ActionGroup.ChildAction nextAction(Timestamp timestamp);

	/** The stage hands its samples to processInput, the session's name for this step. */
	@Override
	public StatusCode2 render2(final MediaSample sample) {
		return processInput(sample);
	}

	/**
	 * Queues the sample for rendering; while the output is held the sample is released unrendered
	 * and success is reported, so the upstream keeps feeding.
	 */
	public StatusCode2 processInput(final MediaSample sample) {
		if (controller.isPending()) {
			sample.release();
			return AdsHandler.SUCCESS;
		}
		return super.render2(sample);
	}

	/** A hold on the session's output: marked pending it holds, cancelled it lets samples through. */
	public static final class OutputHold {
		public final AtomicBoolean pending = new AtomicBoolean(false);

		public boolean isPending() {
			return pending.get();
		}

		public void markPending() {
			pending.set(true);
		}

		public void cancel() {
			pending.set(false);
		}
	}

	/** The session's queued render actions. */
	public static final class Downstream {
		public final SourceSession session;

		public Downstream(final SourceSession session) {
			this.session = session;
		}

		/** Drops every render action not yet run (each releases its sample when its turn comes). */
		public void drain() {
			session.actionPool.flushAll();
		}
	}
}
