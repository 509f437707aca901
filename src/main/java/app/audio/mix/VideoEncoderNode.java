/*
 * Drives a video encoder that takes its input from a surface, inside the effect graph. start
 * builds an encoding format from the settings, configures the asynchronous encoder on its worker
 * thread and takes the encoder's input surface. The input port's pool hands that surface and the
 * frame size to producers, and processBuffer stamps each frame's presentation time and swaps the
 * EGL surface into the encoder. Encoded data returns through handleEncodedData, which copies each
 * buffer into an output sample and delivers it. Buffers are held in pendingFrames until queueInput
 * sets inputEnded, and are then replayed offset by presentationTime. Every task posted to the
 * worker is awaited except the stop task. The lock, the released flag and lastStatus coordinate
 * the frame producer with stopping.
 */
package app.audio.mix;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.CaptureStage;
import app.codec.api.ConnectResult;
import app.codec.api.MediaPort;
import app.codec.api.MediaSample;
import app.codec.api.NamedTask;
import app.codec.api.SampleQueue;
import app.codec.api.SessionHost;
import app.codec.api.StatusCode2;
import app.codec.encoder.AsyncEncoder;
import app.codec.encoder.EncoderListener;
import app.egl.surface.EglRenderTarget;
import app.egl.surface.EglSurfaceBase;
import app.lifecycle3.CodecResult;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.SessionHandle;
import app.lifecycle3.StreamFormat;
import app.media.gl.MediaFormatState;
import app.media.gl.SurfaceState;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.media3.DefaultMediaPool;
import app.media3.MediaPool;
import app.settings3.Settings2;
import app.task2.ActionGroup;
import app.task2.BlockingAction;
import app.text.AppUtils;
import app.time.CountDownGate;
import app.time.Timestamp;
import frame.FrameType;
import logging.Logger;
import app.audio.AudioConfig;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Effect node feeding frames through an input surface into an asynchronous
 * H.264 encoder and forwarding the encoded data to its output port.
 */
