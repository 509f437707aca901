/*
 * Decodes a compressed audio stream into PCM inside the effect graph. During format negotiation
 * the input port checks the format and prepares the decoder. After that, each incoming sample is
 * pushed into the decoder, and every decoded frame that is ready is pulled into a sample from the
 * output port's allocator, timed by the clock and delivered to the downstream peer. The shared
 * state field holds the latest status; once it is not a success, further input is released without
 * decoding. End of stream drains the decoder through the same allocate, fill and deliver loop and
 * then sends end of stream downstream. The output port offers no formats until the input port
 * holds a format, and then offers that format's encoding, sample rate and channel count as PCM.
 */
package app.audio.mix;

import android.media.MediaFormat;

import app.codec.api.CallBizInfo;
import app.codec.api.CallHangupCallback;
import app.codec.api.ConnectResult;
import app.codec.api.MediaPort;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.PackedStatus;
import app.lifecycle3.StreamFormat;
import app.media.status.MediaStatus;
import app.media.status.ShortCodeTable;
import app.time.AudioClock;
import app.time.TimeConverter;
import app.time.Timestamp;
import app.audio.AudioConfig;
import media.decoder.Decoder;

import com.sydatro.Infrastructure.media.core.engine.media.audio.decoder.FdkAudioDecoder;

import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Effect node that decodes an audio bitstream into PCM data with
 * {@link FdkAudioDecoder}.
 *
 * @see FdkAudioDecoder
 */
public final class AudioDecoderNode extends EffectStream
{
    /**
     * Input port taking the binary audio stream and feeding it into the decoder.
     */
    public static final class AudioInputPort extends EffectInputPort
    {
        /**
         * Gives the port access to the node's decoder, state, flag, clock and output port.
         */
        public final AudioDecoderNode owner;

