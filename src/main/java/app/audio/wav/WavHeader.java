package app.audio.wav;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * The header of a RIFF/WAVE file: the format chunk's sample format, channels, rate and sample
 * size, and where the data chunk's samples start and how many bytes they take.
 */
public final class WavHeader {
    /** Format tag of integer PCM. */
    public static final int FORMAT_PCM = 1;
    /** Format tag of IEEE float samples. */
    public static final int FORMAT_FLOAT = 3;
    /** Format tag of the extensible format, whose sub-format names the real tag. */
    public static final int FORMAT_EXTENSIBLE = 0xFFFE;

    public int audioFormat;
    public int channelCount;
    public int sampleRate;
    public int bitsPerSample;
    /** File offset of the first sample byte. */
    public long dataOffset;
    /** Bytes of sample data, capped at what the file holds. */
    public long dataSize;

    /**
     * Reads the header from the start of the file and leaves the channel at the first sample byte.
     * A file that is not RIFF/WAVE, or lacks a format or data chunk, throws IOException.
     */
    public static WavHeader read(FileChannel channel) throws IOException {
        WavHeader header = new WavHeader();
        ByteBuffer buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        channel.position(0);
        readFully(channel, buffer, 12);
        if (buffer.getInt(0) != fourCc("RIFF") || buffer.getInt(8) != fourCc("WAVE")) {
            throw new IOException("not a RIFF/WAVE file");
        }
        boolean hasFormat = false;
        long fileSize = channel.size();
        while (channel.position() + 8 <= fileSize) {
            readFully(channel, buffer, 8);
            int id = buffer.getInt(0);
            long size = buffer.getInt(4) & 0xFFFFFFFFL;
            long chunkStart = channel.position();
            if (id == fourCc("fmt ")) {
                if (size < 16) {
                    throw new IOException("format chunk too short");
                }
                readFully(channel, buffer, 16);
                header.audioFormat = buffer.getShort(0) & 0xFFFF;
                header.channelCount = buffer.getShort(2) & 0xFFFF;
                header.sampleRate = buffer.getInt(4);
                header.bitsPerSample = buffer.getShort(14) & 0xFFFF;
                if (header.audioFormat == FORMAT_EXTENSIBLE && size >= 26) {
                    // The sub-format GUID starts 8 bytes into the extension; its first two bytes
                    // are the real format tag.
                    channel.position(chunkStart + 24);
                    readFully(channel, buffer, 2);
                    header.audioFormat = buffer.getShort(0) & 0xFFFF;
                }
                hasFormat = true;
            } else if (id == fourCc("data")) {
                if (!hasFormat) {
                    throw new IOException("data chunk before format chunk");
                }
                header.dataOffset = chunkStart;
                header.dataSize = Math.min(size, fileSize - chunkStart);
                channel.position(chunkStart);
                return header;
            }
            // Chunks are padded to an even size.
            channel.position(chunkStart + size + (size & 1));
        }
        throw new IOException(hasFormat ? "no data chunk" : "no format chunk");
    }

    private static void readFully(FileChannel channel, ByteBuffer buffer, int count) throws IOException {
        buffer.clear();
        buffer.limit(count);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new IOException("truncated wav header");
            }
        }
    }

    private static int fourCc(String id) {
        return (id.charAt(0) & 0xFF) | (id.charAt(1) & 0xFF) << 8 | (id.charAt(2) & 0xFF) << 16
                | (id.charAt(3) & 0xFF) << 24;
    }
}
