/*
 * Video effect stage that takes frames as external OES textures on its input port and passes
 * textures on through its output port. Each frame goes through processFrame. While the
 * InstanceManager reports running and renderEnabled is set, the render kit draws the frame with
 * any queued beauty, makeup and prop changes; otherwise the frame is only drawn into an offscreen
 * framebuffer. emitFrame then takes a sample from the output allocator, stores the texture id in
 * it and delivers it downstream. The width and height stored at input connection size the render
 * input, the framebuffer and the rotated output format.
 */
package app.audio.mix;

import android.opengl.GLES20;
import android.os.Build;
import android.util.ArrayMap;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.makeup.SimpleMakeup;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.utils.FULogger;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import analytics.params.FormatHelper;
import analytics.params.MessageFormatter;
import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.CodecPort;
import app.codec.api.ConnectResult;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.filter2.LinkPin;
import app.gl.render.FramebufferTarget;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatNegotiator;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.SessionHandle;
import app.lifecycle3.StreamFormat;
import app.log.Logger;
import app.media.gl.TransformState;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.media3.DefaultMediaPool;
import app.media3.MediaPool;
import app.metrics.FrameRateCounter;
import app.settings3.CameraPosition;
import app.task2.NotifyAction;
import app.text.StringDecoder;
import app.time.CountDownGate;
import app.time.InstanceManager;
import video.VideoProfile;
import gles.FlipMode;
import gles.OesTextureRenderer;
import pay.api.PayMarker;

public final class FuVideoProcessor extends EffectStream {
    /**
     * Shared render kit instance, released in doRelease.
     */
    public final FURenderKit renderKit = FURenderKit.getInstance();
    /**
     * Offscreen target for the plain draw path; allocated on first use and freed by StopCommand.
     */
    public FramebufferTarget textureRenderer;
    /**
     * Created and prepared on first use, and left null after a failed prepare so the next frame
     * tries again.
     */
    public OesTextureRenderer drawer;
    /**
     * Written by VideoInputStream.checkConnection on a successful check.
     */
    public int width;
    public int height;
    /**
     * When true, applyEffects pushes the effect and prop lists to the render kit on the next
     * rendered frame and then clears the flag.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Consumed by clearCacheIfRequested, so several requests before one frame lead to a single
     * cache clear.
     */
    public final AtomicBoolean cacheClearPending = new AtomicBoolean(false);
    /**
     * Only FaceBeauty and SimpleMakeup entries take effect; any other type is logged as a warning.
     */
    public final ArrayList<Object> faceEffects = new ArrayList<>();
    public final ArrayList<Prop> propsToAdd = new ArrayList<>();
    public final ArrayList<Prop> propsToRemove = new ArrayList<>();
    /**
     * Created in VideoInputStream.onFormatSet and called on every rendered frame, so the format
     * must be set before rendered frames arrive.
     */
    public FrameRateCounter frameProcessor;
    /**
     * Held while applyEffects reads the three lists.
     */
    public final ReentrantLock renderLock = new ReentrantLock();
    /**
     * Clearing this flag routes frames to the plain draw path.
     */
    public final AtomicBoolean renderEnabled = new AtomicBoolean(true);

    public final VideoInputStream inputStream = new VideoInputStream(this);
    public final VideoOutputStream outputStream = new VideoOutputStream(this);
    /**
     * Built once on the first rendered frame from the width and height at that moment, then
     * reused; later frames refresh only the texture id and camera settings.
     */
    public FURenderInputData inputData;

    public FuVideoProcessor(String name) {
        super(name);
    }

    public final int getPortCount() {
        return 2;
    }

    /**
     * Any index other than 0 or 1 yields null.
     */
    public final CodecPort getPort(int index) {
        if (index == 0)
            return inputStream;
        if (index == 1)
            return outputStream;
        return null;
    }

    @Override
    public final int getChildCount() {
        return getPortCount();
    }

    @Override
    public final CallHangupCallback getChild(int index) {
        return getPort(index);
    }

    @Override
    public final Vector<EffectInputPort> getInputPorts() {
        Vector<EffectInputPort> ports = new Vector<>();
        ports.add(inputStream);
        return ports;
    }

    @Override
    public final Vector<EffectOutputPort> getOutputPorts() {
        Vector<EffectOutputPort> result = new Vector<>();
        result.add(outputStream);
        return result;
    }