        /**
         * Constructor
         *
         * @param owner owner of this port
         */
        public AudioInputPort(AudioDecoderNode owner)
        {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public int getBufferCount()
        {
            // Asks the upstream side for two input buffers.
            return 2;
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
         * Checks run in a fixed order, and the first failure decides the result: null format, then
         * a non-audio major type, then a sub type other than binary data, then missing extra data,
         * then the decoder's own rejection. Because prepare is called last, the decoder is
         * prepared only for a format that passed every structural check. An extra-data object that
         * is not a MediaFormat makes the cast throw ClassCastException rather than return a
         * result.
         */
        public ConnectResult checkFormat(StreamFormat format)
        {
            if (format == null)
            {
                return ConnectResult.CONNECTED_FAILED;
            }
            if (format.majorType != StreamFormat.MajorType.AUDIO)
            {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }
            if (format.subType != StreamFormat.SubType.BINARY_DATA)
            {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }
            // The decoder must receive the MediaFormat as initialization.
            if (null == (MediaFormat) format.extraData)
            {
                return ConnectResult.EXTRA_DATA_NOT_OFFER;
            }
            if (!owner.decoder.prepare(format))
            {
                return ConnectResult.FORMAT_TYPE_NOT_MATCHED;
            }
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public int getBufferAlignment()
        {
            // The alignment reuses the flags value, which is zero.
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
            // Adapts the framework's CodecResult to a StreamFormat and turns the ConnectResult
            // into the framework's reply.
            return CallBizInfo.fromMatch(checkFormat(StreamFormat.of(format)));
        }

        /**
         * Decodes one input sample and then drains every frame the decoder has ready. The node's
         * state decides both whether decoding happens at all and what this method returns. The
         * input sample is released on every path.
         */
        @Override
        public StatusCode2 processBuffer(MediaSample sample)
        {
            AudioDecoderNode owner = this.owner;
            StatusCode2 status;

            // If an error has happened, copy nothing.
            if (owner.state.isSuccess())
            {
                // Inject bitstream into the decoder.
                Decoder decoder = owner.decoder;

                try
                {
                    ByteBuffer buffer = sample.getBuffer();
                    // Rewinds so that the decoder reads from the start of the buffer, whatever
                    // position the producer left.
                    buffer.rewind();

                    // A return of zero from fillFrame means the bitstream was accepted; any other
                    // value is stored as CODEC_ERROR.
                    if (decoder.fillFrame(buffer,
                            sample.getCapacity(), sample.getFrameType()) == 0)
                    {
                        owner.state = MediaStatus.SUCCESS;
                    }
                    else
                    {
                        owner.state = AudioDecoderError.CODEC_ERROR;
                    }
                }
                finally
                {
                    // Releasing in finally returns the sample to its pool even when fillFrame
                    // throws.
                    sample.release();
                }

                status = owner.state;
                // If filling failed, the method returns before asking the output allocator for
                // anything.
                if (status != MediaStatus.SUCCESS)
                {
                    return status;
                }

                // Pull every decoded frame that is ready.
                while (true)
                {
                    AudioOutputPort out = owner.outputPort;
                    // Each iteration takes a fresh output sample. A null sample stores
                    // ALLOCATOR_ERROR, and that status also makes later input be skipped.
                    MediaSample output = out.allocator.get();

                    if (null == output)
                    {
                        owner.state = AudioDecoderError.ALLOCATOR_ERROR;
                        return owner.state;
                    }

                    ByteBuffer buffer = output.getBuffer();
                    buffer.rewind();
                    // The result of readDecodedFrame decides the branch: zero means no frame is
                    // ready, a negative value means a codec failure, and a positive value is the
                    // decoded length in bytes.
                    int result = decoder.readDecodedFrame(buffer);

                    if (result == 0)
                    {
                        // The unused output sample goes straight back to its pool.
                        output.release();

                        // While draining, an empty read means the decoder has run dry, so end of
                        // stream is sent. The state is left unchanged either way.
                        if (owner.flushing.get())
                        {
                            out.sendEndOfStream();
                        }
                        return owner.state;
                    }
                    if (result < 0)
                    {
                        owner.state = AudioDecoderError.CODEC_ERROR;
                        output.release();
                        return owner.state;
                    }

                    // The result is the decoded length.
                    buffer.rewind();
                    // Records the decoded length through setTrackIndex before the limit is widened
                    // to the full capacity.
                    output.setTrackIndex(result);
                    buffer.limit(output.getCapacity());
                    // The clock handles the frame before delivery, so the frame's timing is set
                    // before the peer sees it.
                    owner.frameSink.process(output);
                    // The peer's delivery status becomes the node's state, and the loop then asks
                    // the decoder for the next frame.
                    owner.state = out.peer.getTarget().deliver(output);
                }
            }

            // Reached only when the state was already a failure: the input is released untouched,
            // and the stored failure is returned.
            sample.release();
            status = owner.state;
            return status;
        }
    }

    public static final class AudioOutputPort extends EffectOutputPort
    {
        public final AudioDecoderNode owner;

        /**
         * Constructor
         *
         * @param owner owner of this port
         */
        public AudioOutputPort(AudioDecoderNode owner)
        {
            super(owner, 0);
            this.owner = owner;
        }

        /**
         * Matches the requested format against the single PCM format derived from the input.
         */
        public ConnectResult negotiateFormat(StreamFormat format)
        {
            Vector<StreamFormat> source = getSupportedFormats();
            ConnectResult result = ConnectResult.fromMatch(FormatMatcher.match(format, source));
            return result;
        }

        public int getBufferSize(StreamFormat format)
        {
            // Sizes each output buffer to hold 50 ms of audio, aligned to whole frames under the
            // format's configuration.
            return (int) TimeConverter.alignToFrame(Timestamp.fromMillis(50L), format.config);
        }

        public int getQueueCapacity()
        {
            // The output queue holds two buffers.
            return 2;
        }

        public Vector<StreamFormat> getSupportedFormats()
        {
            // Reads the format negotiated on input port 0; the output layout is derived from it.
            EffectInputPort in = owner.getInputPorts().get(0);

            StreamFormat inputFormat = in.format;
            if (null == inputFormat)
            {
                return null;
            }

            AudioConfig src = inputFormat.config;
            if (null == src)
            {
                return null;
            }

            // Same channel layout and sample rate as the bitstream, as PCM.
            int channels = src.channels;
            int sampleRate = src.sampleRate;
            AudioConfig.SampleEncoding encoding = src.encoding;
            // The AudioConfig constructor takes encoding, sample rate and channels, in that order.
            AudioConfig config = new AudioConfig(encoding, sampleRate, channels);

            StreamFormat dummy = new StreamFormat(
                    StreamFormat.MajorType.AUDIO,
                    StreamFormat.SubType.PCM_DATA,
                    config, null);
            Vector<StreamFormat> formats = new Vector<>();
            formats.add(dummy);
            return formats;
        }

        public boolean onConnected(SampleQueue queue, StreamFormat format)
        {
            AudioDecoderNode owner = this.owner;
            AudioConfig config = format.config;
            // Copies the negotiated configuration into the clock's sample info before the
            // allocator is applied, so that timing follows the output layout.
            AudioConfig.copy(owner.frameSink.sampleInfo, config);

            // Calls the base overload that takes a StreamFormat, not this class's CodecResult
            // override, so the call does not loop back into onConnected.
            super.applyAllocator(queue, format);
            return true;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult format)
        {
            return CallBizInfo.fromMatch(negotiateFormat(StreamFormat.of(format)));
        }

        @Override
        public int getAllocationSize(CodecResult format)
        {
            return getBufferSize(StreamFormat.of(format));
        }

        @Override
        public int getRequiredBuffers()
        {
            return getQueueCapacity();
        }

        @Override
        public Vector getOutputFormats()
        {
            return getSupportedFormats();
        }

        @Override
        public boolean applyAllocator(SampleQueue queue, CodecResult format)
        {
            return onConnected(queue, StreamFormat.of(format));
        }
    }


    /**
     * AudioDecoderError
     */
    public static final class AudioDecoderError extends PackedStatus
    {
        // Out-of-Memory wrapping
        public static final AudioDecoderError ALLOCATOR_ERROR = new AudioDecoderError(
                MediaStatus.ALLOCATOR_ERROR, (short) 1);

        // Codec interface failure
        public static final AudioDecoderError CODEC_ERROR = new AudioDecoderError(
                MediaStatus.CODEC_ERROR, (short) 2);

        /**
         * Packs the MediaStatus code, a short id looked up from this class's name, the per-error
         * code and a zero.
         */
        public AudioDecoderError(MediaStatus status, short code)
        {
            super(status.getCode(),
                    ShortCodeTable.INSTANCE.lookup(AudioDecoderNode.class.getName()),
                    code, (short) 0);
        }
    }


    /**
     * Constructor
     * @param name trace name
     */
    public AudioDecoderNode(String name)
    {
        super(name);
    }

    public int getPortCount()
    {
        // Index 0 is the input port and index 1 is the output port, as getPort maps them.
        return 2;
    }

    @Override
    public Vector<EffectInputPort> getInputPorts()
    {
        // Builds a new vector on every call, so callers can change it without affecting the node.
        Vector<EffectInputPort> source = new Vector<>();
        source.add(this.inputPort);
        return source;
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
        // The allocator can be null if the output port was never connected. The decoder is
        // released in either case.
        SampleQueue queue = outputPort.allocator;
        if (null != queue)
        {
            queue.release();
        }

        decoder.release();

        return MediaStatus.SUCCESS;
    }

    @Override
    public boolean queueInput(int type, Timestamp timestamp)
    {
        // The clock takes the input timestamp before the base class handles the input.
        this.frameSink.updateTime(timestamp);
        return super.queueInput(type, timestamp);
    }

    /**
     * Drains whatever the decoder still holds, using the same loop shape as processBuffer but with
     * drainDecodedData. The flushing flag is set first, so an empty read in a concurrent
     * processBuffer also sends end of stream. Returns false on an allocator or codec failure and
     * otherwise returns the result of sending end of stream.
     */
    public boolean drainOutput(int type)
    {
        flushing.set(true);

        // Drain the frames still held by the decoder.
        while (true)
        {
            AudioOutputPort out = this.outputPort;
            MediaSample sample = out.allocator.get();
            if (null == sample)
            {
                state = AudioDecoderError.ALLOCATOR_ERROR;
                return false;
            }

            int result = decoder.drainDecodedData(sample.getBuffer());
            if (result == 0)
            {
                sample.release();
                return out.sendEndOfStream();
            }
            if (result < 0)
            {
                state = AudioDecoderError.CODEC_ERROR;
                sample.release();
                return false;
            }

            sample.getBuffer().rewind();
            sample.setTrackIndex(result);
            sample.getBuffer().limit(sample.getCapacity());
            frameSink.process(sample);
            state = out.peer.getTarget().deliver(sample);
        }
    }

    @Override
    public boolean signalEndOfStream(int index)
    {
        return drainOutput(index);
    }

    @Override
    public boolean flush(int type)
    {
        // Clears the flag after flushing the decoder, so that later empty reads just return
        // instead of signalling end of stream.
        decoder.flush();
        flushing.set(false);
        return super.flush(type);
    }

    /**
     * Resets the state, the flag and the clock for a new run. The decoder is flushed only when the
     * input port is connected, since the decoder is prepared during the input format check.
     */
    public StatusCode2 start()
    {
        state = MediaStatus.SUCCESS;
        flushing.set(false);
        frameSink.reset();

        // Only flush the decoder when connected.
        if (inputPort.isConnected())
        {
            decoder.flush();
        }

        return MediaStatus.SUCCESS;
    }

    @Override
    public StatusCode2 doPrepare()
    {
        return start();
    }

    // Ports of this effect.
    public final AudioInputPort inputPort = new AudioInputPort(this);
    public final AudioOutputPort outputPort = new AudioOutputPort(this);

    // Decoder engine turning the bitstream into PCM.
    public final FdkAudioDecoder decoder = new FdkAudioDecoder();

    // Set while the decoder is being drained.
    public final AtomicBoolean flushing = new AtomicBoolean(false);

    // Timing of the decoded frames.
    public final AudioClock frameSink = new AudioClock();

    /**
     * The latest status, written by processBuffer and drainOutput and read by processBuffer before
     * it decodes anything.
     */
    public StatusCode2 state = MediaStatus.SUCCESS;
}
