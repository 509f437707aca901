package app.audio;

import android.media.AudioFormat;

/**
 * PCM layout of an audio stream: sample encoding, sample rate in Hz and channel count.
 * Formats carry it as their audio block; copy, copyFrom and copyInto take the destination first.
 */
public final class AudioConfig {

    public enum SampleEncoding {
        PCM_16_BIT(2),
        PCM_FLOAT(4);

        private final int bytes;

        SampleEncoding(int bytes) {
            this.bytes = bytes;
        }

        public int bytesPerSample() {
            return bytes;
        }

        public int getByteSize() {
            return bytes;
        }
    }

    /** The encodings under the other name some callers use. */
    public static final class Encoding {
        public static final SampleEncoding PCM_16_BIT = SampleEncoding.PCM_16_BIT;
        public static final SampleEncoding PCM_FLOAT = SampleEncoding.PCM_FLOAT;

        private Encoding() {
        }
    }

    public SampleEncoding encoding;

    public int sampleRate;

    public int channels;

    /** 16-bit PCM with rate and channels still 0, to be filled by copy. */
    public AudioConfig() {
        this(SampleEncoding.PCM_16_BIT, 0, 0);
    }

    public AudioConfig(SampleEncoding encoding, int sampleRate, int channels) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    public AudioConfig(AudioConfig other) {
        this(other.encoding, other.sampleRate, other.channels);
    }

    /** The android.media.AudioFormat encoding constant of an encoding. */
    public static int toPcmEncoding(SampleEncoding encoding) {
        return encoding == SampleEncoding.PCM_FLOAT ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;
    }

    public static int toEncodingValue(SampleEncoding encoding) {
        return toPcmEncoding(encoding);
    }

    /** The output channel mask for a channel count: mono, stereo, else the front channels. */
    public static int toChannelMask(int channels) {
        switch (channels) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    /** Bytes of one frame: one sample for each channel. */
    public int bytesPerFrame() {
        return encoding.bytesPerSample() * channels;
    }

    public static void copy(AudioConfig dst, AudioConfig src) {
        dst.encoding = src.encoding;
        dst.sampleRate = src.sampleRate;
        dst.channels = src.channels;
    }

    public static void copyFrom(AudioConfig dst, AudioConfig src) {
        copy(dst, src);
    }

    public static void copyInto(AudioConfig dst, AudioConfig src) {
        copy(dst, src);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioConfig)) {
            return false;
        }
        AudioConfig other = (AudioConfig) o;
        return encoding == other.encoding && sampleRate == other.sampleRate && channels == other.channels;
    }

    @Override
    public int hashCode() {
        return (encoding == null ? 0 : encoding.hashCode()) * 31 * 31 + sampleRate * 31 + channels;
    }

    @Override
    public String toString() {
        return encoding + "/" + sampleRate + "/" + channels;
    }
}
