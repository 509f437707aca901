package app.audio.mix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.audio.AudioConfig;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.StreamFormat;
import app.media.status.StatusCode;

/**
 * Scales PCM audio by a gain set with {@link #setGain} (1 leaves it as it is). 16-bit samples are
 * clipped to their range; other media pass unchanged.
 */
public final class AmplitudeModifier extends BaseProcessor {

    private volatile float gain = 1f;

    public AmplitudeModifier(String name) {
        super(name, PortDirection.UP_STREAM);
    }

    /** Negative gains are refused. */
    public boolean setGain(float gain) {
        if (gain < 0f) {
            return false;
        }
        this.gain = gain;
        return true;
    }

    public float getGain() {
        return gain;
    }

    @Override
    public Port.PortInput createEvent() {
        return new AmplitudeEvent(this, 0);
    }

    @Override
    public Port.PortOutput createState() {
        return new AmplitudeState(this, 0);
    }

    @Override
    public StatusCode2 doProcess(MediaSample sample) {
        float g = gain;
        StreamFormat format = getAccountInfoDao.format;
        if (g == 1f || format == null || format.mediaType != StreamFormat.MediaType.AUDIO
                || format.subType != StreamFormat.SubType.PCM_DATA) {
            return StatusCode.SUCCESS;
        }
        ByteBuffer buffer = sample.getBuffer().duplicate().order(ByteOrder.nativeOrder());
        int size = sample.getCapacity();
        if (format.config.encoding == AudioConfig.SampleEncoding.PCM_FLOAT) {
            for (int i = 0; i + 4 <= size; i += 4) {
                buffer.putFloat(i, buffer.getFloat(i) * g);
            }
        } else {
            for (int i = 0; i + 2 <= size; i += 2) {
                int v = Math.round(buffer.getShort(i) * g);
                buffer.putShort(i, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v)));
            }
        }
        return StatusCode.SUCCESS;
    }

    public static final class AmplitudeEvent extends ProcessorEvent {
        public AmplitudeEvent(Port port, int index) {
            super(port, index);
        }
    }

    public static final class AmplitudeState extends ProcessorState {
        public AmplitudeState(Port port, int index) {
            super(port, index);
        }
    }
}
