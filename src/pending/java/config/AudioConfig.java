package config;

/**
 * PCM layout that the media engine's audio tools (encoders, voice detector, power and channel
 * helpers) are prepared with: sample encoding, sample rate in Hz and channel count.
 */
public class AudioConfig {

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
    }

    public SampleEncoding sampleEncoding;

    public int sampleRate;

    public int channelCount;

    public AudioConfig(SampleEncoding sampleEncoding, int sampleRate, int channelCount) {
        this.sampleEncoding = sampleEncoding;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
