/*
 * Mixes two float PCM audio inputs into one output stream, doing the mixing on a dedicated worker.
 * Input ports check the format and wrap each written sample in a pooled MixTask posted to the
 * worker. The task appends the sample to that input's queue, then combines the heads of both
 * queues into a pending output buffer from the output allocator, sending it downstream each time
 * it fills. Flush, stop, segment and end-of-stream calls post their own actions to the same
 * worker, so their effects on the queues, pending buffer and end flags interleave with the queued
 * mix work. End of stream is forwarded only after both inputs have signalled it.
 */
package app.audio.mix;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioAntiMixer;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.CodecPort;
import app.codec.api.CodecState;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatNegotiator;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.StreamFormat;
import app.lifecycle3.TaskWorker;
import app.media.status.ShortCodeTable;
import app.media.status.StatusCode;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.task2.WaitableAction;
import app.text.AppUtils;
import app.time.AudioClock;
import app.time.CountDownGate;
import app.time.Timestamp;
import app.audio.AudioConfig;
import pay.api.PayMarker;

import java.nio.Buffer;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/** Effect stream that mixes two PCM float inputs into a single output. */
public class AudioMixer2 extends EffectStream {
	/**
	 * Two input ports, index 0 and 1. Port 0's format is the reference that port 1 and the output
	 * must match.
	 */
	public final Vector<MixInputPort> inputs;
	public final MixOutputPort output;
	
	public final TaskWorker worker;

	public final AudioAntiMixer antiMixer = new AudioAntiMixer();
	/**
	 * One queue of pending samples per input. Each head's buffer position counts how many of its
	 * bytes have already been mixed.
	 */
	public final Vector<Vector<MediaSample>> buffers = new Vector<Vector<MediaSample>>();
	/**
	 * Per-input end-of-stream flags. InputEndedAction sets or clears them, and flush and reset
	 * clear them. The final drain in runMix waits until every entry is true.
	 */
	public final boolean inputEnded[] = new boolean[2];
	/**
	 * Output sample being filled. It survives across mix tasks until it is full and sent, or until
	 * a flush, stop or reset releases it.
	 */
	public MediaSample pendingBuffer = null;
	public final WaitableAction flushTask;
	public final WaitableAction newSegmentTask;
	public final BlockingAction endOfStreamTask;
	public final ActionPool taskPool = new ActionPool(new MixTask.MixTaskFactory(this));
	/**
	 * While true, write() releases incoming samples instead of queueing them. flush() sets it;
	 * FlushAction and reset() clear it.
	 */
	public final AtomicBoolean flushing = new AtomicBoolean(false);
	public final AudioClock timeline = new AudioClock();
	public final Object lock = new Object();

	
	/**
	 * Status values that pack the base StatusCode, a short code looked up from this class name,
	 * and a distinct bit value for each error.
	 */
	public static final class MixerError extends PackedStatus {
		public final static MixerError allocatorError = new MixerError(StatusCode.ALLOCATOR_ERROR,(short)0x0001);
		public final static MixerError codecError = new MixerError(StatusCode.CODEC_ERROR,(short)0x0002);

		public MixerError(StatusCode status, short bits) {
			super(status.getValue(), ShortCodeTable.INSTANCE.lookup(AudioMixer2.class.getName()), bits, (short)0);
		}
	}
	
	/**
	 * Releases every queued input sample and the pending output buffer. Both flush() and doStop()
	 * post it to the worker, so it runs after the mix tasks posted before it.
	 */
	public static final class BeforeFlushAction implements NamedTask, PayMarker {
		public final AudioMixer2 owner;
		
		public BeforeFlushAction(AudioMixer2 owner) {
			this.owner = owner;
		}
		
		@Override
		public String getName() { return AppUtils.stripNoiseChars("Bef$ore%Flu&shA'cti(on"); }

		@Override
		public Object getResult() { return Boolean.TRUE; }

		@Override
		public void run() {
			for (int index = 0; index < owner.buffers.size(); index++) {
				Vector<MediaSample> queue = owner.buffers.get(index);
				for (int index2 = 0; index2 < queue.size(); index2++) {
					queue.get(index2).release();
				}
				queue.clear();
			}
			
			if (owner.pendingBuffer != null) {
				owner.pendingBuffer.release();
				owner.pendingBuffer = null;
			}
		}
	}
	
