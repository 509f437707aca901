/*
 * Runnable that defers a single Anchor.dispatch call, with a fixed anchor and event, until it
 * runs.
 */
package quavivio;

import events.Event;

public final class DispatchTask implements Runnable {
	public final Anchor anchor;
	public final Event event;

	public DispatchTask(Anchor anchor, Event event) {
		this.anchor = anchor;
		this.event = event;
	}

	@Override
	public final void run() {
		Anchor.dispatch(this.anchor, this.event);
	}
}
