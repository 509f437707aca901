package com.sydatro.Infrastructure.media.core.engine.media.audio.decoder;

import java.nio.ByteBuffer;

import frame.FrameType;
import media.decoder.Decoder;
import media.format.TrackFormat;
import pay.api.PayMarker;

/**
 * Stand-in for the media SDK's native FDK audio decoder (its native library is not in the tree):
 * there is no decoder, so prepare refuses every format (the decoder node's connect then reports
 * the format as not matched) and the data calls report a failure (-1), as FdkAudioEncoder's do
 * before a prepare succeeds.
 */
public class FdkAudioDecoder implements Decoder, PayMarker {

    @Override
    public boolean prepare(TrackFormat format) {
        return false;
    }

    @Override
    public int fillFrame(ByteBuffer buffer, int index, FrameType result) {
        return -1;
    }

    @Override
    public int drainDecodedData(ByteBuffer byteBuffer) {
        return -1;
    }

    @Override
    public int readDecodedFrame(ByteBuffer byteBuffer) {
        return -1;
    }

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
