/*
 * Contract for one buffered media sample: a ByteBuffer with its size and capacity, a timestamp and
 * duration, a frame type and track index, a MediaFormatState setter with a second name for encoder
 * nodes, an EventSink and a CodecResult, and release to hand the sample back.
 */
package app.codec.api;

import frame.FrameType;
import app.lifecycle3.CodecResult;
import app.media.gl.MediaFormatState;
import app.time.Timestamp;

import java.nio.ByteBuffer;

public interface MediaSample {
    int getSize();

    Timestamp getTimestamp();

    void release();

    EventSink getListener();

    void setErrorHandler(MediaFormatState formatState);

    /** {@link #setErrorHandler} under the name the encoder nodes call it by. */
    default void setFormatState(MediaFormatState formatState) {
        setErrorHandler(formatState);
    }

    void setTimestamp(Timestamp timestamp);

    void setFrameType(FrameType frameType);

    int getCapacity();

    ByteBuffer getBuffer();

    FrameType getFrameType();

    CodecResult getCallback();

    void setTrackIndex(int i);

    void setDuration(Timestamp duration);

    Timestamp getDuration();
}
