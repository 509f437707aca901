package app.audio.wav;

import java.io.FileInputStream;
import java.io.IOException;

import app.audio.AudioConfig;
import app.errorcode.ErrorCode2;
import app.time.TimeConverter;
import app.time.Timestamp;

/**
 * Reads a .wav file: open parses its header into {@link #header} and {@link #info} and leaves
 * {@link #input} on the first sample; the reader (the WAV source) reads the samples from input's
 * channel and keeps the time fields up to date.
 */
public final class WavReader {
    /** The open file, or null before open and after release. */
    public FileInputStream input;
    public WavHeader header;
    /** The samples' PCM layout. */
    public final AudioConfig info = new AudioConfig();
    /** Bytes of sample data. */
    public long dataSize;
    /** Duration of all the sample data. */
    public final Timestamp duration = new Timestamp(0);
    /** Time of the next byte to read. */
    public final Timestamp timePosition = new Timestamp(0);
    /** Duration of the chunk read last. */
    public final Timestamp chunkDuration = new Timestamp(0);
    public final Timestamp lastDuration = new Timestamp(0);

    /**
     * Opens the file and reads its header. Integer PCM of 16 bits and float PCM of 32 bits are
     * taken; any other format, or a file that isn't WAVE, throws IOException.
     */
    public ErrorCode2 open(String path) throws IOException {
        if (input != null) {
            input.close();
            input = null;
        }
        FileInputStream stream = new FileInputStream(path);
        try {
            WavHeader parsed = WavHeader.read(stream.getChannel());
            AudioConfig.SampleEncoding encoding;
            if (parsed.audioFormat == WavHeader.FORMAT_PCM && parsed.bitsPerSample == 16) {
                encoding = AudioConfig.SampleEncoding.PCM_16_BIT;
            } else if (parsed.audioFormat == WavHeader.FORMAT_FLOAT && parsed.bitsPerSample == 32) {
                encoding = AudioConfig.SampleEncoding.PCM_FLOAT;
            } else {
                throw new IOException("unsupported wav format " + parsed.audioFormat + "/" + parsed.bitsPerSample);
            }
            if (parsed.channelCount <= 0 || parsed.sampleRate <= 0) {
                throw new IOException("bad wav format");
            }
            header = parsed;
            info.encoding = encoding;
            info.sampleRate = parsed.sampleRate;
            info.channels = parsed.channelCount;
            // Whole frames only.
            int frameSize = info.bytesPerFrame();
            dataSize = parsed.dataSize / frameSize * frameSize;
            TimeConverter.toTimestamp(dataSize, info, duration);
            timePosition.nanos = 0L;
            chunkDuration.nanos = 0L;
            lastDuration.nanos = 0L;
            input = stream;
            return ErrorCode2.OK;
        } catch (IOException | RuntimeException e) {
            stream.close();
            throw e;
        }
    }

    /** Moves the read position to the frame at the time, capped at the end of the data. */
    public void seek(Timestamp position) throws IOException {
        long bytes = TimeConverter.alignToFrame(position, info);
        if (bytes < 0L) {
            bytes = 0L;
        }
        if (bytes > dataSize) {
            bytes = dataSize;
        }
        input.getChannel().position(header.dataOffset + bytes);
        TimeConverter.toTimestamp(bytes, info, timePosition);
    }
}