	public static final class EndOfStreamAction implements NamedTask, PayMarker {
		public final AudioMixer2 owner;
		public Boolean result = false;
		
		public EndOfStreamAction(AudioMixer2 owner) {
			this.owner = owner;
		}
		
		@Override
		public String getName() { return AppUtils.stripNoiseChars("End$OfS%tre&amA'cti(on"); }
		@Override
		public Object getResult() { return result; }

		@Override
		public void run() {
			result = owner.output.endOfStream();
		}
	}
	
	/**
	 * The single instance held by newSegmentTask is reused on every call, and setSegment
	 * overwrites its segment field first.
	 */
	public static final class NewSegmentAction implements NamedTask, PayMarker {
		public final AudioMixer2 owner;
		public Boolean result = false;
		public final Timestamp segment = new Timestamp(0L);
		
		public NewSegmentAction(AudioMixer2 owner) {
			this.owner = owner;
		}
		
		@Override
		public String getName() { return AppUtils.stripNoiseChars("New$Seg%men&tAc'tio(n"); }
		@Override
		public Object getResult() { return result; }

		@Override
		public void run() {
			result = owner.output.beginSegment(segment);
			// The timeline takes the new segment time only when the output accepted the segment.
			if (result) {
				owner.timeline.updateTime(segment);
			}
		}
	}
	
	public static final class FlushAction implements NamedTask, PayMarker {
		public final AudioMixer2 owner;
		public Boolean result = false;
		
		public FlushAction(AudioMixer2 owner) {
			this.owner = owner;
		}
		
		@Override
		public String getName() { return AppUtils.stripNoiseChars("Flu$shA%cti&on"); }

		@Override
		public Object getResult() { return result; }

		@Override
		public void run() {
			// When the output is not connected, flushing is left true, so later writes keep being
			// dropped until reset() clears it.
			if (owner.output.isConnected()) {
				result = owner.output.flushOutput();
				owner.flushing.set(false);
			} else {
				result = false;
			}
		}
	}
	
	/**
	 * Builds the two input ports with matching queues. The three control wrappers are created once
	 * here and their actions reused on every call.
	 */
	public AudioMixer2(String name) {
		super(name);
		
		this.worker = new TaskWorker(name.concat(AppUtils.stripNoiseChars("_An$tiM%ixT&hre'ad")));
		
		this.inputs = new Vector<MixInputPort>();
		this.output = new MixOutputPort(this); 
		
		for (int index = 0; index < 2; index++) {
			inputs.add(new MixInputPort(this, index));
			buffers.add(new Vector<MediaSample>());
			inputEnded[index] = false;
		}
		
		flushTask = new WaitableAction(AppUtils.stripNoiseChars("Flu$shA%cti&on"), worker, new FlushAction(AudioMixer2.this));
		newSegmentTask = new WaitableAction(AppUtils.stripNoiseChars("New$Seg%men&tAc'tio(n"), worker, new NewSegmentAction(AudioMixer2.this));
		endOfStreamTask = new BlockingAction(AppUtils.stripNoiseChars("End$OfS%tre&amA'cti(on"), worker, new EndOfStreamAction(AudioMixer2.this), false);
	}
	
	public final static class MixInputPort extends EffectStream.EffectInputPort {
		public final AudioMixer2 owner;
		
		public MixInputPort(AudioMixer2 owner, int index) {
			super(owner, index);
			this.owner = owner;
		}
		
		public int getLatency() { return 0x04; }

		/**
		 * Returns the format object of the lowest-index connected input itself, not a copy. For
		 * example, with only input 1 connected, both ports report input 1's format; with none
		 * connected the result is null.
		 */
		public Vector<StreamFormat> getSupportedFormats() {
			for (int index = 0; index < owner.inputs.size(); index++) {
				if (owner.inputs.get(index).isConnected()) {
					// NOTE: return the same format as the connected input
					Vector<StreamFormat> formats = new Vector<StreamFormat>();
					/* NOTE: to do not make copy of format */ formats.add(owner.inputs.get(index).format);
					return formats;
				}
			}

			return null;
		}

		public int getPortType() { return 0; }

