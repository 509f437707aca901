/*
 * Decodes compressed video samples through an asynchronous MediaCodec wrapper into a
 * SurfaceTexture on a private EGL thread, then hands each decoded frame downstream as a
 * texture-backed sample. Input samples arrive on VideoTrack, are wrapped in pooled InputBuffer
 * entries and queued in pendingInputs for the codec wrapper's input feeder. When the codec reports
 * an output, onInputBuffer queues a pooled RenderTask in renderQueue. onFrameAvailable later pairs
 * the head task with an output sample, stamps it with the surface transform and texture id, and
 * delivers it. setState keeps the first failure until reset; after that, input and output are
 * dropped. End of stream is queued as a flagged InputBuffer, and EndOfStreamAction places a
 * flagged RenderTask behind any frames still waiting.
 */
package app.audio.mix;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.view.Surface;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SampleQueue;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.decoder.AsyncMediaDecoder;
import app.decoder.Renderer;
import app.egl.EglContextManager;
import app.egl.SharedEglContext;
import app.gl.render.GlUtil;
import app.gl.texture.ExternalTextureTarget;
import app.lifecycle3.CodecResult;
import app.lifecycle3.DnsProviderEntry;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.TaskQueue;
import app.media.gl.TransformState;
import app.media.status.AdsHandler;
import app.media.status.ShortCodeTable;
import app.media3.MediaPool;
import app.media3.TrackedMediaPool;
import app.task2.ActionGroup;
import app.task2.ActionPool;
import app.task2.BlockingAction;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.Timestamp;
import app.audio.AudioConfig;
import host.StreamHost;
import logging.Logger;
import pay.api.PayMarker;
import textures.TextureType;
import video.VideoProfile;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Serves as a graph node with one input port and one output port, as the codec wrapper's Renderer
 * callback, and as the frame listener of its own SurfaceTexture. Calls therefore arrive from the
 * codec wrapper's task queue, the decode queue and SurfaceTexture's frame callback, all touching
 * the same fields.
 */
