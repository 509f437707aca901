package media.source;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

import app.errorcode.ErrorCode2;
import app.time.Timestamp;

/**
 * A media file reader: opens a path, lists its tracks and reads their samples in order.
 */
public interface AfterCallAction {

    /** Opens the file; a zero code means it can be read. */
    ErrorCode2 prepare(String path);

    int getTrackCount();

    MediaFormat getTrackMediaFormat(int trackIndex);

    /** Shifts the sample times reported for every track. */
    boolean setOffset(Timestamp offset);

    /**
     * Reads the next sample of the track into the buffer at offset; the byte count, or a negative
     * value at the end of the track.
     */
    int read(int trackIndex, ByteBuffer buffer, int offset);

    boolean seek(int trackIndex, Timestamp position, int mode);

    int getSampleFlags(int trackIndex);

    Timestamp getSampleTime(int trackIndex);

    Timestamp getSampleDuration(int trackIndex);

    void release();
}