		/**
		 * Checks media kind, subtype and sample encoding in that order and returns the first
		 * mismatch. Input 0 accepts any float PCM audio. Input 1 fails unless input 0 is already
		 * connected, and must then pass FormatNegotiator.checkFormat against input 0's format.
		 */
		public ConnectResult negotiateFormat(StreamFormat format) {
			if (format.mediaKind != StreamFormat.MediaKind.AUDIO) {
				return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
			}
			if (format.subType != StreamFormat.SubType.PCM_DATA) {
				return ConnectResult.SUB_TYPE_NOT_MATCHED;
			}
			if (format.config.encoding != AudioConfig.SampleEncoding.PCM_FLOAT) {
				return ConnectResult.BIT_WIDTH_NOT_MATCHED;
			}

			ConnectResult result;
			if (this.index == 0) {
				result = ConnectResult.CONNECTED_SUCCESS;
			} else {
				// later inputs must match the format of the first input
				if (!owner.inputs.get(0).isConnected()) {
					result = ConnectResult.CONNECTED_FAILED;
				} else {
					result = ConnectResult.fromStatus(FormatNegotiator.checkFormat(
							owner.inputs.get(0).format, format));
				}
			}
			
			return result;
		}

		/**
		 * A pooled task's result holds the status left by its last runMix, so a failed earlier mix
		 * is reported to this write. In that case the sample is released, and the task's result is
		 * set back to SUCCESS before the task returns to the pool.
		 */
		public StatusCode2 write(MediaSample sample) {
			StatusCode2 result = StatusCode.SUCCESS;
			
			if (owner.flushing.get()) {
				sample.release();
			} else {
				MixTask task = (MixTask)owner.taskPool.acquire();
				result = task.result;
				if(result.isSuccess()) {
					task.buffer = sample;
					task.port = index;
					// Ownership of the sample passes to the task: runMix queues it, or onSkipped
					// releases it.
					owner.worker.post(task);
					result = StatusCode.SUCCESS;
				} else {
					sample.release();
					task.result = StatusCode.SUCCESS;
					owner.taskPool.release(task);
				} 
			}
			
			return result;
		}

		/**
		 * These overrides map the interface methods onto this class: buffer count comes from
		 * getPortType (0) and alignment from getLatency (4).
		 */
		@Override
		public Vector getInputFormats() { return getSupportedFormats(); }

		@Override
		public int getBufferCount() { return getPortType(); }

		@Override
		public int getBufferAlignment() { return getLatency(); }

		@Override
		public CallBizInfo acceptFormat(CodecResult format) {
			return CallBizInfo.fromMatch(negotiateFormat(StreamFormat.of(format)));
		}

		@Override
		public StatusCode2 processBuffer(MediaSample sample) { return write(sample); }
	}
	
	public final static class MixOutputPort extends EffectStream.EffectOutputPort {
		public final AudioMixer2 owner;
		
		public MixOutputPort(AudioMixer2 owner) {
			super(owner, 0);
			this.owner = owner;
		}

		/**
		 * getSupportedFormats is null until both inputs are connected, so negotiation is checked
		 * against that null list before then.
		 */
		public ConnectResult negotiateFormat(StreamFormat candidate) {
			// NOTE: check the candidate against the supported formats
			StreamFormat format = candidate; 
			int status = FormatNegotiator.negotiate(format, getSupportedFormats());

			return ConnectResult.fromStatus(status);
		}

		/**
		 * Returns the largest allocator count among the inputs, or -1 if any input has no
		 * allocator, or 0 while not all inputs are connected. For example, counts of 4 and 6 give
		 * 6.
		 */
		public int getBufferSize(final StreamFormat candidate) {
			if (allInputsConnected()) {
				Vector<EffectInputPort> inputs = owner.getInputPorts();
				int size = 0;
				for (int index = 0; index < inputs.size(); index++) {
					SampleQueue allocator = inputs.get(index).getAllocator();
					if (allocator == null) { return -1; }
					if (size < allocator.getCount()) { size = allocator.getCount(); }
				}
				return size;
			}
			return 0;
		}

		/**
		 * Unlike the input side, this builds a new StreamFormat from input 0's format.
		 */
		public Vector<StreamFormat> getSupportedFormats() {
			if (allInputsConnected()) {
				Vector<StreamFormat> formats = new Vector<StreamFormat>();
				formats.add(new StreamFormat(owner.inputs.get(0).format));
				return formats;
			}
			
			return null;
		}

		public int getDirection2() { return 0x02; }
		