public class AsyncVideoDecoder extends EffectStream
        implements Renderer, SurfaceTexture.OnFrameAvailableListener,
        SessionHost {
    /**
     * Shared EGL context that the decode thread is initialized against in reset(); if that
     * initialize fails, reset returns DEVICE_ERROR.
     */
    public final SharedEglContext codecInfo;
    /**
     * Owns the EGL thread; makeCurrent is called on it before any GL work, and stop releases it
     * last.
     */
    public final EglContextManager decodeThread;
    /**
     * Queue of the decode thread; render scheduling, cancel and EGL release actions are posted
     * here.
     */
    public final TaskQueue decodeQueue;
    public final VideoTrack videoTrack;
    public final VideoOutput videoOutput;
    public final AsyncMediaDecoder codecWrapper;
    /**
     * Inputs waiting for the codec, capacity 11; offer never blocks and returns false when full.
     * VideoTrack reports a buffer count of 10.
     */
    public final ArrayBlockingQueue<InputBuffer> pendingInputs;
    /**
     * Pool of RenderTask objects made by RenderTaskFactory; tasks return to it through release or
     * flushAll.
     */
    public final ActionPool renderTaskPool;
    /**
     * Wraps CreateTextureAction with decodeQueue; prepare reads its Boolean result right after
     * run.
     */
    public final BlockingAction textureCreator;
    /**
     * Decoded frames waiting for onFrameAvailable, in the order the codec reported them, capacity
     * 50; only the head task is ever scheduled by ReleaseFrameAction.
     */
    public final ArrayBlockingQueue<RenderTask> renderQueue;
    public final ActionPool inputBufferPool;
    /**
     * A single instance is run both from the decode queue and from onFrameAvailable; it holds
     * nothing but the decoder reference.
     */
    public final ReleaseFrameAction releaseFrameAction;
    /**
     * Reused for every session; openSession overwrites its time before returning it.
     */
    public final SeekAction seekAction;
    /**
     * Time of the last output accepted by onInputBuffer or the last frame requested by feedFrame;
     * onInputBuffer measures the next timestamp against it.
     */
    public final Timestamp presentationTime;
    /**
     * Cleared by reset() together with state.
     */
    public final Renderer.AudioProfile inputState;
    /**
     * Holds the texture id, SurfaceTexture and Surface the codec renders into; a null
     * surfaceTexture means prepare still has to create them.
     */
    public final ExternalTextureTarget surfaceHolder;
    /**
     * Set to SUCCESS by the constructor and reset; once it holds a failure, setState leaves it
     * unchanged, and queueFrame, onInputBuffer and signalEndOfStream refuse work.
     */
    public StatusCode2 state;
    /**
     * True from signalEndOfStream until the next flushCodec; while set, a failing setState
     * notifies the host.
     */
    public boolean waitingForEnd;
    /**
     * Guards waitingForEnd and the state check in signalEndOfStream and setState.
     */
    public final Object lock;
    /**
     * Filled by VideoTrack.checkFormat; used for the advertised output format and copied into
     * every packaged TransformState.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Logs the event and, if the output port is not connected, reports FALLBACK_DEVICE_ERROR to
     * the host; when connected it only logs. RenderTask, EndOfStreamAction and ReleaseFrameAction
     * call it.
     */
    public static void deliverEndOfStream(AsyncVideoDecoder decoder) {
        Logger.info(AppUtils.stripNoiseChars("Asy$ncV%ide&oDe'cod(ePr)oce*sso+r"), AppUtils.stripNoiseChars("del$ive%rEn&dOf'Str(eam"));
        if (!decoder.videoOutput.isConnected())
            ((StreamHost) decoder.childProvider).notifyStatus(DecoderError.FALLBACK_DEVICE_ERROR);
    }

    /** The time between frames the transcode asks for (1 s / its frame rate), or null; GUESS: the decoder does not pace by it yet. */
    public Timestamp frameInterval;

    /**
     * Builds every queue, pool and action once; each pooled task and shared action keeps a
     * back-reference to this decoder. The EGL thread is created here but only initialized in
     * reset().
     */
    public AsyncVideoDecoder(String name, SharedEglContext codecInfo) {
        super(name);
        this.decodeThread = new EglContextManager(AppUtils.stripNoiseChars("Asy$ncV%ide&oDe'cod(e"));
        this.decodeQueue = this.decodeThread.thread;
        this.videoTrack = new VideoTrack(this);
        this.videoOutput = new VideoOutput(this);
        this.codecWrapper = new AsyncMediaDecoder(this);
        this.pendingInputs = new ArrayBlockingQueue<>(11);
        this.renderTaskPool = new ActionPool(new RenderTaskFactory(this));
        this.textureCreator = new BlockingAction(AppUtils.stripNoiseChars("Gen$era%teS&urf'ace(Tex)tur*eAc+tio,n"),
                decodeQueue, new CreateTextureAction(this), false);
        this.renderQueue = new ArrayBlockingQueue<RenderTask>(50);
        this.inputBufferPool = new ActionPool(new InputBufferFactory());
        this.releaseFrameAction = new ReleaseFrameAction(this);
        this.seekAction = new SeekAction(this);
        this.presentationTime = new Timestamp(0L);
        this.inputState = new Renderer.AudioProfile();
        this.surfaceHolder = new ExternalTextureTarget();
        this.state = AdsHandler.SUCCESS;
        this.waitingForEnd = false;
        this.lock = new Object();
        this.codecInfo = codecInfo;
    }

    /**
     * Returns 2, which getChildCount reports: child 0 is videoTrack and child 1 is videoOutput.
     */
    public final int getTrackType() {
        return 2;
    }

    /**
     * Initializes the decode thread's EGL against codecInfo; on failure state is left as it was
     * and DEVICE_ERROR is returned. On success state is forced back to SUCCESS, the only way
     * besides construction to clear a stored failure.
     */
    public StatusCode2 reset() {
        if (!this.decodeThread.initialize(this.codecInfo))
            return DecoderError.DEVICE_ERROR;
        this.state = AdsHandler.SUCCESS;
        this.inputState.filled = false;
        this.inputState.endOfStream = false;
        this.inputState.size = 0;
        return this.state;
    }

    @Override
    public StatusCode2 doPrepare() {
        return reset();
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        if (this.surfaceHolder.surfaceTexture != null) {
            this.surfaceHolder.surfaceTexture.updateTexImage();
            // glFinish makes the updated texture complete before a sample that references it is
            // delivered.
            GLES20.glFinish();
        }
        RenderTask renderTask = this.renderQueue.poll();
        if (renderTask == null)
            return;
        // A null sample is still handed to the task; renderFrame then returns ALLOCATOR_ERROR if
        // the allocator is running, or SUCCESS if it is not.
        MediaSample sample = this.videoOutput.allocator.get();
        if (sample != null)
            sample.setTrackIndex(1);
        renderTask.sample = sample;
        renderTask.run();
        // Schedules the new head of the queue, or delivers end of stream if a marker now sits at
        // the head.
        this.releaseFrameAction.run();
        // A delivery failure becomes the decoder state through setState.
        setState(renderTask.result);
    }

    /**
     * Returns a fresh single-element vector on every call.
     */
    public final Vector<EffectStream.EffectInputPort> getVideoTracks() {
        Vector<EffectInputPort> result = new Vector<EffectInputPort>();
        result.add(this.videoTrack);
        return result;
    }

    public final Vector<EffectStream.EffectOutputPort> getOutputTracks() {
        Vector<EffectOutputPort> result = new Vector<EffectOutputPort>();
        result.add(this.videoOutput);
        return result;
    }

    @Override
    public final Vector<EffectStream.EffectInputPort> getInputPorts() {
        return getVideoTracks();
    }

    @Override
    public final Vector<EffectStream.EffectOutputPort> getOutputPorts() {
        return getOutputTracks();
    }

    @Override
    public final void close() {}

    /**
     * Any index other than 0 or 1 gives null.
     */
    public final CallHangupCallback getTrackAt(int index) {
        if (index == 0)
            return this.videoTrack;
        if (1 == index)
            return this.videoOutput;
        return null;
    }

    @Override
    public final int getChildCount() {
        return getTrackType();
    }

    @Override
    public final CallHangupCallback getChild(int index) {
        return getTrackAt(index);
    }

    @Override
    public final ActionGroup.ChildAction openSession(Timestamp time) {
        this.seekAction.time.nanos = time.nanos;
        return this.seekAction;
    }

    @Override
    public Renderer.RenderResult onInputBuffer(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp) {
        if (!this.state.isSuccess())
            return Renderer.RenderResult.DROP;
        RenderTask task = (RenderTask)this.renderTaskPool.acquire();
        // A pooled task keeps the result of its previous run; a failure left there is raised into
        // state now and cleared so the task can be used again.
        StatusCode2 status = task.result;
        if (!status.isSuccess()) {
            setState(status);
            task.result = AdsHandler.SUCCESS;
            this.renderTaskPool.release(task);
            return Renderer.RenderResult.DROP;
        }
        // Reads presentationTime before it is overwritten below; the task's duration then takes
        // the incoming timestamp unchanged.
        timestamp.differenceTo(this.presentationTime, task.timestamp);
        task.duration.nanos = timestamp.nanos;
        this.renderQueue.offer(task);
        this.presentationTime.nanos = timestamp.nanos;
        // Only the scheduler is posted; nothing is rendered on this thread.
        this.decodeQueue.post(this.releaseFrameAction);
        return Renderer.RenderResult.RETAIN;
    }

    @Override
    public final boolean queueInput(int trackIndex, Timestamp timestamp) {
        AsyncMediaDecoder.TestFrameTask task = new AsyncMediaDecoder.TestFrameTask(this.codecWrapper, timestamp);
        this.codecWrapper.taskQueue.post(task);
        task.waitForCompletion();
        return task.accepted;
    }

    /**
     * Drops all queued input and render work. Then, only when a codec exists and formatChanged is
     * set, shuts the codec down and reconfigures it with the stored inputFormat, waiting for both
     * steps; otherwise returns true without touching the codec.
     */
    public final boolean flushCodec(int trackIndex) {
        synchronized (this.lock) {
            // Cleared first, so a failure raised while flushing no longer triggers the host
            // notification in setState.
            this.waitingForEnd = false;
        }
        recycleInputs();
        // Posted rather than run inline, so render tasks already queued are drained on the decode
        // thread.
        cancelRender(false);
        boolean success = true;
        if (this.codecWrapper.codec != null && this.codecWrapper.formatChanged) {
            AsyncMediaDecoder.CodecTask shutdown = new AsyncMediaDecoder.ShutdownTask(this.codecWrapper);
            this.codecWrapper.taskQueue.post(shutdown);
            shutdown.waitForCompletion();
            MediaFormat inputFormat = this.codecWrapper.inputFormat;
            // Reconfigures with the format prepare stored, passing true where prepare's initial
            // configure passes false.
            AsyncMediaDecoder.ConfigureTask configure = new AsyncMediaDecoder.ConfigureTask(this.codecWrapper, inputFormat, true);
            this.codecWrapper.taskQueue.post(configure);
            configure.waitForCompletion();
            success = configure.success;
        }
        return success;
    }

    @Override
    public final boolean flush(int index) {
        return flushCodec(index);
    }

    public final StatusCode2 stop() {
        // Releases the codec synchronously through its own task queue, then quits that queue, then
        // queues EGL cleanup and releases the decode thread. The codec release must come before
        // quit, because the release task runs on that queue.
        MediaCodec codec = this.codecWrapper.codec;
        TaskQueue taskQueue = this.codecWrapper.taskQueue;
        if (codec != null) {
            AsyncMediaDecoder.CodecTask release = new AsyncMediaDecoder.ReleaseTask(this.codecWrapper);
            taskQueue.post(release);
            release.waitForCompletion();
        }
        taskQueue.quit();
        ReleaseEglAction releaseEgl = new ReleaseEglAction(this);
        // Queued before the decode thread is released, so the surface objects are freed on that
        // thread with its context current.
        this.decodeQueue.post(releaseEgl);
        this.decodeThread.release();
        return AdsHandler.SUCCESS;
    }

    @Override
    public final StatusCode2 doRelease() {
        return stop();
    }

    /**
     * Clears inputs, render work and the base stream, then lets the gate count the codec wrapper
     * as arrived: at once when no codec exists, otherwise from a DrainTask on the codec queue.
     */
    public final StatusCode2 drainCodec(CountDownGate gate) {
        recycleInputs();
        cancelRender(false);
        resetStream();
        if (this.codecWrapper.codec == null)
            gate.arrive(this.codecWrapper);
        else {
            AsyncMediaDecoder.DrainTask stopDecoder = new AsyncMediaDecoder.DrainTask(this.codecWrapper, gate);
            this.codecWrapper.taskQueue.post(stopDecoder);
        }
        return AdsHandler.SUCCESS;
    }

    @Override
    public final StatusCode2 doStop(CountDownGate gate) {
        return drainCodec(gate);
    }

    @Override
    public final void releaseCodec() {
        if (this.codecWrapper.codec != null)
            this.codecWrapper.taskQueue.post(this.codecWrapper.inputFeeder);
    }

    /**
     * On first start creates the output texture, configures the codec and then continues with the
     * base start; when surfaceTexture already exists, setup is skipped. An output sample is held
     * from the allocator during setup and released on every path. If no sample is available, the
     * texture is not created, or configure yields no codec, the gate is signalled here and
     * CODEC_ERROR is returned.
     */
    public final StatusCode2 prepare(CountDownGate gate) {
        if (this.surfaceHolder.surfaceTexture == null) {
            MediaSample sample = this.videoOutput.allocator.get();
            if (sample != null) {
                boolean prepared = false;
                try {
                    this.textureCreator.run();
                    if (((Boolean)this.textureCreator.getResult()).booleanValue()) {
                        MediaFormat fmt = (MediaFormat)this.videoTrack.format.extraData;
                        // A rotation entry in the input format is set to 0 before configure.
                        if (fmt.containsKey(AppUtils.stripNoiseChars("rot$ati%on-&deg'ree(s")))
                            fmt.setInteger(AppUtils.stripNoiseChars("rot$ati%on-&deg'ree(s"), 0);
                        this.codecWrapper.surface = this.surfaceHolder.surface;
                        this.codecWrapper.inputFormat = fmt;
                        // Marks the codec as freshly configured; flushCodec reconfigures only when
                        // formatChanged is true.
                        this.codecWrapper.formatChanged = false;
                        AsyncMediaDecoder.CodecTask configure = new AsyncMediaDecoder.ConfigureTask(this.codecWrapper, fmt, false);
                        this.codecWrapper.taskQueue.post(configure);
                        configure.waitForCompletion();
                        // configuredCodec stays null when configure failed; the format is logged
                        // for diagnosis.
                        if (this.codecWrapper.configuredCodec == null) {
                            Logger.error(name, AppUtils.stripNoiseChars("Pre$par%eDe&cod'e e(rro)r: *\\n") + fmt.toString());
                        } else {
                            prepared = true;
                        }
                    }
                } finally {
                    sample.release();
                }
                // The sample is released before the base class continues preparing.
                if (prepared)
                    return super.doStart(gate);
            }
            // Each failed setup path signals the gate itself, since super.doStart is not reached.
            gate.arrive(this);
            return DecoderError.CODEC_ERROR;
        }
        return super.doStart(gate);
    }

    @Override
    public final StatusCode2 doStart(CountDownGate gate) {
        return prepare(gate);
    }

    @Override
    public boolean feedFrame(Timestamp timestamp) {
        this.presentationTime.nanos = timestamp.nanos;
        boolean result = this.videoOutput.peer.getReceiver()
                .requestFrame(timestamp);
        if (result && this.codecWrapper.codec != null)
            this.codecWrapper.taskQueue.post(this.codecWrapper.inputFeeder);
        return result;
    }

    @Override
    public final boolean signalEndOfStream(int trackIndex) {
        InputBuffer inputBuffer;
        synchronized (this.lock) {
            if (!this.state.isSuccess())
                return false;
            Logger.info(AppUtils.stripNoiseChars("Asy$ncV%ide&oDe'cod(ePr)oce*sso+r"), AppUtils.stripNoiseChars("rec$eiv%eEn&dOf'Str(eam): w*ait+ing,Que-ue .= ") + this.renderQueue.size() + AppUtils.stripNoiseChars(", d$eco%der&End'OfS(tre)am *= ") + this.codecWrapper.endOfStream.get());
            this.waitingForEnd = true;
        }
        inputBuffer = (InputBuffer)this.inputBufferPool.acquire();
        // Set after acquire, because onAcquire clears the flag.
        inputBuffer.endOfStream = true;
        this.pendingInputs.offer(inputBuffer);
        if (this.codecWrapper.codec != null)
            this.codecWrapper.taskQueue.post(this.codecWrapper.inputFeeder);
        return true;
    }

    /**
     * Synchronized on the decoder object, while waitingForEnd uses lock. Once state holds a
     * failure, later calls, successful ones included, return without change: CODEC_ERROR followed
     * by DEVICE_ERROR leaves CODEC_ERROR. The host is told only when the failure arrives while
     * waitingForEnd is set.
     */
    public final synchronized void setState(StatusCode2 status) {
        if (!this.state.isSuccess())
            return;
        this.state = status;
        synchronized (this.lock) {
            if (!this.state.isSuccess() && this.waitingForEnd)
                ((StreamHost) this.childProvider).notifyStatus(this.state);
        }
    }

    /**
     * After flushAll, each still-queued input releases its sample and goes back to the pool,
     * leaving pendingInputs empty.
     */
    public final void recycleInputs() {
        this.inputBufferPool.flushAll();
        InputBuffer inputBuffer;
        while ((inputBuffer = this.pendingInputs.poll()) != null) {
            inputBuffer.releaseInputBuffer();
            this.inputBufferPool.release(inputBuffer);
        }
    }

    /**
     * RenderSurfaceAction and ResetSurfaceAction pass true and run the cancel on their own thread;
     * the other callers pass false and post it to the decode queue.
     */
    public final void cancelRender(boolean immediate) {
        this.renderTaskPool.flushAll();
        CancelRenderAction releaseAction = new CancelRenderAction(this);
        if (immediate) {
            releaseAction.run();
        } else {
            this.decodeQueue.post(releaseAction);
        }
    }

    /**
     * Pool factory supplying fresh InputBuffer entries for inputBufferPool.
     */
    public static final class InputBufferFactory implements ActionPool.Factory, PayMarker {
        @Override
        public final ActionPool.PooledAction create() {
            return new InputBuffer();
        }
    }

    /**
     * Output allocator for VideoOutput; each package carries a TransformState that renderFrame
     * later fills with the texture matrix and id.
     */
    public static final class BufferHandler extends TrackedMediaPool {
        public final AsyncVideoDecoder decoder;

        public BufferHandler(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final MediaPool.MediaPackage createPackage(int i, CodecResult codecResult) {
            TransformState listener = new TransformState(TextureType.NORMAL);
            // flipMode and rotation receive the decoder's current width and height; packages
            // created before checkFormat get 0.
            listener.flipMode = this.decoder.videoWidth;
            listener.rotation = this.decoder.videoHeight;
            return new TrackedMediaPool.TrackedPackage(this, codecResult, i, listener);
        }
    }

    /**
     * Empties the render pipeline: flushes the task pool, then removes every queued RenderTask,
     * running each one as it is removed.
     */
    public static final class CancelRenderAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;

        public CancelRenderAction(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Can$cel%Ren&der'Fra(meA)cti*on");
        }

        @Override
        public final void run() {
            this.decoder.renderTaskPool.flushAll();
            RenderTask task;
            while ((task = this.decoder.renderQueue.poll()) != null) {
                task.run();
            }
        }
    }

    /**
     * Status values reported by this decoder; each packs an AdsHandler code, this class's short
     * code from ShortCodeTable and a detail number.
     */
    public static final class DecoderError extends PackedStatus {
        public static final DecoderError ALLOCATOR_ERROR = new DecoderError(AdsHandler.ALLOCATOR_ERROR, (short)2);

        public static final DecoderError CODEC_ERROR = new DecoderError(AdsHandler.CODEC_ERROR, (short)3);
        public static final DecoderError DEVICE_ERROR = new DecoderError(AdsHandler.DEVICE_ERROR, (short)4);
        /**
         * Shares the AdsHandler code of DEVICE_ERROR but uses detail 5, so the end-of-stream
         * report from deliverEndOfStream stays distinct from the EGL initialization failure in
         * reset (detail 4).
         */
        public static final DecoderError FALLBACK_DEVICE_ERROR = new DecoderError(AdsHandler.DEVICE_ERROR, (short)5);
        public DecoderError(AdsHandler code, short detail) {
            super(code.getCode(), ShortCodeTable.INSTANCE.lookup(AsyncVideoDecoder.class.getName()), detail, (short)0);
        }
    }

    public static final class EndOfStreamAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;

        public EndOfStreamAction(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final void run() {
            if (this.decoder.renderQueue.isEmpty()) {
                deliverEndOfStream(this.decoder);
            } else {
                RenderTask task = (RenderTask)this.decoder.renderTaskPool.acquire();
                // Set after acquire, because onAcquire clears it.
                task.endOfStream = true;
                this.decoder.renderQueue.offer(task);
            }
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("OnE$ndO%fSt&rea'mAc(tio)n");
        }
    }

    /**
     * One queued input: either a sample to copy into the codec's buffer or an end-of-stream mark;
     * getResult reports renderState back.
     */
    public static final class InputBuffer extends ActionPool.PooledAction {
        public final Renderer.AudioProfile renderState;
        public ByteBuffer buffer;
        public MediaSample sample;
        public boolean endOfStream;

        public InputBuffer() {
            this.endOfStream = false;
            this.renderState = new Renderer.AudioProfile();
        }

        @Override
        public final Object getResult() {
            return this.renderState;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Inp$utD%ata&Act'ion");
        }

        @Override
        public final void execute() {
            try {
                this.renderState.filled = false;
                this.renderState.endOfStream = false;
                this.renderState.size = 0;
                fillInputBuffer();
            } finally {
                releaseInputBuffer();
            }
        }

        @Override
        public final void onSkipped() {
            this.renderState.filled = false;
            this.renderState.endOfStream = false;
            this.renderState.size = 0;
            releaseInputBuffer();
        }

        public final void reset() {
            this.endOfStream = false;
        }

        /** A task taken from the pool again starts without the end-of-stream mark. */
        @Override
        public final void onAcquire() {
            reset();
        }

        /**
         * Copies the whole sample capacity, not only the data up to its limit, into buffer from
         * position 0, then restores the source limit. Example: source limit 1000 and capacity 4096
         * copies 4096 bytes and sets size to 4096; buffer needs that much room or put throws
         * BufferOverflowException. With no sample, only filled and endOfStream are set and size
         * stays 0.
         */
        public final void fillInputBuffer() {
            if (this.sample != null) {
                ByteBuffer source = this.sample.getBuffer();
                ((Buffer) source).rewind();
                int limit = source.limit();
                ((Buffer) source).limit(this.sample.getCapacity());
                ((Buffer) this.buffer).rewind();
                this.buffer.position();
                this.buffer.put(source);
                ((Buffer) source).limit(limit);
                this.renderState.size = this.sample.getCapacity();
                this.renderState.timestamp.nanos = this.sample.getTimestamp().nanos;
            }
            this.renderState.filled = true;
            this.renderState.endOfStream = this.endOfStream;
        }

        public final void releaseInputBuffer() {
            // The sample is released back to its owner, while buffer is only dropped from this
            // entry.
            this.buffer = null;
            if (this.sample != null) {
                this.sample.release();
            }
            this.sample = null;
            this.endOfStream = false;
        }
    }

    /**
     * Posted through textureCreator on decodeQueue. Creates the texture, SurfaceTexture and
     * Surface the codec decodes into and registers the decoder for frame callbacks; getResult
     * reports whether that worked.
     */
    public static final class CreateTextureAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;
        public boolean created;

        public CreateTextureAction(AsyncVideoDecoder decoder) {
            this.created = false;
            this.decoder = decoder;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Gen$era%teS&urf'ace(Tex)tur*eAc+tio,n");
        }

        @Override
        public final Object getResult() {
            return this.created;
        }

        @Override
        public final void run() {
            boolean created = true;
            // If a SurfaceTexture already exists, nothing is created and the result stays true.
            if (this.decoder.surfaceHolder.surfaceTexture == null) {
                // The EGL context must be current on this thread before glGenTextures.
                this.decoder.decodeThread.makeCurrent();
                // The two branches differ only in the texture target constant; both set the same
                // filter and wrap parameters and unbind afterwards.
                if (this.decoder.surfaceHolder.target == TextureType.EXTERNAL) {
                    int target = 36197;
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glG$enT%ext&ure's"));
                    int textureId = textures[0];
                    GLES20.glBindTexture(target, textureId);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e ") + textureId);
                    GLES20.glTexParameterf(target, 10241, 9728.0F);
                    GLES20.glTexParameterf(target, 10240, 9729.0F);
                    GLES20.glTexParameteri(target, 10242, 33071);
                    GLES20.glTexParameteri(target, 10243, 33071);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glT$exP%ara&met'er"));
                    GLES20.glBindTexture(target, 0);
                    this.decoder.surfaceHolder.textureId = textureId;
                } else {
                    int target = 3553;
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glG$enT%ext&ure's"));
                    int textureId = textures[0];
                    GLES20.glBindTexture(target, textureId);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glB$ind%Tex&tur'e ") + textureId);
                    GLES20.glTexParameterf(target, 10241, 9728.0F);
                    GLES20.glTexParameterf(target, 10240, 9729.0F);
                    GLES20.glTexParameteri(target, 10242, 33071);
                    GLES20.glTexParameteri(target, 10243, 33071);
                    GlUtil.checkError(AppUtils.stripNoiseChars("glT$exP%ara&met'er"));
                    GLES20.glBindTexture(target, 0);
                    this.decoder.surfaceHolder.textureId = textureId;
                }
                // The codec renders into a surface backed by this texture.
                boolean valid;
                // Texture id 0 is never a generated name, so no surface is built and the action
                // reports failure.
                if (this.decoder.surfaceHolder.textureId > 0) {
                    this.decoder.surfaceHolder.surfaceTexture = new SurfaceTexture(this.decoder.surfaceHolder.textureId);
                    this.decoder.surfaceHolder.surface = new Surface(this.decoder.surfaceHolder.surfaceTexture);
                    valid = this.decoder.surfaceHolder.surface.isValid();
                } else {
                    valid = false;
                }
                if (!valid) {
                    created = false;
                } else {
                    // From here on, each frame the codec renders triggers onFrameAvailable on this
                    // decoder.
                    this.decoder.surfaceHolder.surfaceTexture.setOnFrameAvailableListener(this.decoder);
                    created = true;
                }
            }
            this.created = created;
        }
    }

    /**
     * Cancels render work inline on whichever thread runs the action.
     */
    public static final class RenderSurfaceAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;

        public RenderSurfaceAction(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final String getName() {
            return null;
        }

        @Override
        public final void run() {
            this.decoder.cancelRender(true);
        }
    }

    /**
     * One decoded frame waiting for its image, or an end-of-stream marker. result survives the
     * return to the pool and is checked by onInputBuffer on the next acquire.
     */
    public static final class RenderTask extends ActionPool.PooledAction {
        public final Timestamp duration = new Timestamp(0L);
        public final Timestamp timestamp = new Timestamp(0L);
        public StatusCode2 result = AdsHandler.SUCCESS;
        public MediaSample sample = null;
        /**
         * Set by ReleaseFrameAction so the output drainer is posted at most once per head task;
         * volatile because it is written and read from different task threads.
         */
        public volatile boolean scheduled = false;
        public final AsyncVideoDecoder decoder;
        public volatile boolean endOfStream;

        public RenderTask(AsyncVideoDecoder decoder) {
            this.endOfStream = false;
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return this.result;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Del$ive%rMe&dia'Pac(kag)eAc*tio+n");
        }

        @Override
        public final void onSkipped() {
            this.scheduled = false;
            if (this.sample != null) {
                this.sample.release();
                this.sample = null;
            }
        }

        @Override
        public final void execute() {
            try {
                if (this.endOfStream) {
                    AsyncVideoDecoder.deliverEndOfStream(this.decoder);
                } else {
                    this.result = renderFrame();
                }
            } finally {
                this.sample = null;
                this.scheduled = false;
            }
        }

        public final void reset() {
            this.endOfStream = false;
        }

        /** A task taken from the pool again starts without the end-of-stream mark. */
        @Override
        public final void onAcquire() {
            reset();
        }

        /**
         * Fills the sample with timing, the SurfaceTexture transform and the texture id, then
         * hands it to the output peer's receiver and returns its status. The sample's listener
         * must be a TransformState, as BufferHandler creates.
         */
        public final StatusCode2 renderFrame() {
            SampleQueue bufferHandler = this.decoder.videoOutput.allocator;
            if (this.sample == null)
                return bufferHandler.isRunning() ? DecoderError.ALLOCATOR_ERROR : AdsHandler.SUCCESS;
            this.sample.setTrackIndex(1);
            this.sample.setTimestamp(this.timestamp);
            this.sample.setDuration(this.duration);
            TransformState listener = (TransformState)this.sample.getListener();
            ExternalTextureTarget surfaceHolder = this.decoder.surfaceHolder;
            // Needs surfaceTexture, which prepare creates before the codec is configured.
            surfaceHolder.surfaceTexture.getTransformMatrix(listener.matrix);
            listener.textureId = surfaceHolder.textureId;
            MediaSample sample = this.sample;
            StatusCode2 code = this.decoder.videoOutput.peer.getReceiver()
                    .deliver(sample);
            return code;
        }
    }

    /**
     * Frees the surface objects on the decode thread with its EGL context current; queued by
     * stop().
     */
    public static final class ReleaseEglAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;

        public ReleaseEglAction(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Rel$eas%eEg&lAc'tio(n");
        }

        @Override
        public final void run() {
            this.decoder.decodeThread.makeCurrent();
            this.decoder.surfaceHolder.release();
        }
    }

    /**
     * Schedules codec output draining for the head of renderQueue without removing it, unless the
     * head is an end-of-stream marker.
     */
    public static final class ReleaseFrameAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;

        public ReleaseFrameAction(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("Rel$eas%eFr&ame'Act(ion");
        }

        @Override
        public final void run() {
            RenderTask task = this.decoder.renderQueue.peek();
            if (task == null)
                return;
            // A marker at the head means every earlier frame has left the queue: it is removed,
            // returned to the pool, and end of stream is delivered.
            if (task.endOfStream) {
                task = this.decoder.renderQueue.poll();
                this.decoder.renderTaskPool.release(task);
                deliverEndOfStream(this.decoder);
            } else if (!task.scheduled) {
                task.scheduled = true;
                if (this.decoder.codecWrapper.codec != null)
                    this.decoder.codecWrapper.taskQueue.post(this.decoder.codecWrapper.outputDrainer);
            }
        }
    }

    /**
     * Cancels pending frames inline, then releases the surface objects with the EGL context
     * current; done turns true only after both.
     */
    public static final class ResetSurfaceAction implements NamedTask, PayMarker {
        public final AsyncVideoDecoder decoder;
        public boolean done;

        public ResetSurfaceAction(AsyncVideoDecoder decoder) {
            this.done = false;
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return this.done;
        }

        @Override
        public final String getName() {
            // Shares its name string with CreateTextureAction.
            return AppUtils.stripNoiseChars("Gen$era%teS&urf'ace(Tex)tur*eAc+tio,n");
        }

        @Override
        public final void run() {
            this.decoder.cancelRender(true);
            this.decoder.decodeThread.makeCurrent();
            this.decoder.surfaceHolder.release();
            this.done = true;
        }
    }

    /**
     * Pool factory creating RenderTask entries bound to this decoder.
     */
    public static final class RenderTaskFactory implements ActionPool.Factory, PayMarker {
        public final AsyncVideoDecoder decoder;

        public RenderTaskFactory(AsyncVideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final ActionPool.PooledAction create() {
            return new RenderTask(this.decoder);
        }
    }

    /**
     * Seek step returned by openSession: clears queued inputs and queues render cancellation. time
     * is set by openSession but not read here, and done is TRUE on every path.
     */
    public static final class SeekAction extends ActionGroup.SingleAction {
        public final Timestamp time;
        public final AsyncVideoDecoder decoder;
        public Boolean done;

        public SeekAction(AsyncVideoDecoder decoder) {
            this.done = Boolean.TRUE;
            this.time = new Timestamp(0L);
            this.decoder = decoder;
        }

        @Override
        public final Object getResult() {
            return this.done;
        }

        @Override
        public final String getName() {
            return AppUtils.stripNoiseChars("See$kAc%tio&n");
        }

        @Override
        public final void execute() {
            computeResult();
        }

        public final void computeResult() {
            this.decoder.recycleInputs();
            this.decoder.cancelRender(false);
            this.done = Boolean.TRUE;
        }
    }

    /**
     * Output port advertising one external-texture video format built from the connected input
     * format.
     */
    public static final class VideoOutput extends EffectOutputPort {
        public final AsyncVideoDecoder decoder;

        public VideoOutput(AsyncVideoDecoder decoder) {
            super(decoder, 0);
            this.decoder = decoder;
        }

        public final SampleQueue createBufferHandler() {
            return new AsyncVideoDecoder.BufferHandler(this.decoder);
        }

        public final int getOutputType() {
            return 1;
        }

        @Override
        public final Vector<CodecResult> getOutputFormats() {
            CodecResult videoFormat = this.decoder.videoTrack.format;
            if (videoFormat == null)
                return null;
            Object extraData = videoFormat.extraData;
            if (extraData == null)
                return null;
            MediaFormat fmt = (MediaFormat)extraData;
            int frameRate = 25;
            if (fmt.containsKey(AppUtils.stripNoiseChars("fra$me-%rat&e")))
                frameRate = fmt.getInteger(AppUtils.stripNoiseChars("fra$me-%rat&e"));
            VideoProfile vf = new VideoProfile(this.decoder.videoWidth, this.decoder.videoHeight, frameRate);
            CodecResult f = new CodecResult(CodecResult.MediaType.VIDEO, CodecResult.SubType.TEXTURE_EXTERNAL, new AudioConfig(),
                    vf, fmt);
            Vector<CodecResult> result = new Vector<CodecResult>();
            result.add(f);
            return result;
        }

        /**
         * Matches the requested format against the single advertised option.
         */
        public final CallBizInfo checkOutputFormat(CodecResult output) {
            Vector<CodecResult> options = getOutputFormats();
            return CallBizInfo.of(DnsProviderEntry.match(output, options));
        }

        /**
         * Applies the allocator through the base port and always reports success.
         */
        public final boolean configure(SampleQueue handler, CodecResult format) {
            super.applyAllocator(handler, format);
            return true;
        }

        public final int getPriority(CodecResult format) {
            return 0;
        }

        @Override
        public final SampleQueue createAllocator() {
            return createBufferHandler();
        }

        /**
         * One output buffer is required, the value getOutputType returns.
         */
        @Override
        public final int getRequiredBuffers() {
            return getOutputType();
        }

        @Override
        public final CallBizInfo isFormatAcceptable(CodecResult format) {
            return checkOutputFormat(format);
        }

        @Override
        public final boolean applyAllocator(SampleQueue handler, CodecResult format) {
            return configure(handler, format);
        }

        @Override
        public final int getAllocationSize(CodecResult format) {
            return getPriority(format);
        }
    }

    /**
     * Input port accepting compressed video described by a MediaFormat.
     */
    public static final class VideoTrack extends EffectStream.EffectInputPort {
        public final AsyncVideoDecoder decoder;

        public VideoTrack(AsyncVideoDecoder decoder) {
            super(decoder, 0);
            this.decoder = decoder;
        }

        public final Vector<CodecResult> getSupportedFormats() {
            return null;
        }

        /**
         * Checks run in order and the first mismatch is returned. Width and height are stored on
         * the decoder before the range check, so a rejected 1920x0 format still leaves videoHeight
         * at 0.
         */
        public final CallBizInfo checkFormat(CodecResult format) {
            if (format.majorType != CodecResult.MediaType.VIDEO)
                return CallBizInfo.MAJOR_TYPE_NOT_MATCHED;
            if (format.subType != CodecResult.SubType.BINARY_DATA)
                return CallBizInfo.SUB_TYPE_NOT_MATCHED;
            if (format.formatType == null)
                return CallBizInfo.FORMAT_TYPE_NOT_OFFER;
            if (format.extraData == null)
                return CallBizInfo.EXTRA_DATA_NOT_OFFER;
            MediaFormat mediaFormat = (MediaFormat)format.extraData;
            if (!mediaFormat.containsKey(AppUtils.stripNoiseChars("wid$th")) || !mediaFormat.containsKey(AppUtils.stripNoiseChars("hei$ght")))
                return CallBizInfo.RANGE_NOT_SPECIFIC;
            this.decoder.videoWidth = mediaFormat.getInteger(AppUtils.stripNoiseChars("wid$th"));
            this.decoder.videoHeight = mediaFormat.getInteger(AppUtils.stripNoiseChars("hei$ght"));
            if (this.decoder.videoWidth <= 0 || this.decoder.videoHeight <= 0)
                return CallBizInfo.RANGE_INVALIDATE;
            return CallBizInfo.CONNECTED_SUCCESS;
        }

        /**
         * After a failure the sample is released here and the stored failure returned. Otherwise
         * the sample is queued for the codec and the feeder woken; the InputBuffer releases the
         * sample later.
         */
        public final StatusCode2 queueFrame(MediaSample sample) {
            if (!this.decoder.state.isSuccess()) {
                sample.release();
                return this.decoder.state;
            }
            InputBuffer inputBuffer = (InputBuffer)this.decoder.inputBufferPool.acquire();
            inputBuffer.sample = sample;
            this.decoder.pendingInputs.offer(inputBuffer);
            if (this.decoder.codecWrapper.codec != null)
                this.decoder.codecWrapper.taskQueue.post(this.decoder.codecWrapper.inputFeeder);
            return AdsHandler.SUCCESS;
        }

        @Override
        public final int getBufferCount() {
            return 10;
        }

        public final int getTrackIndex() {
            return 0;
        }

        @Override
        public final Vector getInputFormats() {
            return getSupportedFormats();
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult format) {
            return checkFormat(format);
        }

        @Override
        public final StatusCode2 processBuffer(MediaSample sample) {
            return queueFrame(sample);
        }

        @Override
        public final int getBufferAlignment() {
            return getTrackIndex();
        }
    }
}