    /**
     * The cast holds after a successful checkConnection, which requires a SessionHandle with a
     * session in extraData. The method returns SUCCESS at once; the framebuffer is freed only when
     * the session runs the posted command.
     */
    @Override
    public final StatusCode2 doStop(CountDownGate countDownGate) {
        SessionHandle sessionHandle = (SessionHandle) inputStream.format.extraData;
        StopCommand stopCommand = new StopCommand(this);
        stopCommand.gate = countDownGate;
        sessionHandle.session.post(stopCommand);
        return MediaStatus.SUCCESS;
    }

    /**
     * Lowers both render-kit log levels to WARN before the base prepare runs.
     */
    public final StatusCode2 initialize() {
        FURenderManager.setKitDebug(FULogger.LogLevel.WARN);
        FURenderManager.setCoreDebug(FULogger.LogLevel.WARN);
        return super.doPrepare();
    }

    @Override
    public final StatusCode2 doPrepare() {
        return initialize();
    }

    @Override
    public final StatusCode2 doRelease() {
        renderKit.releaseSafe();
        return super.doRelease();
    }

    public final StatusCode2 processFrame(MediaSample sample) {
        // Both conditions are read for every sample, so toggling renderEnabled switches paths from
        // the next frame on.
        if (InstanceManager.getInstance().isRunning() && renderEnabled.get()) {
            clearCacheIfRequested();
            TransformState state = (TransformState) sample.getListener();

            if (inputData == null) {
                inputData = new FURenderInputData(width, height);
                // The render input reads the sample's external OES texture as camera input.
                inputData.setTexture(new FURenderInputData.FUTexture(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE, state.getTextureId()));
                FURenderInputData.FURenderConfig renderConfig = new FURenderInputData.FURenderConfig();
                renderConfig.setExternalInputType(FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA);
                inputData.setRenderConfig(renderConfig);
            }

            // Front-camera input is rotated 90 degrees with a horizontal flip on both matrices,
            // after which the model check may replace them. Back-camera input is rotated 270
            // degrees instead.
            if (state.getSurfaceTexture() == CameraPosition.FRONT) {
                inputData.getRenderConfig().setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
                inputData.getRenderConfig().setInputTextureMatrix(FUTransformMatrixEnum.CCROT90_FLIPHORIZONTAL);
                inputData.getRenderConfig().setInputBufferMatrix(FUTransformMatrixEnum.CCROT90_FLIPHORIZONTAL);
                applyModelSpecificFlip(state);
            } else {
                inputData.getRenderConfig().setCameraFacing(CameraFacingEnum.CAMERA_BACK);
                inputData.getRenderConfig().setInputTextureMatrix(FUTransformMatrixEnum.CCROT270);
                inputData.getRenderConfig().setInputBufferMatrix(FUTransformMatrixEnum.CCROT270);
            }

            // The texture id is refreshed every frame because inputData is reused.
            inputData.getTexture().setTexId(state.getTextureId());
            // Pending effect changes are applied before rendering, so this frame already shows
            // them.
            applyEffects();
            // markStart and markEnd bracket both the render and glFinish, so the measured time
            // includes waiting for GL work to complete.
            frameProcessor.markStart();

            FURenderOutputData output = renderKit.renderWithInput(inputData);
            GLES20.glFinish();
            frameProcessor.markEnd();
            // A null output texture is passed on as texture id 0.
            return emitFrame(output.getTexture() != null ? output.getTexture().getTexId() : 0, sample);
        } else {
            // Without effect rendering the frame is only drawn into an offscreen texture.
            StatusCode2 status;
            // The assignment inside the condition runs only when no drawer exists. A failed
            // prepare returns deviceError without emitting a frame.
            if (drawer == null && !(drawer = new OesTextureRenderer()).prepare()) {
                drawer = null;
                status = FuError.deviceError;
            } else {
                if (textureRenderer == null) {
                    textureRenderer = new FramebufferTarget();
                    // Allocated once, with height passed before width, the same swap the output
                    // format applies.
                    textureRenderer.allocate(height, width, false);
                }
                TransformState state = (TransformState) sample.getListener();
                // Clears the target, draws the OES texture with the sample's transform matrix,
                // then unbinds. glFinish ensures drawing has completed before the texture is
                // handed downstream.
                textureRenderer.clear();
                drawer.updateTextureId(state.textureId, 0);
                drawer.updateTextureMVPMatrix(state.matrix, 0);
                drawer.drawFrame();
                textureRenderer.unbind();
                GLES20.glFinish();
                status = MediaStatus.SUCCESS;
            }
            if (!status.isSuccess())
                return status;
            // Emits the framebuffer's texture, not the input texture.
            return emitFrame(textureRenderer.getTextureId(), sample);
        }
    }

