/*
 * Runs an Android MediaCodec encoder in asynchronous callback mode, fed through an input Surface,
 * and passes every accepted output buffer to its listener, cast to VideoEncoderNode, through
 * queueFrame. A counter under counterLock limits frames in flight: tryAcquireInputBuffer takes one
 * unit and each output callback gives one back, with the ceiling probed once per process into the
 * static maxInputBufferCount. Lifecycle steps are Runnable tasks; the EncoderTask ones count down
 * a latch so a caller can block in awaitCompletion. The expected order is ConfigureTask
 * (recreate), then StartTask; a codec swap is ReleaseAndReconfigureTask followed by ResumeTask.
 * codecLock keeps the output callback from overlapping stop, release and recreation.
 */
package app.codec.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import app.audio.mix.VideoEncoderNode;
import frame.FrameType;
import app.lifecycle3.CallBizInfo;
import app.log.Logger;
import app.text.StringDecoder;
import app.time.CountDownGate;
import app.time.Timestamp;
import pay.api.PayMarker;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public final class AsyncEncoder extends MediaCodec.Callback implements PayMarker
{
    /**
     * Shared by all instances: zero or less means not probed yet; after a probe it holds the
     * counted buffers, or Integer.MAX_VALUE when the count came out zero.
     */
    public static int maxInputBufferCount;
    public final EncoderListener listener;
    public final CallBizInfo worker;
    public MediaCodec encoder;
    public Surface inputSurface;
    public MediaFormat format;
    /**
     * One Timestamp instance, overwritten on each output buffer and handed to queueFrame.
     */
    public final Timestamp lastTimestamp;
    /**
     * Set under codecLock by ReleaseAndReconfigureTask and cleared by ResumeTask; while true,
     * output callbacks drop their buffers.
     */
    public volatile boolean released;
    /**
     * Set only after StartTask's start() returns; ResumeTask and ReleaseAndReconfigureTask consult
     * it before starting or stopping the codec.
     */
    public volatile boolean started;
    /**
     * Input budget guarded by counterLock; Integer.MAX_VALUE means unlimited.
     */
    public int availableInputBuffers;
    /**
     * While true, output buffers are dropped and EndOfStreamTask skips signalling; ConfigureTask
     * clears it.
     */
    public volatile boolean discardOutput;
    /**
     * Set by onError so stopCodec skips stop() on a failed codec; recreate clears it.
     */
    public volatile boolean codecError;
    public final Object codecLock;
    public final Object counterLock;
    
    public AsyncEncoder(final EncoderListener listener) {
        super();
        this.worker = new CallBizInfo(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"));
        this.encoder = null;
        this.inputSurface = null;
        this.released = false;
        this.started = false;
        this.discardOutput = false;
        this.codecError = false;
        this.lastTimestamp = new Timestamp(0L);
        this.codecLock = new Object();
        this.counterLock = new Object();
        this.availableInputBuffers = 0;
        this.listener = listener;
    }
    
    /**
     * Builds a new codec and input surface into the encoder fields, probing the buffer count first
     * if none is known; the result is false only when building the real codec throws, since a
     * failed probe is just logged. ReleaseAndReconfigureTask releases the old codec and surface
     * before calling it.
     */
    public static boolean recreate(final AsyncEncoder asyncEncoder) {
        final int n = maxInputBufferCount;
        boolean b = true;
        if (n <= 0) {
            // Probe a surface-input encoder once to learn how many input buffers it offers
            final int integer = asyncEncoder.format.getInteger(StringDecoder.decode("col$or-%for&mat"));
            try {
                asyncEncoder.format.setInteger(StringDecoder.decode("col$or-%for&mat"), 2135033992);
                asyncEncoder.encoder = MediaCodec.createEncoderByType(asyncEncoder.format.getString(StringDecoder.decode("mim$e")));
                final MediaCodecInfo.CodecCapabilities capabilitiesForType = asyncEncoder.encoder.getCodecInfo().getCapabilitiesForType(asyncEncoder.format.getString(StringDecoder.decode("mim$e")));
                // The probe codec is configured and started only if its capabilities list this
                // value; otherwise maxInputBufferCount stays 0 and becomes Integer.MAX_VALUE
                // below.
                for (int i = 0; i < capabilitiesForType.colorFormats.length; ++i) {
                    if (capabilitiesForType.colorFormats[i] == 2130708361) {
                        asyncEncoder.encoder.configure(asyncEncoder.format, null, null, 1);
                        asyncEncoder.encoder.start();
                        // Input buffers are counted while the probe codec is started; it is then
                        // stopped and released below.
                        maxInputBufferCount = asyncEncoder.encoder.getInputBuffers().length;
                        asyncEncoder.encoder.stop();
                        break;
                    }
                }
                // Example: no matching entry leaves 0, which becomes Integer.MAX_VALUE, so the
                // probe never runs again and the budget is unlimited.
                if (maxInputBufferCount == 0) {
                    maxInputBufferCount = Integer.MAX_VALUE;
                }
                asyncEncoder.encoder.release();
            }
            catch (Exception ex) {
                // If the probe throws before a count is stored, maxInputBufferCount stays at zero
                // or less and the next recreate probes again.
                ex.printStackTrace();
                if (asyncEncoder.encoder != null) {
                    asyncEncoder.encoder.release();
                }
                Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"), StringDecoder.decode("que$ryM%axI&npu'tBu(ffe)rCo*unt+IfN,eed- er.ror/ = ") + ex.getMessage() + StringDecoder.decode(", c$onf%ig &= ") + asyncEncoder.format);
            }
            finally {
                asyncEncoder.format.setInteger(StringDecoder.decode("col$or-%for&mat"), integer);
            }
        }
        try {
            asyncEncoder.encoder = MediaCodec.createEncoderByType(asyncEncoder.format.getString(StringDecoder.decode("mim$e")));
            // The callback is registered before configure, which asynchronous MediaCodec mode
            // needs.
            asyncEncoder.encoder.setCallback(asyncEncoder);
            asyncEncoder.encoder.configure(asyncEncoder.format, null, null, 1);
            // The input surface has to be created after configure and before start.
            asyncEncoder.inputSurface = asyncEncoder.encoder.createInputSurface();
            // A fresh codec clears the error flag and refills the input budget to the full probed
            // count, or removes the limit when no count is known.
            asyncEncoder.codecError = false;
            asyncEncoder.availableInputBuffers = maxInputBufferCount > 0 ? maxInputBufferCount : Integer.MAX_VALUE;
            Logger.info(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"), StringDecoder.decode("rec$rea%teM&edi'aCo(dec) su*cce+ss"));
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
            Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"), StringDecoder.decode("rec$rea%teM&edi'aCo(dec) er*ror+ = ") + ex2.getMessage() + StringDecoder.decode(", c$onf%ig &= ") + asyncEncoder.format);
            b = false;
        }
        return b;
    }
    
    /**
     * Taking codecLock keeps stop() from running while an output callback is still handling a
     * buffer.
     */
    public static void stopCodec(final AsyncEncoder asyncEncoder) {
        synchronized (asyncEncoder.codecLock) {
            if (!asyncEncoder.codecError) {
                asyncEncoder.encoder.stop();
            }
        }
    }
    
    /**
     * Check and decrement happen under one lock, so two callers cannot both take the last unit.
     * Example: with a budget of 4, four calls succeed, the fifth returns false without blocking
     * until an output callback returns a unit.
     */
    public final boolean tryAcquireInputBuffer() {
        synchronized (this.counterLock) {
            final int available = this.availableInputBuffers;
            if (available <= 0) {
                return false;
            }
            this.availableInputBuffers = available - 1;
        }
        return true;
    }
    
    /** tryAcquireInputBuffer under the name the encoder node's frame step waits on before it swaps a frame in. */
    public final boolean isIdle() {
        return tryAcquireInputBuffer();
    }
    
    @Override
    public final void onError(final MediaCodec mediaCodec, final MediaCodec.CodecException ex) {
        // Only recorded here; the codec is not rebuilt until the next recreate.
        this.codecError = true;
        ex.printStackTrace();
        Logger.error(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"), ex.toString());
    }
    
    /**
     * Input comes through the Surface, so input buffer indices go unused.
     */
    @Override
    public final void onInputBufferAvailable(final MediaCodec mediaCodec, final int n) {
    }
    
    @Override
    public final void onOutputBufferAvailable(final MediaCodec codec, final int index, final MediaCodec.BufferInfo bufferInfo) {
        // The unit is returned before the released and discard checks, so dropped outputs refill
        // the budget too. Integer.MAX_VALUE is skipped because incrementing it would wrap to a
        // negative value and block every later acquire.
        synchronized (this.counterLock) {
            if (this.availableInputBuffers != Integer.MAX_VALUE) {
                ++this.availableInputBuffers;
            }
        }
        synchronized (this.codecLock) {
            try {
                // Fetched before the early returns; the finally block releases the index on every
                // path, dropped buffers included.
                final ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                if (this.released) {
                    return;
                }
                if (this.discardOutput) {
                    return;
                }
                final int flags = bufferInfo.flags;
                // The 0x4 flag bit is passed to queueFrame as its last argument.
                final boolean b = (flags & 0x4) == 0x4;
                final FrameType fromFlags = FrameType.fromFlags(flags);
                this.lastTimestamp.setMicros(bufferInfo.presentationTimeUs);
                ((VideoEncoderNode)this.listener).queueFrame(outputBuffer, fromFlags, bufferInfo.offset, bufferInfo.size, this.lastTimestamp, b);
            }
            finally {
                // false returns the buffer to the codec without rendering it.
                codec.releaseOutputBuffer(index, false);
            }
        }
    }
    
    @Override
    public final void onOutputFormatChanged(final MediaCodec mediaCodec, final MediaFormat mediaFormat) {
        // Runs without codecLock: marks the node as draining, adds the node's configured frame
        // rate when the new format has none, and stores the format in the node's frameInfo.
        final VideoEncoderNode videoEncoderNode = (VideoEncoderNode) AsyncEncoder.this.listener;
        videoEncoderNode.draining = true;
        if (!mediaFormat.containsKey(StringDecoder.decode("fra$me-%rat&e"))) {
            mediaFormat.setInteger(StringDecoder.decode("fra$me-%rat&e"), videoEncoderNode.config.frameRate);
        }
        videoEncoderNode.frameInfo.format = mediaFormat;
    }
    
    /**
     * Base for tasks whose caller waits: the latch starts at one and is counted down in finally,
     * so awaitCompletion wakes even when execute throws.
     */
    public abstract static class EncoderTask implements Runnable, PayMarker
    {
        public final CountDownLatch done;
        
        public EncoderTask() {
            super();
            this.done = new CountDownLatch(1);
        }
        
        @Override
        public final void run() {
            try {
                this.execute();
            }
            finally {
                this.done.countDown();
            }
        }
        
        /**
         * If the wait is interrupted, the exception is printed and the method returns, possibly
         * before the task has finished.
         */
        public final void awaitCompletion() {
            try {
                this.done.await();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        
        public abstract void execute();
    }
    
    /**
     * Stops the codec and then arrives at the CountDownGate in finally, so the gate is reached
     * even when stop() throws.
     */
    public static final class StopTask implements Runnable, PayMarker
    {
        public final AsyncEncoder owner;
        public final CountDownGate onDone;
        
        public StopTask(final AsyncEncoder owner, final CountDownGate onDone) {
            super();
            this.owner = owner;
            this.onDone = onDone;
        }
        
        @Override
        public final void run() {
            final CountDownGate onDone = this.onDone;
            try {
                stopCodec(this.owner);
            }
            finally {
                onDone.arrive(this);
            }
        }
    }
    
    public static final class StartTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        
        public StartTask(final AsyncEncoder owner) {
            super();
            this.owner = owner;
        }
        
        /**
         * If start() throws, the stack trace goes to the Android log and started stays false; the
         * latch is still counted down.
         */
        @Override
        public final void execute() {
            try {
                this.owner.encoder.start();
                this.owner.started = true;
            }
            catch (Exception ex) {
                final String tagOf = Logger.tagOf(StringDecoder.decode("Asy$ncM%edi&aCo'dec(Sur)fac*eEn+cod,er"));
                final StringWriter out = new StringWriter();
                final PrintWriter writer = new PrintWriter(out, true);
                ex.printStackTrace(writer);
                writer.flush();
                out.flush();
                Log.e(tagOf, out.toString());
            }
        }
    }
    
    public static final class ConfigureTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        /**
         * Starts as TRUE and takes recreate's result; FALSE only if recreate itself throws out.
         */
        public Boolean result;
        
        public ConfigureTask(final AsyncEncoder owner) {
            super();
            this.result = Boolean.TRUE;
            this.owner = owner;
        }
        
        @Override
        public final void execute() {
            try {
                this.result = recreate(this.owner);
                // Cleared once recreate returns, whether it built the codec or not, so output from
                // the new codec is not dropped.
                this.owner.discardOutput = false;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                this.result = Boolean.FALSE;
            }
        }
    }
    
    public static final class ReleaseTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        
        public ReleaseTask(final AsyncEncoder owner) {
            super();
            this.owner = owner;
        }
        
        /**
         * Releases the surface before the codec, without stopping it or taking codecLock, then
         * clears both fields.
         */
        @Override
        public final void execute() {
            final AsyncEncoder owner = this.owner;
            if (owner.inputSurface != null) {
                owner.inputSurface.release();
            }
            if (owner.encoder != null) {
                owner.encoder.release();
            }
            owner.encoder = null;
            owner.inputSurface = null;
        }
    }
    
    public static final class EndOfStreamTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        public boolean signaled;
        
        public EndOfStreamTask(final AsyncEncoder owner) {
            super();
            this.signaled = false;
            this.owner = owner;
        }
        
        @Override
        public final void execute() {
            if (!this.owner.discardOutput) {
                this.owner.encoder.signalEndOfInputStream();
            }
            // Set even when signalling was skipped because output is being discarded.
            this.signaled = true;
        }
    }
    
    public static final class ProbeTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        public final Timestamp probeTime;
        public boolean supported;
        
        public ProbeTask(final AsyncEncoder owner) {
            super();
            this.probeTime = new Timestamp(0L);
            this.supported = false;
            this.owner = owner;
        }
        
        /**
         * Reports whether the node's output port accepts a timestamp of zero.
         */
        @Override
        public final void execute() {
            this.supported = ((VideoEncoderNode)this.owner.listener).outputPort.accepts(this.probeTime);
        }
    }
    
    public static final class ResumeTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        public boolean resumed;
        
        public ResumeTask(final AsyncEncoder owner) {
            super();
            this.resumed = false;
            this.owner = owner;
        }
        
        /**
         * Restarts the codec only if it had been started before, then points the node's surface at
         * the current input surface, which after a reconfigure is the new one. In async mode the
         * result comes from the output port's readiness, otherwise it is true. Clearing released
         * last lets output flow again.
         */
        @Override
        public final void execute() {
            if (this.owner.started) {
                this.owner.encoder.start();
            }
            final VideoEncoderNode videoEncoderNode = (VideoEncoderNode) this.owner.listener;
            videoEncoderNode.surface = videoEncoderNode.encoder.inputSurface;
            boolean resumed = true;
            if (videoEncoderNode.useAsync) {
                resumed = videoEncoderNode.outputPort.isReady();
            }
            this.resumed = resumed;
            this.owner.released = false;
        }
    }
    
    public static final class ReleaseAndReconfigureTask extends EncoderTask
    {
        public final AsyncEncoder owner;
        public boolean reconfigured;
        
        public ReleaseAndReconfigureTask(final AsyncEncoder owner) {
            super();
            this.reconfigured = false;
            this.owner = owner;
        }
        
        /**
         * stopCodec takes codecLock itself; holding the lock for the whole swap means callbacks
         * arriving later see released set and drop their buffers. The new codec is configured but
         * not started, and started is left as it was for ResumeTask to act on.
         */
        @Override
        public final void execute() {
            if (this.owner.started) {
                stopCodec(this.owner);
            }
            synchronized (this.owner.codecLock) {
                this.owner.released = true;
                final AsyncEncoder owner = this.owner;
                if (owner.inputSurface != null) {
                    owner.inputSurface.release();
                }
                if (owner.encoder != null) {
                    owner.encoder.release();
                }
                owner.encoder = null;
                owner.inputSurface = null;
                this.reconfigured = recreate(this.owner);
            }
        }
    }
}
