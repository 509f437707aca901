/*
 * Default lifecycle for named nodes: start and stop do no work beyond arriving at the given gate
 * and reporting SUCCESS.
 */
package app.playback;

import app.codec.api.StatusCode2;
import app.lifecycle3.NamedComponent;
import app.media.status.AdsHandler;
import app.time.CountDownGate;

public abstract class BaseNode extends NamedComponent {
	public BaseNode(String name) {
		super(name);
	}

	@Override
	public StatusCode2 doStart(final CountDownGate countDownGate) {
		countDownGate.arrive(this);
		return AdsHandler.SUCCESS;
	}

	@Override
	public StatusCode2 doStop(final CountDownGate countDownGate) {
		countDownGate.arrive(this);
		return AdsHandler.SUCCESS;
	}
}