    public final void clearCacheIfRequested() {
        // getAndSet clears the request in the same step that reads it, so a request made after
        // that step stays set for the next frame.
        if (cacheClearPending.getAndSet(false)) {
            renderKit.clearCacheResource();
        }
    }

    public final void applyEffects() {
        // The lock is taken only when changes are pending. The lists are not emptied afterwards,
        // so each later pass reapplies all of them, with prop additions before removals.
        if (started.get()) {
            renderLock.lock();
            started.set(false);
            for (int i = 0; i < faceEffects.size(); i++) {
                Object effect = faceEffects.get(i);
                if (effect instanceof FaceBeauty) {
                    renderKit.setFaceBeauty((FaceBeauty) effect);
                } else if (effect instanceof SimpleMakeup) {
                    renderKit.setMakeup((SimpleMakeup) effect);
                } else {
                    Logger.warn(StringDecoder.convertUtf8ToString("Vid$eoE%ffe&ctP'roc(ess)or"),
                            StringDecoder.convertUtf8ToString("unS$upp%ort& vi'deo( ef)fec*t p+ara,m"));
                }
            }
            for (int i = 0; i < propsToAdd.size(); i++) {
                renderKit.getPropContainer().addProp(propsToAdd.get(i));
            }
            for (int i = 0; i < propsToRemove.size(); i++) {
                renderKit.getPropContainer().removeProp(propsToRemove.get(i));
            }
            renderLock.unlock();
        }
    }

    /**
     * Command that doStop posts to the input session; execute frees the processor's framebuffer.
     */
    public static final class StopCommand extends NotifyAction {

        public final FuVideoProcessor processor;
        /**
         * TRUE both before and after execute, so getResult always reports TRUE.
         */
        public Boolean finished = Boolean.TRUE;

        public StopCommand(FuVideoProcessor processor) {
            this.processor = processor;
        }

        @Override
        public final void execute() {
            // Nulling the field makes a later plain-draw frame allocate a new framebuffer.
            if (processor.textureRenderer != null) {
                processor.textureRenderer.release();
                processor.textureRenderer = null;
            }
            finished = Boolean.TRUE;
        }

        @Override
        public final String getName() {
            return StringDecoder.convertUtf8ToString("Sto$pAc%tio&n");
        }

        @Override
        public final Object getResult() {
            return finished;
        }
    }

    // Device-specific override of the front camera matrices.
    public final void applyModelSpecificFlip(TransformState state) {
        // Only when Build.MODEL equals one specific model string are both matrices replaced with a
        // 90-degree rotation and a vertical flip.
        if (StringDecoder.convertUtf8ToString("Nex$us %6P").equals(Build.MODEL) && state.getSurfaceTexture() == CameraPosition.FRONT) {
            inputData.getRenderConfig().setInputTextureMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
            inputData.getRenderConfig().setInputBufferMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
        }
    }

    /**
     * Takes the next output sample from the output port's allocator. If none is available, it
     * returns SUCCESS while the allocator still runs, dropping this frame, and allocatorError once
     * the allocator has stopped. Otherwise it writes the texture id into the sample's
     * TransformState, copies timing fields from the input sample and returns the connected peer's
     * delivery status.
     */
    public final StatusCode2 emitFrame(final int texture, MediaSample sample) {
        LinkPin stream = this.outputStream;
        MediaSample nextFrame = stream.allocator.get();
        if (nextFrame == null)
            return stream.allocator.isRunning() ? MediaStatus.SUCCESS : FuError.allocatorError;
        ((TransformState) nextFrame.getListener()).textureId = texture;
        nextFrame.setTimestamp(sample.getDuration());
        nextFrame.setDuration(sample.getTimestamp());
        nextFrame.setTrackIndex(sample.getCapacity());
        return stream.peer.close().deliver(nextFrame);
    }

    /**
     * Accepts one connection, and through checkConnection fixes the frame size the whole processor
     * uses.
     */
    public static final class VideoInputStream extends EffectInputPort {
        public final FuVideoProcessor processor;

        public VideoInputStream(FuVideoProcessor processor) {
            super(processor, 0);
            this.processor = processor;
        }
        /**
         * Its width, height and pixel format are overwritten by each successful checkConnection.
         */
        public final StreamFormat inputFormat = new StreamFormat(StreamFormat.MediaType.VIDEO, StreamFormat.TextureKind.TEXTURE_EXTERNAL, null, null);

        public final Vector<StreamFormat> getSupportedFormats() {
            return null;
        }

        public final int getInputType() {
            return 1;
        }

        public final int getMaxConnections() {
            return 1;
        }

