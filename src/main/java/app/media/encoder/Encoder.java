/*
 * Contract for an encoder that is prepared from an AudioConfig, encodes input into output buffers,
 * drains and flushes pending data, and reports its timestamp and format data, mostly through int
 * results.
 */
package app.media.encoder;

import app.time.Timestamp;
import app.media.gl.MediaFormatState;
import app.audio.AudioConfig;

import java.nio.ByteBuffer;

public interface Encoder {
    int drainEncodedData(ByteBuffer buffer);

    int encode(ByteBuffer input, int size, ByteBuffer output);

    int flush();

    MediaFormatState getMediaFormatExternalData();

    Timestamp getTimestamp();

    void newSegment(Timestamp timestamp);

    int prepare(AudioConfig config);

    int release();
}
