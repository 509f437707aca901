/*
 * Writes PCM to a file at the given path through a native encoder handle. prepare creates and
 * configures the encoder with rate, bit width and channels, writeSampleData passes PCM buffers on,
 * and finish ends the output. Each step returns ErrorCode2.OK for a zero native code and wraps any
 * other code in a new ErrorCode2.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.encoder;

import app.errorcode.CoreErrorCodes;

import app.errorcode.ErrorCode2;

import app.audio.AudioConfig;

import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class FlacAudioEncoder implements PayMarker {

    private long mHandle;

    public ErrorCode2 prepare(AudioConfig config, String flacFullPath) {
        if (mHandle != 0) {
            return CoreErrorCodes.ERROR_1001;
        }

        mHandle = native_create();

        if (mHandle == 0) {
            return CoreErrorCodes.ERROR_1002;
        }


        // Bit width is derived from bytes per sample; for example, 2 bytes gives 16.
        short errorCode = native_prepare(mHandle, config.sampleRate, config.encoding.bytesPerSample() * 8, config.channels,  flacFullPath);
        if (errorCode == 0) {
            return ErrorCode2.OK;
        } else {
            // Zeroing the handle on failure makes later writes and finish return ERROR_1003, and
            // lets prepare be called again.
            mHandle = 0;
            return new ErrorCode2(errorCode, false);
        }
    }

    public ErrorCode2 writeSampleData(ByteBuffer pcmBufferNoWrap, int bufferSize) {
        if (mHandle == 0) {
            return CoreErrorCodes.ERROR_1003;
        }

        short errorCode = native_writeSampleData(mHandle, pcmBufferNoWrap,  bufferSize);
        if (errorCode == 0) {
            return ErrorCode2.OK;
        } else {
            return new ErrorCode2(errorCode, false);
        }
    }

    public ErrorCode2 finish() {
        if (mHandle == 0) {
            return CoreErrorCodes.ERROR_1003;
        }

        // finish leaves the handle set, so a following prepare returns ERROR_1001.
        short errorCode = native_finish(mHandle);
        if (errorCode == 0) {
            return ErrorCode2.OK;
        } else {
            return new ErrorCode2(errorCode, false);
        }
    }


    private native long native_create();


    private native short native_prepare(long handle, int sampleRate, int sampleBitWidth, int channelCount, String flacFullPath);


    private native short native_writeSampleData(long handle, ByteBuffer pcmBufferNoWrap, int bufferSize);


    private native short native_finish(long handle);

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
}