		/**
		 * Copies the negotiated audio config into the timeline's sampleInfo before installing the
		 * queue as the output allocator. It always returns true.
		 */
		public boolean attachBuffer(SampleQueue buffers, StreamFormat currentFormat) {
			final AudioConfig config = currentFormat.config;
			AudioConfig.copyInto(owner.timeline.sampleInfo, config);
			
			super.applyAllocator(buffers, currentFormat);
			return true;
		}

		@Override
		public CallBizInfo isFormatAcceptable(CodecResult format) {
			return CallBizInfo.fromMatch(negotiateFormat(StreamFormat.of(format)));
		}

		@Override
		public int getAllocationSize(CodecResult format) { return getBufferSize(StreamFormat.of(format)); }

		@Override
		public Vector getOutputFormats() { return getSupportedFormats(); }

		@Override
		public int getRequiredBuffers() { return getDirection2(); }

		@Override
		public boolean applyAllocator(SampleQueue queue, CodecResult format) {
			return attachBuffer(queue, StreamFormat.of(format));
		}
		
		public final boolean allInputsConnected() {
			final Vector<EffectInputPort> inputs = owner.getInputPorts();
			for (int index = 0; index < inputs.size(); index++) {
				if (!inputs.get(index).isConnected()) { return false; }
			}
			return true;
		}
	}

	/**
	 * Carries one input sample and its input index to the worker. writeInput posts one with a null
	 * buffer to run the mix loop and the end-of-stream drain without adding data.
	 */
	public final static class MixTask extends ActionPool.PooledAction {
		public MediaSample buffer;
		public int port;
		public StatusCode2 result = StatusCode.SUCCESS;
		public final AudioMixer2 owner; 

		public final static class MixTaskFactory implements ActionPool.Factory, PayMarker {
			public final AudioMixer2 owner;
			
			public MixTaskFactory(AudioMixer2 owner) {
				this.owner = owner;
			}
			
			@Override
			public ActionPool.PooledAction create() {
				return new MixTask(owner);
			}
		}
		
		public MixTask(AudioMixer2 owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void execute() { runMix(); }

		/** A cancelled mix task releases the buffer it holds. */
		@Override
		public void onSkipped() { reset(); }

		@Override
		public String getName() { return AppUtils.stripNoiseChars("Mix$Act%ion"); }

		@Override
		public Object getResult() { return result; }

		public void reset() {
			if (buffer != null) {
				buffer.release();
				buffer = null;
			}
			port = 0;
		}

		public void runMix() {
			// A null buffer skips queueing; the loop and drain below still run.
			if (buffer != null) {
				((Buffer) buffer.getBuffer()).rewind();
				owner.buffers.get(port).add(buffer);
				buffer = null;
				port = 0;
			}
			
			Vector<MediaSample> buffers0 = owner.buffers.get(0);
			Vector<MediaSample> buffers1 = owner.buffers.get(1);
			while (true) {
				if (buffers0.isEmpty() || buffers1.isEmpty()) {
					result = StatusCode.SUCCESS;
					break;
				}
				// A new output sample is taken only when none is pending. A null result is an
				// allocatorError while the allocator is running, and a quiet SUCCESS stop
				// otherwise.
				if (owner.pendingBuffer == null) {
					SampleQueue allocator = owner.output.allocator; 
					if (allocator == null) {
						result = MixerError.allocatorError;
						break;
					}
					owner.pendingBuffer = allocator.get();
					if (owner.pendingBuffer == null) {
						if (allocator.isRunning()) {
							result = MixerError.allocatorError;
						} else {
							result = StatusCode.SUCCESS;
						}
						break;
					}
					((Buffer) owner.pendingBuffer.getBuffer()).rewind();
				}

				MediaSample in0 = buffers0.get(0);
				MediaSample in1 = buffers1.get(0);
				MediaSample out = owner.pendingBuffer;
				
				// Remaining bytes are capacity or size minus position. For example, in0 with
				// capacity 1024 at position 512 leaves 512, in1 at 0 leaves 1024, and an output of
				// size 2048 at 0 leaves 2048. bytesForProcess is then 512, and only bit 2 is set
				// below.
				int limitBytes0 = in0.getCapacity() - in0.getBuffer().position();
				int limitBytes1 = in1.getCapacity() - in1.getBuffer().position();
				int limitBytesBoth = Math.min(limitBytes0, limitBytes1);
				int sizeBytes = out.getSize() - out.getBuffer().position();
				int bytesForProcess = Math.min(sizeBytes, limitBytesBoth);

				owner.antiMixer.nonAverageAntiMixFloat(in0.getBuffer(), in1.getBuffer(), out.getBuffer(), bytesForProcess);

				// bit 0: output full, bit 1: second input used up, bit 2: first input used up
				int flags = 0;
				// Ties set several bits: when the three limits are equal, the output is sent and
				// both heads are released in one pass.
				if(bytesForProcess == sizeBytes) {
					flags |= 0x00000001;
				}
				if(bytesForProcess == limitBytes1) {
					flags |= 0x00000002;
				}
				if(bytesForProcess == limitBytes0) {
					flags |= 0x00000004;
				}
				
				// Stamps the track index from the output position and timestamps the sample via
				// the timeline before sending it to the peer. Clearing pendingBuffer makes the
				// next pass allocate a fresh one. A failed send stops the loop with that status.
				if((flags & 0x00000001) == 0x00000001) {
					if (owner.pendingBuffer != null) {
						int trackIndex = owner.pendingBuffer.getBuffer().position();
						owner.pendingBuffer.setTrackIndex(trackIndex);
  
						owner.timeline.process(owner.pendingBuffer);

						result = owner.output.peer.close().send(owner.pendingBuffer);
						owner.pendingBuffer = null;
					} else {
						result = MixerError.codecError;
					}
					
					if (!result.isSuccess()) {
						break;
					}
				}

				if((flags & 0x00000002) == 0x00000002) {
					buffers1.get(0).release();
					buffers1.remove(0);
				}
				if((flags & 0x00000004) == 0x00000004) {
					buffers0.get(0).release();
					buffers0.remove(0);
				}
			}

			// queued input is dropped only once every input has ended
			for (int input = 0; input < owner.inputEnded.length; input++) {
				if(!owner.inputEnded[input]) { return; }
			}
			
			while (!buffers0.isEmpty()) {
				buffers0.get(0).release();
				buffers0.remove(0);
			}
			while (!buffers1.isEmpty()) {
				buffers1.get(0).release();
				buffers1.remove(0);
			}
		}
	}
	
