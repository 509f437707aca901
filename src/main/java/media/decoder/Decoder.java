/*
 * Declares the decoder operations as an interface: preparing from a track format, moving frame
 * data through ByteBuffers, flushing and releasing.
 */
package media.decoder;

import app.lifecycle3.CodecResult;
import frame.FrameType;
import media.format.TrackFormat;

import java.nio.ByteBuffer;

public interface Decoder {

    boolean prepare(TrackFormat format);

    int fillFrame(ByteBuffer buffer, int index, FrameType result);

    int drainDecodedData(ByteBuffer byteBuffer);

    int readDecodedFrame(ByteBuffer byteBuffer);

    void flush();

    void release();

}
