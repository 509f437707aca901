/*
 * Encodes 16-bit PCM through a native encoder held by a handle, and stamps output with a timestamp
 * derived from the count of consumed samples. prepare creates and configures the native encoder,
 * then builds a MediaFormat from the config, a header the native side writes, and the encoder
 * delay; getMediaFormatExternalData exposes that format. encode and drainEncodedData each reset
 * the destination buffer, recompute the timestamp, call native, and then refresh the consumed
 * count. newSegment sets the base time that timestamps add to, flush zeroes the count, and release
 * frees the handle. encode, drain, flush and release return -1 when no handle exists.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.encoder;

import app.media.encoder.Encoder;

import app.media.gl.MediaFormatState;

import app.time.Timestamp;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.audio.AudioConfig;

import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class FdkAudioEncoder implements Encoder, PayMarker {

    /**
     * This bit rate is passed to native_prepare whatever the config holds.
     */
    private static final int ENCODE_BIT_RATE = 128000;


    /**
     * Capacity of the direct buffer that native_readHeader writes into during prepare.
     */
    private static final int MAX_HEADER_SIZE = 64;

    private static final String TAG = "FdkAudioEncoder";

    private long mHandle;

    /**
     * Base time set by newSegment. Each timestamp is this value plus the duration of the consumed
     * samples.
     */
    private final Timestamp mNewSegmentTime = new Timestamp(0);
    /**
     * getTimestamp returns this same instance, and it is overwritten in place on every encode and
     * drain. A caller that keeps a reference therefore sees later values.
     */
    private final Timestamp mTimestamp = new Timestamp(0);

    private long mConsumedSamplesCount = 0;

    /**
     * Both values are saved by prepare and used only as the divisor in updateTimestamp.
     */
    private long mSampleRate;
    private int mChannelCount;

    private final MediaFormatState mMediaFormatExternalPackage = new MediaFormatState();

    @Override
    public int drainEncodedData(ByteBuffer dstAutoDeleteBuffer) {
        if (mHandle == 0) {
            return -1;
        }

        // Rewinding and setting the limit to capacity make the whole buffer writable, whatever
        // position and limit the caller left. remaining() then passes the full capacity to native.
        dstAutoDeleteBuffer.rewind();
        dstAutoDeleteBuffer.limit(dstAutoDeleteBuffer.capacity());

        // The timestamp is computed before the consumed count is refreshed below, so it reflects
        // the samples consumed up to the previous call.
        updateTimestamp();

        int dataSize = native_drainEncodedData(mHandle, dstAutoDeleteBuffer, dstAutoDeleteBuffer.remaining());

        mConsumedSamplesCount = native_getConsumedSamplesCount(mHandle);

        // A negative size is logged but still returned, so the caller receives the native error
        // code.
        if (dataSize < 0) {
            app.log.Logger.error(app.text.AppUtils.stripNoiseChars("Fdk$Aud%ioE&nco'der"),
                    app.text.AppUtils.stripNoiseChars("dra$in %fai&led': ") + dataSize);
        }

        return dataSize;
    }

    @Override
    public int encode(ByteBuffer srcAutoDeleteBuffer, int srcSize, ByteBuffer dstAutoDeleteBuffer) {
        if (mHandle == 0) {
            return -1;
        }

        dstAutoDeleteBuffer.rewind();
        dstAutoDeleteBuffer.limit(dstAutoDeleteBuffer.capacity());

        updateTimestamp();

        // The source offset comes from the buffer's current position. This method does not move
        // that position.
        int dataSize = native_encode(mHandle, srcAutoDeleteBuffer, srcAutoDeleteBuffer.position(), srcSize,
                dstAutoDeleteBuffer, dstAutoDeleteBuffer.remaining());

        mConsumedSamplesCount = native_getConsumedSamplesCount(mHandle);

        if (dataSize < 0) {
            app.log.Logger.error(app.text.AppUtils.stripNoiseChars("Fdk$Aud%ioE&nco'der"),
                    app.text.AppUtils.stripNoiseChars("enc$ode% fa&ile'd: ") + dataSize);
        }

        return dataSize;
    }

    @Override
    public int flush() {
        if (mHandle == 0) {
            return -1;
        }

        // With the count at zero, the next encode or drain stamps output at the segment base time.
        mConsumedSamplesCount = 0;

        return native_flush(mHandle);
    }

    @Override
    public MediaFormatState getMediaFormatExternalData() {
        return mMediaFormatExternalPackage;
    }

    @Override
    public Timestamp getTimestamp() {
        return mTimestamp;
    }

    @Override
    public void newSegment(Timestamp timestamp) {
        // Only the nanos value is copied, so later changes to the caller's Timestamp do not affect
        // this encoder.
        mNewSegmentTime.nanos = timestamp.nanos;
    }

    @Override
    public int prepare(AudioConfig config) {
        // A repeated prepare is treated as an error and returns -1.
        if (mHandle != 0) {
            return -1;
        }

        // Any encoding other than 16-bit PCM returns -1 before a native object is created.
        if (config.encoding != AudioConfig.SampleEncoding.PCM_16_BIT) {
            return -1;
        }

        mHandle = native_create();

        mSampleRate = config.sampleRate;
        mChannelCount = config.channels;


        // On a nonzero code, release frees the native object and zeroes the handle so prepare can
        // be tried again. The native code itself is returned rather than -1.
        int errCode = native_prepare(mHandle, config.sampleRate, config.channels, ENCODE_BIT_RATE);
        if (errCode != 0) {
            app.log.Logger.error(app.text.AppUtils.stripNoiseChars("Fdk$Aud%ioE&nco'der"),
                    app.text.AppUtils.stripNoiseChars("pre$par%e f&ail'ed:( ") + errCode);
            release();
            return errCode;
        }

        MediaFormat mediaFormat = MediaFormat.createAudioFormat(app.text.AppUtils.stripNoiseChars("aud$io/%mp4&a-l'atm"),
                config.sampleRate, config.channels);
        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("aac$-pr%ofi&le"), MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // The value is derived from the config. For example, 44100 Hz, 2 channels and a
        // bytesPerSample() of 2 give 44100*2*2*8 = 1411200.
        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("bit$rat%e"),
                config.sampleRate * config.channels * config.encoding.bytesPerSample() * 8);


        // The buffer is direct so native code can write into it. The limit is cut to the written
        // size so only the header bytes are attached. A size of zero or less attaches nothing.
        ByteBuffer headerBuffer = ByteBuffer.allocateDirect(MAX_HEADER_SIZE);
        int headerSize = native_readHeader(mHandle, headerBuffer, headerBuffer.remaining());
        if (headerSize > 0) {
            headerBuffer.limit(headerSize);
            mediaFormat.setByteBuffer(app.text.AppUtils.stripNoiseChars("csd$-0"), headerBuffer);
        }

        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("is-$adt%s"), 1);
        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("pcm$-en%cod&ing"), AudioFormat.ENCODING_PCM_16BIT);

        // The delay is queried from the prepared native encoder. Any negative native value becomes
        // -1.
        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("enc$ode%r-d&ela'y"), getEncodeDelaySamples());
        mediaFormat.setInteger(app.text.AppUtils.stripNoiseChars("enc$ode%r-p&add'ing"), 0);


        // The format is stored only on the success path, after every key has been set.
        mMediaFormatExternalPackage.format = mediaFormat;

        return 0;
    }

    @Override
    public int release() {
        if (mHandle == 0) {
            return -1;
        }

        int errCode = 0;
        try {
            // The finally block zeroes the handle even if native throws. A negative result is
            // logged and returned, but the handle is already zero.
            errCode = native_release(mHandle);
        } finally {
            mHandle = 0;
        }

        if (errCode < 0) {
            app.log.Logger.error(app.text.AppUtils.stripNoiseChars("Fdk$Aud%ioE&nco'der"),
                    app.text.AppUtils.stripNoiseChars("rel$eas%e f&ail'ed:( ") + errCode);
        }

        return errCode;
    }

    private native long native_create();

    private native int native_readHeader(long handle, ByteBuffer headerBuffer, int size);

    private native int native_prepare(long handle, int sampleRate, int channelCount, int bitRate);

    private native int native_encode(long handle, ByteBuffer srcBuffer, int offset, int srcSize,
                                     ByteBuffer dstBuffer, int dstSize);

    private native int native_drainEncodedData(long handle, ByteBuffer dstBuffer, int dstSize);

    private native int native_flush(long handle);

    private native int native_release(long handle);

    private native int native_getEncodeDelaySamples(long handle);

    private native int native_getEncodeFrameLength(long handle);

    private native int native_getConsumedSamplesCount(long handle);

    public int getEncodeDelaySamples() {
        int delaySamples = native_getEncodeDelaySamples(mHandle);
        // Every negative native result collapses to a single -1.
        return delaySamples < 0 ? -1 : delaySamples;
    }

    public int getEncodeFrameLength() {
        if (mHandle == 0) {
            // Without a handle this returns 0, not -1.
            return 0;
        }
        return native_getEncodeFrameLength(mHandle);
    }

    private void updateTimestamp() {
        // Example: 96000 consumed samples at 48000 Hz and 2 channels give 96000*1e9/96000 = 1e9
        // ns, one second after the segment base.
        mTimestamp.nanos = mNewSegmentTime.nanos + mConsumedSamplesCount * 1000L * 1000L * 1000L / (mSampleRate * mChannelCount);
    }

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
}
