package app.audio.mix;

import app.codec.api.CodecPort;
import app.codec.api.StatusCode2;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.Vector;

/** Placeholder mixer node whose stream operations are not implemented. */
public final class StubMixerNode extends EffectStream {
	/**
	 * The class is final, so this constructor is reachable only from its own package; the name
	 * passed up is null.
	 */
	protected StubMixerNode() {
		super(null);
	}
	
	@Override
	public int getPortCount() { return 2; }
	@Override
	public CodecPort getPort(int index) {
		return null;
	}

	@Override
	public StatusCode2 release3() {
		throw null;
	}

	@Override
	public StatusCode2 start(final CountDownGate callback) {
		super.prepareStream();
		throw null;
	}

	@Override
	public boolean flush(int direction) {
		throw null;
	}

	@Override
	public StatusCode2 stop(final CountDownGate callback) {
		super.clearState();
		throw null;
	}
	
	@Override
	public StatusCode2 reset() {
		throw null;
	}

	/**
	 * The list holds one null entry, so callers must not dereference the ports it returns.
	 */
	@Override
	public Vector<EffectInputPort> getInputPorts() {
		Vector<EffectInputPort> vec = new Vector<EffectInputPort>();
		vec.add(null);
		return vec;
	}

	@Override
	public boolean setSegment(int pinIndex, Timestamp newSegment) {
		throw null;
	}

	@Override
	public boolean writeInput(int pin) {
		throw null;
	}

	@Override
	public Vector<EffectOutputPort> getOutputPorts() {
		Vector<EffectOutputPort> vec = new Vector<EffectOutputPort>();
		vec.add(null);
		return vec;
	}
}