        /**
         * Replaces the frame counter on every format change, built from the format's pixel format
         * and given a JankListener for its reports.
         */
        public final void onFormatSet(StreamFormat streamFormat) {
            format = streamFormat;
            processor.frameProcessor = new FrameRateCounter(streamFormat.videoFormat.pixelFormat);
            processor.frameProcessor.callback = new JankListener();
        }

        /**
         * The sample is released in finally, whether processFrame returns or throws; by then
         * emitFrame has finished with it.
         */
        @Override
        public final StatusCode2 processBuffer(MediaSample sample) {
            try {
                return processor.processFrame(sample);
            } finally {
                sample.release();
            }
        }

        /**
         * The checks run in order and the first failure is returned: media type, the live-stream
         * external subtype, a present video format, positive width and height, then a
         * SessionHandle with a non-null session. Only a full pass stores the size. A 1280x720
         * input therefore sets inputFormat and the processor to 1280x720, while 0x720 returns
         * RANGE_INVALIDATE and leaves both unchanged.
         */
        public final ConnectResult checkConnection(StreamFormat streamFormat) {
            if (streamFormat.mediaType != StreamFormat.MediaType.VIDEO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (streamFormat.textureKind != StreamFormat.TextureKind.TEXTURE_EXTERNAL_BY_LIVE_STREAM) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            VideoProfile videoFormat = streamFormat.videoFormat;
            if (videoFormat == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }
            int width1 = videoFormat.width;
            int height1 = videoFormat.height;
            if (width1 <= 0 || height1 <= 0) {
                return ConnectResult.RANGE_INVALIDATE;
            }
            Object extraData = streamFormat.extraData;
            if (extraData == null || !(extraData instanceof SessionHandle)) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            if (((SessionHandle) extraData).session == null) {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            inputFormat.videoFormat.width = width1;
            inputFormat.videoFormat.height = height1;
            inputFormat.videoFormat.pixelFormat = videoFormat.pixelFormat;
            processor.width = videoFormat.width;
            processor.height = videoFormat.height;
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final Vector getInputFormats() {
            return getSupportedFormats();
        }

        @Override
        public final int getBufferCount() {
            return getInputType();
        }

        @Override
        public final int getBufferAlignment() {
            return getMaxConnections();
        }

        /**
         * onFormatSet runs after super.setFormat, so it reads the format field as the base class
         * left it.
         */
        @Override
        public final void setFormat(CodecResult fmt) {
            super.setFormat(fmt);
            onFormatSet(format);
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult fmt) {
            return CallBizInfo.fromMatch(checkConnection(StreamFormat.of(fmt)));
        }
    }

    /**
     * Its single format is rebuilt from the input format on each query, and it supplies its own
     * buffer factory.
     */
    public static final class VideoOutputStream extends EffectOutputPort {

        public final FuVideoProcessor processor;
        public VideoOutputStream(FuVideoProcessor processor) {
            super(processor, 0);
            this.processor = processor;
        }

        public StreamFormat outputFormat = null;

        public final int getOutputCount() {
            return 1;
        }

        @Override
        public final Vector<StreamFormat> getOutputFormats() {
            // A live-stream external input yields a live-stream normal output; any other input
            // yields plain normal textures.
            StreamFormat.SubType textureKind = StreamFormat.TextureKind.TEXTURE_NORMAL;
            if (processor.inputStream.format.textureKind == StreamFormat.TextureKind.TEXTURE_EXTERNAL_BY_LIVE_STREAM) {
                textureKind = StreamFormat.TextureKind.TEXTURE_NORMAL_BY_LIVE_STREAM;
            }
            outputFormat = new StreamFormat(StreamFormat.MediaType.VIDEO, textureKind, null, null);
            Vector<StreamFormat> outputFormatList = new Vector<>();
            outputFormatList.add(outputFormat);
            StreamFormat upStreamFormat = processor.inputStream.format;
            // Output is rotated, so width and height swap.
            outputFormat.videoFormat.width = processor.height;
            // For a 1280x720 input, the output format becomes 720x1280.
            outputFormat.videoFormat.height = processor.width;
            outputFormat.videoFormat.pixelFormat = upStreamFormat.videoFormat.pixelFormat;
            return outputFormatList;
        }

        /**
         * Negotiates against the outputFormat built by the latest getOutputFormats call; until
         * that call, outputFormat is null.
         */
        public final ConnectResult checkCompatibility(StreamFormat streamFormat) {
            return ConnectResult.fromResult(FormatNegotiator.negotiate(outputFormat, streamFormat));
        }

        public final int getConnectionLimit(StreamFormat streamFormat) {
            return 1;
        }

        public final SampleQueue createRenderer() {
            return new VideoBufferFactory(processor);
        }

        public final boolean isExclusive() {
            return false;
        }

        @Override
        public final int getRequiredBuffers() {
            return getOutputCount();
        }

        @Override
        public final CallBizInfo isFormatAcceptable(CodecResult fmt) {
            return CallBizInfo.fromMatch(checkCompatibility(StreamFormat.of(fmt)));
        }

        @Override
        public final int getAllocationSize(CodecResult fmt) {
            return getConnectionLimit(StreamFormat.of(fmt));
        }

        /**
         * Buffers come from a VideoBufferFactory bound to this processor, and needsOwnAllocator
         * reports false.
         */
        @Override
        public final SampleQueue createAllocator() {
            return createRenderer();
        }

        @Override
        public final boolean needsOwnAllocator() {
            return isExclusive();
        }
    }

    /**
     * Each package it creates carries a fresh TransformState filled from the processor's current
     * width and height.
     */
    public static final class VideoBufferFactory extends DefaultMediaPool {
        public final FuVideoProcessor processor;

        public VideoBufferFactory(FuVideoProcessor processor) {
            this.processor = processor;
        }

        public final MediaPool.MediaPackage createPackage(int index, StreamFormat format) {
            TransformState state = new TransformState(FlipMode.NORMAL);
            state.flipMode = processor.width;
            state.rotation = processor.height;
            return new DefaultMediaPool.DefaultPackage(this, format, index, state);
        }

        @Override
        public final MediaPool.MediaPackage createPackage(int index, CodecResult format) {
            return createPackage(index, StreamFormat.of(format));
        }
    }

    /**
     * Each code packs the MediaStatus code, a short looked up in ShortCodeTable by this
     * processor's class name, the sub-code and zero. allocatorError is sub-code 0x1 and
     * deviceError is 0x3.
     */
    public static final class FuError extends PackedStatus {
        public static final FuError allocatorError = new FuError(MediaStatus.ALLOCATOR_ERROR, (short) 0x1);
        public static final FuError deviceError;

        static {
            // Code 0x2 is created but not kept.
            new FuError(MediaStatus.DEVICE_ERROR, (short) 0x2);
            deviceError = new FuError(MediaStatus.DEVICE_ERROR, (short) 0x3);
        }

        public FuError(MediaStatus mediaStatus, short subCode) {
            super(mediaStatus.toCode(),
                    ShortCodeTable.INSTANCE.lookup(FuVideoProcessor.class.getName()),
                    subCode, (short) 0);
        }
    }

    public static final class JankListener implements FrameRateCounter.Callback2, PayMarker {
        @Override
        public final void onReport(int totalFrames, long averageTime, long counterPeriod) {
            // Logs a debug line with the frame count and average time. It then logs an error-level
            // line whose params map holds the frame count, average time and counter period, with
            // fixed priority 0 and percent 100.
            String tag = StringDecoder.convertUtf8ToString("Vid$eoE%ffe&ctP'roc(ess)or");
            StringBuilder builder = new StringBuilder();
            FormatHelper.appendIntTranslated("onJ$ank%Hap&pen'ed:( ", builder, totalFrames, " fr$ame%s, &cos't ");
            Logger.debug(tag, builder.append(averageTime).append(StringDecoder.convertUtf8ToString(" pe$r f%ram&e")).toString());
            String logCode = StringDecoder.convertUtf8ToString("fac$e_u%nit&y_p'roc(ess)ing*_ja+nk");
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put(StringDecoder.convertUtf8ToString("ext$0"), String.valueOf(totalFrames));
            params.put(StringDecoder.convertUtf8ToString("ext$1"), String.valueOf(averageTime));
            params.put(StringDecoder.convertUtf8ToString("ext$2"), String.valueOf(counterPeriod));
            String managerTag = StringDecoder.convertUtf8ToString("Sta$tis%tic&sMa'nag(er");
            StringBuilder builder1 = new StringBuilder();
            Logger.error(managerTag,
                    builder1.append(MessageFormatter.prefix("lis$ten%er &== 'nul(l, )los*t: ", builder1)
                    .append(StringDecoder.convertUtf8ToString("Sta$tis%tic&sLo'g{m(Cod)e='")).append(logCode).append('\'')
                    .append(StringDecoder.convertUtf8ToString(", m$Par%ams&=")).append(params)
                    .append(StringDecoder.convertUtf8ToString(", m$Pri%ori&ty=")).append(0)
                    .append(StringDecoder.convertUtf8ToString(", m$Per%cen&t=")).append(100).append('}').toString()).toString());
        }
    }
}
