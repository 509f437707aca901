/*
 * Implements the EffectStream contract with a node that reports two ports but returns null for
 * every index, and whose input and output lists each hold a single null entry. Its lifecycle and
 * stream calls throw a NullPointerException through throw null; doStart first runs the base
 * prepareStream, and doStop first runs clearState.
 */
package app.audio.mix;

import app.codec.api.CallHangupCallback;
import app.codec.api.CodecPort;
import app.codec.api.StatusCode2;
import app.time.CountDownGate;
import app.time.Timestamp;

import java.util.Vector;

/** Placeholder mixer node whose stream operations are not implemented. */
public final class StubMixerNode extends EffectStream {
	/**
	 * The base class receives a null name.
	 */
	protected StubMixerNode() {
		super(null);
	}
	
	public int getPortCount() { return 2; }
	public CodecPort getPort(int index) {
		return null;
	}

	@Override
	public int getChildCount() { return getPortCount(); }

	@Override
	public CallHangupCallback getChild(int index) { return getPort(index); }

	public StatusCode2 release3() {
		throw null;
	}

	@Override
	public StatusCode2 doRelease() { return release3(); }

	@Override
	public StatusCode2 doStart(final CountDownGate callback) {
		super.prepareStream();
		throw null;
	}

	@Override
	public boolean flush(int direction) {
		throw null;
	}

	@Override
	public StatusCode2 doStop(final CountDownGate callback) {
		super.clearState();
		throw null;
	}
	
	public StatusCode2 reset() {
		throw null;
	}

	@Override
	public StatusCode2 doPrepare() { return reset(); }

	@Override
	public Vector<EffectInputPort> getInputPorts() {
		// The null element gives the list a size of 1 while holding no port object, so iterating
		// callers get null.
		Vector<EffectInputPort> vec = new Vector<EffectInputPort>();
		vec.add(null);
		return vec;
	}

	public boolean setSegment(int pinIndex, Timestamp newSegment) {
		throw null;
	}

	@Override
	public boolean queueInput(int index, Timestamp newSegment) { return setSegment(index, newSegment); }

	public boolean writeInput(int pin) {
		throw null;
	}

	@Override
	public boolean signalEndOfStream(int index) { return writeInput(index); }

	@Override
	public Vector<EffectOutputPort> getOutputPorts() {
		Vector<EffectOutputPort> vec = new Vector<EffectOutputPort>();
		vec.add(null);
		return vec;
	}
}
