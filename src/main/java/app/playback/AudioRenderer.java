/*
 * Base for renderers that are fed by one child stage and render their samples on a TaskQueue
 * worker. SessionStage forwards buffers to render2, which takes a pooled RenderAction, stamps it
 * with the current timeline and posts it to the worker, where execute calls the subclass's render.
 * Flush, new-segment, end-of-stream and stop are BlockingAction tasks bound to the same worker,
 * each returning its wrapped action's result. doPrepare resets the pool and timeline and starts
 * the worker; doRelease closes it.
 */
package app.playback;

import java.util.Vector;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ChildNode;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.StatusCode2;
import app.filter2.BufferFilter;
import app.lifecycle3.CodecResult;
import app.lifecycle3.StreamFormat;
import app.lifecycle3.TaskQueue;
import app.log.Logger;
import app.media.status.AdsHandler;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.TimeConverter;
import app.time.Timestamp;
import pay.api.PayMarker;

public abstract class AudioRenderer extends BaseNode {
	/**
	 * Actions come from RenderActionFactory; the pool is reset by doPrepare and flushed by doStop
	 * and onFlush.
	 */
	public final ActionPool actionPool = new ActionPool(new RenderAction.RenderActionFactory(this));
	public final SessionStage stage = new SessionStage(this);
	/**
	 * Segment start in nanoseconds, copied into each posted RenderAction; zeroed by doPrepare and
	 * replaced by NewSegmentAction.
	 */
	public final Timestamp timeline = new Timestamp(0L);

	public final TaskQueue worker = new TaskQueue(name);
	/**
	 * Each BlockingAction wraps one nested action on the worker; its getResult is what
	 * flushReceive, startNewSegment, endOfStream and doStop cast and return.
	 */
	public final BlockingAction endOfStreamAction = new BlockingAction(AppUtils.stripNoiseChars("End$OfS%tre&amA'cti(on"), worker, new EndOfStreamAction(this), false);
	public final BlockingAction flushAction = new BlockingAction(AppUtils.stripNoiseChars("Flu$shA%cti&on"), worker, new FlushAction(this), false);
	public final BlockingAction newSegmentAction = new BlockingAction(AppUtils.stripNoiseChars("New$Seg%men&tAc'tio(n"), worker, new NewSegmentAction(this), false);
	public final BlockingAction stopAction = new BlockingAction(AppUtils.stripNoiseChars("Sto$pAc%tio&n"), worker, new StopAction(this), false);


	/**
	 * Creates an AudioRenderer instance.
	 *
	 * @param name The renderer instance name.
	 */
	public AudioRenderer(String name) {
		super(name);
	}

	/**
	 * Checks whether the specified format is supported.
	 *
	 * @param format The format to be checked.
	 * @return The check result.
	 */
	public abstract ConnectResult checkFormat(final StreamFormat format);

	/**
	 * Gets the supported formats.
	 *
	 * @return The supported formats.
	 */
	public abstract Vector<StreamFormat> getSupportedFormats();
	
	/**
	 * Renders the possible sample.
	 *
	 * @param sample The sample to be rendered.
	 * @return The rendering result.
	 */
	public abstract StatusCode2 render(MediaSample sample);
	
	/**
	 * Fixed at 4 for any format; SessionStage reports it as its buffer count.
	 */
	public int getSampleSize(final StreamFormat format) {
		return 4;
	}
	
	public int getBufferSize(final StreamFormat format) {
		// Audio buffers hold 50 ms aligned to whole frames; video takes width times height times 3
		// bytes, so 640x480 gives 921600; any other major type gives 0. SessionStage uses this
		// value as its buffer alignment.
		if (format.majorType == StreamFormat.MajorType.AUDIO) {
			return (int) TimeConverter.alignToFrame(Timestamp.fromMillis(50L), format.audioConfig);
		}
		if (format.majorType == StreamFormat.MajorType.VIDEO) {
			return format.videoConfig.width * format.videoConfig.height * 3;
		}
		return 0;
	}
	
	public void onActivationChanged(final StreamFormat format, final boolean active) {
	}
	
	@Override
	public final int getChildCount() {
		return 1;
	}
	
	@Override
	public final ChildNode getChild(final int i) {
		if (i == 0) {
			return stage;
		}
		return null;
	}
	
	@Override
	public StatusCode2 doPrepare() {
		// The pool and the timeline are reset before the worker starts taking tasks.
		actionPool.reset();
		timeline.nanos = 0;
		worker.start();
		return AdsHandler.SUCCESS;
	}
	