	// Signals the stop callback once all earlier queued actions have run
	public final static class SegmentCallback implements Runnable, PayMarker {
		public final CountDownGate callback;

		public SegmentCallback(CountDownGate callback) {
			this.callback = callback;
		}

		@Override
		public void run() {
			callback.arrive(this);
		}
	}
	
	/**
	 * Inner class, so run() writes the mixer's inputEnded array. This happens on the worker when
	 * it is posted, and through a BlockingAction wrapper in writeInput.
	 */
	public final class InputEndedAction implements NamedTask, PayMarker {
		public final int pin;
		public final boolean ended;
		
		public InputEndedAction(int pin, boolean ended) {
			this.pin = pin;
			this.ended = ended;
		}
		
		@Override
		public String getName() { return AppUtils.stripNoiseChars("Inp$utP%inE&ndO'fSt(rea)mFl*agM+odi,fyA-cti.on"); }
		@Override
		public Object getResult() { return null; }

		@Override
		public void run() {
			inputEnded[pin] = ended;
		}
	}
	
	/**
	 * Ports 0 and 1 are the inputs and port 2 is the output.
	 */
	public int getPortCount() {
		return 3;
	}

	/**
	 * Index 2 maps to the output and indices 0 and 1 to the inputs; anything outside 0..2 gives
	 * null.
	 */
	public CodecPort getPort(int index) {
		if (index >= 0 && index < 3) {
			if (index != 0 && index != 1) {
				return output;
			}
			return inputs.get(index);
		}
		return null;
	}

	@Override
	public int getChildCount() { return getPortCount(); }

	@Override
	public CallHangupCallback getChild(int index) { return getPort(index); }

	@Override
	public StatusCode2 doStart(final CountDownGate callback) {
		worker.start();
		return super.doStart(callback);
	}
	
	/**
	 * Returns SUCCESS at once. The caller's gate is signalled by SegmentCallback after the worker
	 * has run the BeforeFlushAction posted just before it.
	 */
	@Override
	public StatusCode2 doStop(final CountDownGate callback) {
		synchronized (lock) {
			taskPool.flushAll();

			clearState();
			
			worker.post(new BeforeFlushAction(AudioMixer2.this));
			worker.post(new SegmentCallback(callback));
		}

		return StatusCode.SUCCESS;
	}