public final class VideoEncoderNode
        extends EffectStream
        implements EncoderListener, SessionHost
{
    /**
     * Accepts surface-window frames and turns each one into an encoder input by swapping its EGL
     * surface.
     */
    public static final class VideoInputPort extends EffectInputPort
    {
        /**
         * Constructor
         *
         * @param owner owner of this port
         */
        public VideoInputPort(VideoEncoderNode owner)
        {
            super(owner, 0);
            this.owner = owner;
        }

        public int getFlags()
        {
            return 0;
        }

        public Vector<StreamFormat> getSupportedFormats()
        {
            // Offers no formats of its own.
            return null;
        }

        /**
         * Checks only the sub type and the presence of format info; the major type is not
         * compared.
         */
        public ConnectResult checkFormat(StreamFormat format)
        {
            // The format must be SubType.SURFACE_WINDOW with format info offered.
            if (format.subType != StreamFormat.SubType.SURFACE_WINDOW)
            {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            if (null == format.formatInfo)
            {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        /**
         * Encodes nothing during the preview stage, and returns a stored failure without touching
         * the encoder. The release check and the surface swap happen under the lock, so a stop
         * running in queueFrame cannot interleave with a swap. The finally block releases the
         * sample on every path, including the early returns.
         */
        @Override
        public StatusCode2 processBuffer(MediaSample sample)
        {
            // Do with the error and the resource release.
            try
            {
                if (owner.isInState(CaptureStage.Stage.STATE_PREVIEW))
                {
                    return MediaStatus.SUCCESS;
                }

                if (!owner.lastStatus.isSuccess())
                {
                    return owner.lastStatus;
                }

                synchronized (owner.lock)
                {
                    // Frames arriving after stopping are dropped.
                    if (owner.released)
                    {
                        return owner.lastStatus;
                    }

                    // The sample's listener is the SurfaceState set up by the pool; its frame
                    // listener owns the EGL surface that feeds the encoder.
                    EglRenderTarget frontFx = ((SurfaceState) sample.getListener()).frameListener;
                    long pts = sample.getTimestamp().nanos;
                    EglSurfaceBase base = frontFx.eglSurface;
                    EGLSurface egl = base.surface;

                    // Use the sample timestamp as the encoder's presentation time.
                    EGLExt.eglPresentationTimeANDROID(base.core.display, egl, pts);

                    // Wait until the encoder is ready for the next frame.
                    while (!owner.released && !owner.encoder.isIdle())
                    {
                        // Polls once per millisecond. Interruptions are ignored, and the loop
                        // keeps waiting.
                        try
                        {
                            Thread.sleep(1L);
                        }
                        catch (Exception ignored)
                        {
                        }
                    }

                    // Swap the targeted surface with the frame.
                    boolean result = frontFx.swapBuffers();
                    // A failed swap stores DEVICE_ERROR in lastStatus, so later frames return it
                    // before reaching the lock.
                    StatusCode2 status = result ? MediaStatus.SUCCESS : VideoEncoderError.DEVICE_ERROR;
                    owner.lastStatus = status;

                    return status;
                }
            }
            finally
            {
                sample.release();
            }
        }

        public SampleQueue createBufferQueue(StreamFormat format)
        {
            // Each call creates and configures a new pool for the given format.
            MediaPool pool = new EncoderBufferPool();
            pool.configure(format);
            return pool;
        }

        @Override
        public int getBufferAlignment()
        {
            return getFlags();
        }

        @Override
        public Vector getInputFormats()
        {
            return getSupportedFormats();
        }

        @Override
        public CallBizInfo acceptFormat(CodecResult format)
        {
            return CallBizInfo.fromMatch(checkFormat(StreamFormat.of(format)));
        }

        @Override
        public SampleQueue createAllocator(CodecResult format)
        {
            return createBufferQueue(StreamFormat.of(format));
        }


        /**
         * Buffer pool whose samples carry the encoder's input surface and the
         * configured frame size.
         */
        public final class EncoderBufferPool extends DefaultMediaPool
        {
            @Override
            public MediaSample get()
            {
                // Refreshes the surface and frame size on every handout, so a surface change made
                // by SurfaceUpdateTask reaches the next sample.
                MediaSample sample = super.get();

                if (null != sample)
                {
                    SurfaceState state = (SurfaceState) sample.getListener();
                    state.surface = owner.surface;
                    Settings2 config = owner.config;
                    state.width = config.width;
                    state.height = config.height;
                }
                return sample;
            }

            public MediaPool.MediaPackage createHolder(int flags, StreamFormat format)
            {
                // The new holder starts with the node's current surface; get refreshes the surface
                // again later.
                SurfaceState state = new SurfaceState();
                state.surface = owner.surface;
                return new DefaultMediaPool.DefaultPackage(this, format, flags, state);
            }

            @Override
            public MediaPool.MediaPackage createPackage(int size, CodecResult format)
            {
                return createHolder(size, StreamFormat.of(format));
            }
        }

        @Override
        public int getBufferCount()
        {
            // Asks the upstream side for ten input buffers.
            return 10;
        }

        public final VideoEncoderNode owner;
    }

    public static final class VideoOutputPort extends EffectOutputPort
    {
        /**
         * Constructor
         *
         * @param owner owner of this port
         */
        public VideoOutputPort(VideoEncoderNode owner)
        {
            super(owner, 0);
            this.owner = owner;
        }

        /**
         * Only the major and sub types are compared. The result reflects the last mismatch unless
         * a match ends the loop early, and an empty list gives CONNECTED_FAILED. For example, a
         * VIDEO/H264 request succeeds, while an AUDIO request gives MAJOR_TYPE_NOT_MATCHED.
         */
        public ConnectResult negotiateFormat(StreamFormat format)
        {
            final ConnectResult defaultResult = ConnectResult.CONNECTED_FAILED;
            ConnectResult result = defaultResult;

            Vector<StreamFormat> formats = getSupportedFormats();

            for (StreamFormat unit : formats)
            {
                if (unit.majorType != format.majorType)
                {
                    result = ConnectResult.MAJOR_TYPE_NOT_MATCHED;
                }
                else if (unit.subType != format.subType)
                {
                    result = ConnectResult.SUB_TYPE_NOT_MATCHED;
                }
                else
                {
                    result = ConnectResult.CONNECTED_SUCCESS;
                    break;
                }
            }

            return result;
        }

        public int getQueueCapacity()
        {
            // The output queue holds fifteen buffers.
            return 15;
        }

        public int getBufferSize(StreamFormat format)
        {
            // 420SP: 1.5 size of the source.
            Settings2 config = owner.config;
            // Multiplication runs before the shift, so 1280×720 gives 1280*720*3 = 2764800, and
            // shifting right by one gives 1382400 bytes.
            return config.width * config.height * 3 >> 1;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult format)
        {
            return CallBizInfo.fromMatch(negotiateFormat(StreamFormat.of(format)));
        }

        @Override
        public int getRequiredBuffers()
        {
            return getQueueCapacity();
        }

        @Override
        public int getAllocationSize(CodecResult format)
        {
            return getBufferSize(StreamFormat.of(format));
        }

        @Override
        public Vector getOutputFormats()
        {
            return getSupportedFormats();
        }

        public Vector<StreamFormat> getSupportedFormats()
        {
            // A default AudioConfig fills the config slot; negotiation compares only the major and
            // sub types.
            AudioConfig config = new AudioConfig();
            StreamFormat dummy = new StreamFormat(
                    StreamFormat.MajorType.VIDEO,
                    StreamFormat.SubType.H264,
                    config, null);
            Vector<StreamFormat> formats = new Vector<>();
            formats.add(dummy);
            return formats;
        }

        public final VideoEncoderNode owner;
    }

    public static final class VideoEncoderError extends PackedStatus
    {
        // General device failure
        public static final VideoEncoderError DEVICE_ERROR = new VideoEncoderError(
                MediaStatus.DEVICE_ERROR, (short) 1);

        // Out-of-Memory wrapping
        public static final VideoEncoderError ALLOCATOR_ERROR = new VideoEncoderError(
                MediaStatus.ALLOCATOR_ERROR, (short) 2);

        // Codec interface failure
        public static final VideoEncoderError CODEC_ERROR = new VideoEncoderError(
                MediaStatus.CODEC_ERROR, (short) 3);

        /**
         * Packs the MediaStatus code, a short id looked up from this class's name, the per-error
         * code and a zero.
         */
        public VideoEncoderError(MediaStatus status, short code)
        {
            super(status.getCode(),
                    ShortCodeTable.INSTANCE.lookup(VideoEncoderNode.class.getName()),
                    code, (short) 0);
        }
    }


    /**
     * Encoded frame held back until the first input has been queued.
     */
    public static final class PendingFrame implements PayMarker
    {
        // Source info (iFrame or others)
        public FrameType source;

        // Frame buffer.
        public ByteBuffer buffer;

        // Start time.
        public final Timestamp info;

        // Whether the output port signals end of stream after this frame.
        public boolean endOfStream;


        /**
         * Constructor
         */
        public PendingFrame()
        {
            // The offset starts at zero, and the frame does not end the stream unless that is set
            // later.
            this.info = new Timestamp(0L);
            this.endOfStream = false;
        }
    }


    public VideoEncoderNode(String name, Settings2 config)
    {
        super(name);
        // The node passes itself to the encoder as its listener. useAsync is final and set to true
        // here, so FlushTask never takes its signalEndOfStream branch for nodes built this way.
        encoder = new AsyncEncoder(this);
        this.config = config;
        this.useAsync = true;
    }

    public int getPortCount()
    {
        return 2;
    }

    @Override
    public Vector<EffectInputPort> getInputPorts()
    {
        Vector<EffectInputPort> source = new Vector<>();
        source.add(inputPort);
        return source;
    }

    /**
     * Sets inputEnded and presentationTime before posting the probe, so encoded buffers that
     * arrive afterwards are released from holding and re-based. Blocks until the probe task
     * finishes, returns its supported flag, and does not call the base queueInput.
     */
    @Override
    public boolean queueInput(int type, Timestamp timestamp)
    {
        boolean finalResult;
        inputEnded = true;
        presentationTime.nanos = timestamp.nanos;

        AsyncEncoder.ProbeTask task = new AsyncEncoder.ProbeTask(encoder);
        encoder.worker.post(task);
        task.awaitCompletion();

        finalResult = task.supported;

        return finalResult;
    }

    public boolean drainOutput(int type)
    {
        boolean finalResult;
        Logger.info(AppUtils.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,ePr-oce.sso/r"),
                AppUtils.decode("rec$eiv%eEn&dOf'Str(eam"));

        // Posts the end-of-stream task, waits for it and reports whether the signal was sent.
        AsyncEncoder.EndOfStreamTask task = new AsyncEncoder.EndOfStreamTask(encoder);
        encoder.worker.post(task);
        task.awaitCompletion();

        finalResult = task.signaled;

        return finalResult;
    }

    @Override
    public boolean signalEndOfStream(int index)
    {
        return drainOutput(index);
    }

    /**
     * While draining, a flush releases and reconfigures the encoder through signalEndOfStream
     * instead of running the base flush.
     */
    @Override
    public boolean flush(int type)
    {
        boolean bResult;

        if (!draining)
        {
            bResult = super.flush(type);
        }
        else
        {
            bResult = signalEndOfStream();
        }

        return bResult;
    }

    @Override
    public void close()
    {

    }

    public StatusCode2 start()
    {
        final StatusCode2 defaultState = MediaStatus.SUCCESS;
        final StatusCode2 errorState = VideoEncoderError.CODEC_ERROR;

        // The state starts as a success; only the configure result can turn it into CODEC_ERROR.
        StatusCode2 state = defaultState;
        if (!state.isSuccess())
        {
            return state;
        }

        // Initialization
        pendingFrames.clear();
        inputEnded = false;
        presentationTime.nanos = 0L;
        draining = false;
        released = false;

        lastStatus = defaultState;

        // Encoder format: size, surface input, bitrate, frame rate,
        // I-frame interval and an optional bitrate mode.
        MediaFormat format = MediaFormat.createVideoFormat(AppUtils.decode("vid$eo/%avc"),
                config.width, config.height);
        format.setInteger(AppUtils.decode("col$or-%for&mat"), MediaCodecInfo.CodecCapabilities.
                COLOR_FormatSurface);
        format.setInteger(AppUtils.decode("bit$rat%e"), config.bitRate);
        format.setInteger(AppUtils.decode("fra$me-%rat&e"), config.frameRate);
        format.setInteger(AppUtils.decode("i-f$ram%e-i&nte'rva(l"), config.keyFrameInterval);
        // The bitrate mode is set only when it is CBR, CQ or VBR; any other value leaves the
        // encoder's default.
        if (config.bitrateMode == MediaCodecInfo.EncoderCapabilities.
                BITRATE_MODE_CBR ||
                config.bitrateMode == MediaCodecInfo.EncoderCapabilities.
                        BITRATE_MODE_CQ ||
                config.bitrateMode == MediaCodecInfo.EncoderCapabilities.
                        BITRATE_MODE_VBR)
        {
            format.setInteger(AppUtils.decode("bit$rat%e-m&ode"), config.bitrateMode);
        }

        // The worker is started before any task is posted, and the format is stored on the encoder
        // before the configure task runs.
        encoder.worker.start();
        encoder.format = format;

        AsyncEncoder.ConfigureTask task = new AsyncEncoder.ConfigureTask
                (encoder);
        encoder.worker.post(task);
        task.awaitCompletion();

        state = task.result ? MediaStatus.SUCCESS : errorState;

        // Use the encoder's surface for input data.
        if (state.isSuccess())
        {
            // The surface is taken only after a successful configure; the pool then hands it out
            // with every input sample.
            surface = encoder.inputSurface;
        }

        // return the result.
        return state;
    }

    @Override
    public StatusCode2 doPrepare()
    {
        return start();
    }

    /**
     * Starts the encoder on its worker and waits for it before the base start runs, so the encoder
     * is running by the time the graph starts.
     */
    public StatusCode2 prepareStream(CountDownGate latch)
    {
        AsyncEncoder.StartTask task = new AsyncEncoder.StartTask(encoder);
        encoder.worker.post(task);
        task.awaitCompletion();

        return super.doStart(latch);
    }

    @Override
    public StatusCode2 doStart(CountDownGate latch)
    {
        return prepareStream(latch);
    }

    @Override
    public Vector<EffectOutputPort> getOutputPorts()
    {
        Vector<EffectOutputPort> source = new Vector<>();
        source.add(this.outputPort);

        return source;
    }

    public MediaPort getPort(int index)
    {
        if (0 == index)
        {
            return this.inputPort;
        }
        else if (1 == index)
        {
            return this.outputPort;
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getChildCount()
    {
        return getPortCount();
    }

    @Override
    public CallHangupCallback getChild(int index)
    {
        return getPort(index);
    }

    @Override
    public StatusCode2 doRelease()
    {
        if (!MediaStatus.SUCCESS.isSuccess())
        {
            return MediaStatus.SUCCESS;
        }

        AsyncEncoder.ReleaseTask task = new AsyncEncoder.ReleaseTask(encoder);
        encoder.worker.post(task);
        task.awaitCompletion();
        // The worker quits only after the release task has completed on it.
        encoder.worker.quit();

        return MediaStatus.SUCCESS;
    }

    @Override
    public ActionGroup.ChildAction openSession(Timestamp anchor)
    {
        // Each session gets a FlushTask bound to this node.
        return new FlushTask(this);
    }

    /**
     * Stop path. Under the lock, released is set so that processBuffer drops every later frame,
     * and the input surface is detached. A stored failure goes to the base stop. Otherwise the
     * stop begins, encoder output is marked for discard, and a stop task is posted with the
     * caller's gate. The method returns success without waiting for that task.
     */
    public StatusCode2 queueFrame(CountDownGate callback)
    {
        synchronized (lock)
        {
            // Skip all the frames.
            this.released = true;

            // Detach the input surface before stopping.
            blockingUpdateSurface();

            // Exit with failure when in irrecoverable state.
            if (!lastStatus.isSuccess())
            {
                return super.doStop(callback);
            }

            beginStop();
            encoder.discardOutput = true;
            AsyncEncoder.StopTask task = new AsyncEncoder.StopTask(encoder, callback);
            encoder.worker.post(task);

            // The stop task finishes asynchronously.
        }
        return MediaStatus.SUCCESS;
    }

    @Override
    public StatusCode2 doStop(CountDownGate callback)
    {
        return queueFrame(callback);
    }

    public void blockingUpdateSurface()
    {
        // The input format's extra data is used as the session handle. The update task runs with a
        // null pending surface, which clears the node's surface.
        SessionHandle handle = (SessionHandle) inputPort.format.extraData;
        BlockingAction action = new BlockingAction
                (AppUtils.decode("Blo$cki%ngU&pda'teS(urf)ace*Act+ion"),
                        handle.session, new SurfaceUpdateTask(this), true);
        ((SurfaceUpdateTask) action.unblocker.action).pendingSurface = null;
        // Running the action runs SurfaceUpdateTask, which copies pendingSurface, null here, into
        // the node's surface.
        action.run();
    }

    /*
     * Task replacing the node's input surface with the pending one.
     */
    public static final class SurfaceUpdateTask implements NamedTask, PayMarker
    {
        public SurfaceUpdateTask(VideoEncoderNode owner)
        {
            this.owner = owner;
        }

        @Override
        public String getName()
        {
            return AppUtils.decode("Blo$cki%ngU&pda'teS(urf)ace*Act+ion");
        }

        @Override
        public void run()
        {
            // Replaces the node's surface; the pool hands the new value to each sample it gives
            // out afterwards.
            owner.surface = pendingSurface;
        }

        @Override
        public Object getResult()
        {
            return null;
        }

        public final VideoEncoderNode owner;
        public Surface pendingSurface = null;
    }

    /*
     * Session action signalling end of stream while draining.
     */
    public static final class FlushTask extends ActionGroup.SingleAction
    {
        public FlushTask(VideoEncoderNode owner)
        {
            this.owner = owner;
        }

        @Override
        public String getName()
        {
            return AppUtils.decode("See$kAc%tio&n");
        }

        @Override
        public void execute()
        {
            computeResult();
        }

        public void computeResult()
        {
            VideoEncoderNode owner = this.owner;
            // Signals only for a non-async node that is draining; every other case reports TRUE.
            if (!owner.useAsync && owner.draining)
            {
                this.result = this.owner.signalEndOfStream();
            }
            else
            {
                this.result = Boolean.TRUE;
            }
        }

        @Override
        public Object getResult()
        {
            return this.result;
        }

        public Boolean result = Boolean.TRUE;
        public final VideoEncoderNode owner;
    }

    // Prevent the race condition between the producer & the consumer.
    public final AsyncEncoder encoder;
    /**
     * Guards the release check and the surface swap in processBuffer against queueFrame's stop
     * sequence.
     */
    public final Object lock = new Object();
    /**
     * A first-in, first-out backlog: entries are added at the end and removed from index 0.
     */
    public final ArrayList<PendingFrame> pendingFrames = new ArrayList<>();

    // Set once input has been queued; until then encoded frames are held back.
    public volatile boolean inputEnded;

    // Whether flushing signals end of stream to the encoder.
    public volatile boolean draining;

    public final Settings2 config;
    public final VideoInputPort inputPort = new VideoInputPort(this);
    public final VideoOutputPort outputPort = new VideoOutputPort(this);

    public final boolean useAsync;

    public final MediaFormatState formatState = new MediaFormatState();
    /** formatState under the name the async encoder stores the codec's output format by. */
    public final MediaFormatState frameInfo = formatState;
    /**
     * Written by start, signalEndOfStream and SurfaceUpdateTask, and read by the pool when it
     * hands out samples.
     */
    public volatile Surface surface;
    public volatile boolean released;
    /**
     * Set to success in start. Any failure stops handleEncodedData and processBuffer.
     */
    public StatusCode2 lastStatus;
    public final Timestamp presentationTime = new Timestamp(0L);



    /** handleEncodedData under the name the async encoder hands each encoded buffer on by. */
    public void queueFrame(ByteBuffer buffer, FrameType type, int offset, int size, Timestamp time, boolean isPartial) {
        // Forwards the encoder's callback to handleEncodedData unchanged.
        handleEncodedData(buffer, type, offset, size, time, isPartial);
    }

    /**
     * Does nothing once lastStatus holds a failure. Before input has been queued, it deep-copies
     * each buffer into the backlog. Afterwards, it first replays the backlog with times shifted by
     * presentationTime and then sends the current buffer with its own time.
     */
    public void handleEncodedData(ByteBuffer buffer, FrameType type, int offset,
                              int size, Timestamp bufferInfo, boolean isPartial)
    {
        StatusCode2 state;
        if (!lastStatus.isSuccess())
        {
            return;
        }

        if (inputEnded)
        {
            if (!pendingFrames.isEmpty())
            {
                // Replay the held-back frames, re-based on the presentation time.
                Timestamp assumePoc = new Timestamp(0L);
                do
                {
                    // The shared timestamp is reset before each addition, because add accumulates.
                    // For example, a presentationTime of 2 s and a held offset of 40 ms give 2.04
                    // s.
                    assumePoc.nanos = presentationTime.nanos;
                    PendingFrame pending = pendingFrames.remove(0);
                    assumePoc.add(pending.info);

                    ByteBuffer pendingBuffer = pending.buffer;
                    state = copyFrame(pendingBuffer, pending.source, 0,
                            pendingBuffer.capacity(), assumePoc,
                            pending.endOfStream);
                    // Each replayed frame's status overwrites lastStatus, and the loop continues
                    // until the backlog is empty.
                    lastStatus = state;
                }
                while (!pendingFrames.isEmpty());
            }

            // Run the normal task.
            state = copyFrame(buffer, type, offset, size, bufferInfo, isPartial);
            lastStatus = state;
        }
        else
        {
            PendingFrame pending = new PendingFrame();
            // Deep copy since the buffer can be reused!
            pending.buffer = ByteBuffer.allocateDirect(size);
            buffer.rewind();
            buffer.position(offset);
            buffer.limit(size + offset);
            pending.buffer.rewind();
            pending.buffer.put(buffer);
            pending.info.nanos = bufferInfo.nanos;
            // The caller's isPartial flag is kept, so the replayed frame still sends end of stream
            // after delivery.
            pending.endOfStream = isPartial;
            pending.source = type;
            pendingFrames.add(pending);
        }
    }

    /**
     * Send the signal to endpoints indicating stream end.
     *
     * @return whether the operation is successful
     */
    public boolean signalEndOfStream()
    {
        // Clears the surface first so that the pool hands out no surface while the encoder is
        // released and reconfigured. Resumes only after a successful reconfigure, and returns
        // false otherwise.
        boolean bRet = false;

        // Synchronize with inserting surface.
        surface = null;

        AsyncEncoder.ReleaseAndReconfigureTask task = new AsyncEncoder.
                ReleaseAndReconfigureTask(encoder);
        encoder.worker.post(task);
        task.awaitCompletion();

        if (task.reconfigured)
        {
            AsyncEncoder.ResumeTask resumeTask = new AsyncEncoder.
                    ResumeTask(encoder);
            encoder.worker.post(resumeTask);
            resumeTask.awaitCompletion();

            bRet = resumeTask.resumed;
        }

        return bRet;
    }

    /**
     * Copies encoded data into an output sample and forwards it.
     */
    public StatusCode2 copyFrame(ByteBuffer buffer, FrameType frameType, int offset,
                             int length, Timestamp info, boolean partial)
    {
        StatusCode2 state;
        final StatusCode2 zeroLength = MediaStatus.SUCCESS;
        final StatusCode2 fallback = VideoEncoderError.ALLOCATOR_ERROR;

        VideoOutputPort port = outputPort;
        SampleQueue queue = port.allocator;
        MediaSample sample = queue.get();
        if (null == sample)
        {
            // With no free sample, a running queue gives ALLOCATOR_ERROR; a stopped queue counts
            // as success, and the data is dropped.
            return queue.isRunning() ? fallback : zeroLength;
        }

        // Copy the data into the holder buffer.
        buffer.position(offset);
        buffer.limit(offset + length);
        sample.getBuffer().rewind();
        // The destination is opened to its full capacity; put throws BufferOverflowException if
        // length exceeds it.
        sample.getBuffer().limit(sample.getBuffer().capacity());
        sample.getBuffer().put(buffer);

        // Set the header info.
        sample.setDuration(info);
        // Like the audio node, records the data length through setTrackIndex.
        sample.setTrackIndex(length);
        sample.setFrameType(frameType);
        sample.setFormatState(formatState);

        state = MediaStatus.SUCCESS;
        // A sample is delivered only when getCapacity is positive; otherwise the state stays a
        // success and nothing is sent.
        if (sample.getCapacity() > 0)
        {
            state = port.peer.getTarget().deliver(sample);
            if (!state.isSuccess())
            {
                return state;
            }
        }

        // End of stream follows a successful delivery. A failed delivery returns above, so no
        // signal is sent in that case.
        if (partial)
        {
            port.sendEndOfStream();
        }

        return state;
    }
}
