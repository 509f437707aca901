package app.audio.mix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

import app.audio.AudioConfig;
import app.codec.api.CallBizInfo;
import app.codec.api.MediaSample;
import app.codec.api.SampleQueue;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.StreamFormat;
import app.media.status.StatusCode;

/**
 * Converts PCM audio to the sample encoding it is built with: 16-bit samples to float (divided by
 * 32768) or float samples to 16-bit (scaled by 32767, rounded and clipped). The sample rate and
 * channel count pass unchanged (the scenes that build it name only the encoding). Audio already
 * in the target encoding, and other media, pass through as they are.
 */
public final class SampleConverter extends BaseProcessor {

    /** The encoding the output carries. */
    public final AudioConfig.SampleEncoding target;

    public SampleConverter(String name, AudioConfig.SampleEncoding target) {
        super(name, PortDirection.UP_STREAM);
        this.target = target;
    }

    @Override
    public Port.PortInput createEvent() {
        return new ConverterEvent(this, 0);
    }

    @Override
    public Port.PortOutput createState() {
        return new ConverterState(this, 0);
    }

    private static boolean isPcmAudio(StreamFormat format) {
        return format != null && format.config != null && format.mediaType == StreamFormat.MediaType.AUDIO
                && format.subType == StreamFormat.SubType.PCM_DATA;
    }

    /** The input's format with the target encoding; other formats as they are. */
    public StreamFormat outputFormat() {
        StreamFormat input = getAccountInfoDao.format;
        if (!isPcmAudio(input)) {
            return input;
        }
        AudioConfig config = new AudioConfig(target, input.config.sampleRate, input.config.channels);
        return new StreamFormat(input.majorType, input.subType, config, null, input.extraData);
    }

    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        StreamFormat format = getAccountInfoDao.format;
        if (!isPcmAudio(format) || format.config.encoding == target) {
            return StatusCode.SUCCESS;
        }
        SampleQueue allocator = outputPin.allocator;
        MediaSample output = allocator == null ? null : allocator.get();
        if (output == null) {
            return StatusCode.ALLOCATOR_ERROR;
        }
        int inBytes = format.config.encoding.bytesPerSample();
        int outBytes = target.bytesPerSample();
        ByteBuffer in = sample.getBuffer().duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer out = output.getBuffer().duplicate().order(ByteOrder.nativeOrder());
        // The filled byte count of a sample is its capacity (set with setTrackIndex).
        int count = Math.min(sample.getCapacity() / inBytes, output.getSize() / outBytes);
        for (int i = 0; i < count; i++) {
            if (target == AudioConfig.SampleEncoding.PCM_FLOAT) {
                out.putFloat(i * outBytes, in.getShort(i * inBytes) / 32768f);
            } else {
                int v = Math.round(in.getFloat(i * inBytes) * 32767f);
                out.putShort(i * outBytes, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v)));
            }
        }
        output.setTrackIndex(count * outBytes);
        // Crossed as in FuVideoProcessor, since the pool's setters fill the other getter's field.
        output.setTimestamp(sample.getDuration());
        output.setDuration(sample.getTimestamp());
        output.setFrameType(sample.getFrameType());
        sample.release();
        outputPin.deliver(output);
        // The input was released and the converted sample sent on here.
        return ProcessStatus.DROP;
    }

    public static final class ConverterEvent extends ProcessorEvent {
        public ConverterEvent(Port port, int index) {
            super(port, index);
        }
    }

    /** Offers the converted format downstream, with buffers sized for the target encoding. */
    public static final class ConverterState extends ProcessorState {
        public ConverterState(Port port, int index) {
            super(port, index);
        }

        @Override
        public Vector getOutputFormats() {
            PortInput input = owner.getAccountInfoDao;
            if (input == null || !input.isConnected() || input.format == null) {
                return null;
            }
            Vector<CodecResult> formats = new Vector<>();
            formats.add(((SampleConverter) owner).outputFormat());
            return formats;
        }

        @Override
        public CallBizInfo isFormatAcceptable(CodecResult fmt) {
            PortInput input = owner.getAccountInfoDao;
            if (input == null || !input.isConnected()) {
                return CallBizInfo.CONNECTED_FAILED;
            }
            return CallBizInfo.fromMatch(FormatMatcher.match(((SampleConverter) owner).outputFormat(), fmt));
        }

        @Override
        public int getAllocationSize(CodecResult fmt) {
            int size = super.getAllocationSize(fmt);
            SampleConverter converter = (SampleConverter) owner;
            StreamFormat input = converter.getAccountInfoDao.format;
            if (!isPcmAudio(input)) {
                return size;
            }
            return size / input.config.encoding.bytesPerSample() * converter.target.bytesPerSample();
        }
    }
}