	/**
	 * flushing is set before the release is posted, so writes arriving meanwhile are dropped
	 * rather than queued. The return value is the FlushAction result read after flushTask.run().
	 */
	@Override
	public boolean flush(int direction) {
		synchronized (lock) {
			flushing.set(true);
			
			Arrays.fill(inputEnded, false);
			
			worker.post(new BeforeFlushAction(AudioMixer2.this));
		}
		
		flushTask.run();
		return (Boolean)flushTask.result;
	}
	
	/**
	 * stream_type is used as the input index. Posting the cleared end flag reopens that input for
	 * the new segment. The timestamp is copied into the shared NewSegmentAction before its wrapper
	 * runs.
	 */
	public boolean setSegment(int stream_type, Timestamp segment) {
		synchronized (lock) {
			worker.post(new InputEndedAction(stream_type, false));
		}
		
		NewSegmentAction action = (NewSegmentAction)newSegmentTask.wrapped.action;
		action.segment.nanos = segment.nanos;
		newSegmentTask.run();
		return (Boolean)newSegmentTask.result;
	}

	@Override
	public boolean queueInput(int index, Timestamp segment) { return setSegment(index, segment); }
	
	/**
	 * Does nothing and returns true in the error or stop state. Otherwise it marks this input
	 * ended and posts a null-buffer MixTask so the worker can mix and drain. For example, the
	 * first input ending gives flags {true,false} and returns true; the second gives {true,true}
	 * and runs endOfStreamTask, whose result is returned.
	 */
	public boolean writeInput(int stream_type) {
		synchronized (lock) {
			if (inState(CodecState.State.STATE_ERROR) || inState(CodecState.State.STATE_STOP))  {
				return true;
			}
			
			BlockingAction quite = new BlockingAction(AppUtils.stripNoiseChars("Inp$utP%inE&ndO'fSt(rea)mFl*agM+odi,fyA-cti.on"), worker, 
					new InputEndedAction(stream_type, true), false);
			quite.run();

			MixTask task = (MixTask)taskPool.acquire();
			task.buffer = null;
			task.port = stream_type;
			worker.post(task);

			// end of stream goes downstream only once every input has ended
			for(int index = 0; index < inputEnded.length; index++) {
				if(!inputEnded[index]) { return true; }
			}
		}

		endOfStreamTask.run();
		return (Boolean)endOfStreamTask.getResult();
	}

	@Override
	public boolean signalEndOfStream(int index) { return writeInput(index); }

	/**
	 * Stops the worker, then releases the output allocator if one was attached, and the
	 * anti-mixer.
	 */
	public StatusCode2 release3() {
		worker.quit();
		SampleQueue allocator = output.allocator;
		if (allocator != null) {
			allocator.release();
		}
		antiMixer.release();
		return StatusCode.SUCCESS;
	}

	@Override
	public StatusCode2 doRelease() { return release3(); }

	/**
	 * Runs on the calling thread, not the worker. It releases queued and pending samples, clears
	 * the end flags and flushing, and resets the timeline.
	 */
	public StatusCode2 reset() {
		for (int index = 0; index < buffers.size(); index++) {
			Vector<MediaSample> queue = buffers.get(index);
			for (int index2 = 0; index2 < queue.size(); index2++) {
				queue.get(index2).release();
			}
			queue.clear();
		}
		Arrays.fill(inputEnded, false);

		if (pendingBuffer != null) {
			pendingBuffer.release();
			pendingBuffer = null;
		}
		taskPool.allActions();
		flushing.set(false);
		taskPool.allActions();
		timeline.reset();
		
		return StatusCode.SUCCESS;
	}

	@Override
	public StatusCode2 doPrepare() { return reset(); }
	
	/**
	 * Returns a new Vector, so callers changing the list do not change inputs.
	 */
	@Override
	public Vector<EffectInputPort> getInputPorts() {
		return new Vector<EffectInputPort>(inputs);
	}
	
	@Override
	public Vector<EffectOutputPort> getOutputPorts() {
		Vector<EffectOutputPort> vec = new Vector<EffectOutputPort>();
		vec.add(output);
		return vec;
	}
}