	@Override
	public StatusCode2 doStop(final CountDownGate countDownGate) {
		// Queued render actions are flushed and at most one pending worker task is run inline
		// before the stop action; the gate gets arrive on both outcomes.
		actionPool.flushAll();
		if (worker.hasPending()) worker.runNext();

		stopAction.run();
		final StatusCode2 status = (StatusCode2) stopAction.getResult();
		if (!status.isSuccess()) {
			countDownGate.arrive(this);
			return status;
		}
		countDownGate.arrive(this);
		return AdsHandler.SUCCESS;
	}
	
	@Override
	public StatusCode2 doRelease() {
		worker.close();
		return AdsHandler.SUCCESS;
	}
	
	/**
	 * Hook run by EndOfStreamAction; empty by default.
	 */
	public void onEndOfStream() {
	}
	
	/**
	 * The default flush drops queued render actions; FlushAction calls this.
	 */
	public void onFlush() {
		actionPool.flushAll();
	}
	
	public boolean flushReceive() {
		// Returns FlushAction's done flag, which that action sets to true after onFlush returns.
		Logger.d(name, AppUtils.stripNoiseChars("rec$eiv%eFl&ush"));
		flushAction.run();
		return (boolean) flushAction.getResult();
	}
	
	public boolean startNewSegment(final Timestamp timestamp) {
		// The new start is written into the wrapped NewSegmentAction's timestamp before it runs,
		// so the action copies it into timeline for later render2 calls.
		final Timestamp timestamp2 = ((NewSegmentAction) newSegmentAction.unblocker.action).timestamp;
		timestamp2.nanos = timestamp.nanos;
		newSegmentAction.run();
		return (boolean) newSegmentAction.getResult();
	}
	
	public StatusCode2 render2(final MediaSample sample) {
		// An acquired action can hold a failure only from an earlier execute. That error is
		// returned once, the action's result is reset to SUCCESS, and this sample is released
		// without being rendered.
		final RenderAction action = (RenderAction) actionPool.acquire();
		final StatusCode2 status = action.result;
		if (!status.isSuccess()) {
			action.result = AdsHandler.SUCCESS;
			sample.release();
			actionPool.release(action);
			return status;
		}

		// From here the action owns the sample: execute hands it to render, and onSkipped releases
		// it if the action is cancelled.
		action.input = sample;
		action.timestamp.nanos = timeline.nanos;

		worker.post(action);
		return AdsHandler.SUCCESS;
	}

	/**
	 * Stop step whose run only records SUCCESS.
	 */
	public static final class StopAction implements NamedTask, PayMarker {
		public final AudioRenderer renderer;
		public AdsHandler status;

		public StopAction(final AudioRenderer renderer2) {
			renderer = renderer2;
		}

		@Override
		public final String getName() {
			return AppUtils.stripNoiseChars("Sto$pAc%tio&n");
		}

		@Override
		public final Object getResult() {
			return status;
		}

		@Override
		public final void run() {
			status = AdsHandler.SUCCESS;
		}
	}

	/**
	 * timestamp is filled by startNewSegment before each run, and run copies it into the
	 * renderer's timeline.
	 */
	public static final class NewSegmentAction implements NamedTask, PayMarker {
		public final Timestamp timestamp;
		public final AudioRenderer renderer;
		public boolean done;

		public NewSegmentAction(final AudioRenderer renderer2) {
			timestamp = new Timestamp(0L);
			renderer = renderer2;
			done = true;
		}

		@Override
		public final String getName() {
			return AppUtils.stripNoiseChars("New$Seg%men&tAc'tio(n");
		}

		@Override
		public final Object getResult() {
			return done;
		}

		@Override
		public final void run() {
			renderer.timeline.nanos = timestamp.nanos;
			done = true;
		}
	}

	public static final class FlushAction implements NamedTask, PayMarker {
		public final AudioRenderer renderer;
		public boolean done;

		public FlushAction(final AudioRenderer renderer2) {
			renderer = renderer2;
			done = true;
		}

		@Override
		public final String getName() {
			return AppUtils.stripNoiseChars("Flu$shA%cti&on");
		}

		@Override
		public final Object getResult() {
			return done;
		}

		@Override
		public final void run() {
			renderer.onFlush();
			done = true;
		}
	}

	/**
	 * Runs the renderer's onEndOfStream hook; done stays true.
	 */
	public static final class EndOfStreamAction implements NamedTask, PayMarker {
		public final AudioRenderer renderer;
		public boolean done;

		public EndOfStreamAction(final AudioRenderer renderer2) {
			renderer = renderer2;
			done = true;
		}

		@Override
		public final String getName() {
			return AppUtils.stripNoiseChars("End$OfS%tre&amA'cti(on");
		}

		@Override
		public final Object getResult() {
			return done;
		}

		@Override
		public final void run() {
			renderer.onEndOfStream();
			done = true;
		}
	}

	/**
	 * The renderer's single input stage. It stores the negotiated format in format2 and in the
	 * base format field, and forwards buffers, format queries and control calls to the renderer.
	 * The base callbacks map as follows: onConnected to activate, isDone to endOfStream, accepts
	 * to startNewSegment and isReady to flushReceive.
	 */
	public static final class SessionStage extends BufferFilter {
		public StreamFormat format2;
		public final AudioRenderer renderer;

		public SessionStage(final AudioRenderer renderer2) {
			super(renderer2);
			renderer = renderer2;
		}

		public final boolean activate(final boolean active, final ChildNode.Callback callback) {
			// The renderer sees the change before the base onConnected. The callback is cast to
			// CallHangupCallback.BaseDialogFragment, so any other type throws ClassCastException.
			// The active flag is returned unchanged.
			final StreamFormat current = (StreamFormat) format;
			renderer.onActivationChanged(current, active);
			super.onConnected(active, (CallHangupCallback.BaseDialogFragment) callback);
			return active;
		}

		@Override
		public final int getBufferAlignment() {
			// Sizing reads format2, which is null until setFormat has run.
			return renderer.getBufferSize(format2);
		}

		@Override
		public final int getBufferCount() {
			return renderer.getSampleSize(format2);
		}

		@Override
		public final StatusCode2 processBuffer(final MediaSample q) {
			return renderer.render2(q);
		}

		public final boolean endOfStream() {
			renderer.endOfStreamAction.run();
			return (boolean) renderer.endOfStreamAction.getResult();
		}

		public final boolean startNewSegment(final Timestamp timestamp) {
			return renderer.startNewSegment(timestamp);
		}

		public final boolean flushReceive() {
			return renderer.flushReceive();
		}

		public final ConnectResult acceptFormat(final StreamFormat format2) {
			return renderer.checkFormat(format2);
		}

		public final Vector<StreamFormat> getSupportedFormats() {
			return renderer.getSupportedFormats();
		}

		public final void setFormat(final StreamFormat format2) {
			// Both fields are set so that activate and buffer sizing see the same format.
			this.format2 = format2;
			format = format2;
		}

		@Override
		public final boolean onConnected(final boolean active, final CallHangupCallback.BaseDialogFragment source) {
			return activate(active, source);
		}

		@Override
		public final boolean isDone() {
			return endOfStream();
		}

		@Override
		public final boolean accepts(final Timestamp timestamp) {
			return startNewSegment(timestamp);
		}

		@Override
		public final boolean isReady() {
			return flushReceive();
		}

		@Override
		public final CallBizInfo acceptFormat(final CodecResult format2) {
			// CodecResult formats are converted with StreamFormat.of and routed to the
			// StreamFormat overloads.
			return CallBizInfo.fromMatch(acceptFormat(StreamFormat.of(format2)));
		}

		@Override
		public final Vector getInputFormats() {
			return getSupportedFormats();
		}

		@Override
		public final void setFormat(final CodecResult format2) {
			setFormat(StreamFormat.of(format2));
		}
	}

	/**
	 * Pooled unit carrying one sample and the timeline value at posting; result keeps the last
	 * render status until render2 reads a failure and clears it.
	 */
	public static final class RenderAction extends ActionPool.PooledAction {
		public final Timestamp timestamp;
		public final AudioRenderer renderer;
		public MediaSample input;
		public StatusCode2 result;

		public RenderAction(final AudioRenderer renderer2) {
			timestamp = new Timestamp(0L);
			result = AdsHandler.SUCCESS;
			renderer = renderer2;
		}

		@Override
		public final void execute() {
			result = renderer.render(input);
		}

		@Override
		public final String getName() {
			return AppUtils.stripNoiseChars("Ren$der%Act&ion");
		}

		@Override
		public final Object getResult() {
			return result;
		}

		public final void reset() {
			// input is dereferenced without a null check, so this expects a held sample.
			input.release();
			input = null;
		}

		/** A cancelled render action releases the sample it holds. */
		@Override
		public final void onSkipped() {
			reset();
		}

		public static final class RenderActionFactory implements ActionPool.Factory, PayMarker {
			public final AudioRenderer renderer;

			public RenderActionFactory(final AudioRenderer renderer2) {
				renderer = renderer2;
			}

			@Override
			public final ActionPool.PooledAction create() {
				return new RenderAction(renderer);
			}
		}
	}
}
