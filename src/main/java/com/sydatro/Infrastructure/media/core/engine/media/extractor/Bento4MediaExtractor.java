/*
 * Reads the tracks of a media file through a native extractor held by a long handle, and serves
 * sample data, timestamps, flags and a MediaFormat for each track. prepare must succeed first;
 * before that and after release, the methods that use the handle return zero, empty, -1 or false
 * results. Calling getTrackMediaFormat on a video track records it as the video track, and only
 * then does the offset from setOffset apply. read counts video frames, getSampleTime shifts video
 * timestamps by a growing per-frame step capped at the offset and keeps them from going backwards,
 * and seek moves the target by the offset and restarts the count.
 */
package com.sydatro.Infrastructure.media.core.engine.media.extractor;

import analytics.params.FileStringUtils;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import app.errorcode.ErrorCode2;
import app.errorcode.ServerErrorCodes;

import app.text.AppUtils;

import app.time.Timestamp;

import source.AfterCallAction;

import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Bento4MediaExtractor implements AfterCallAction, PayMarker {
    static {
        // Loads the native library when the class initializes, so the native_ methods below can be
        // bound.
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    /**
     * Native extractor instance from native_create; zero means there is no extractor, which
     * isExtractorReady tests and release restores.
     */
    private long mHandle;

    /**
     * These Timestamps are reused and mSampleTime and mSampleDuration are returned directly, so a
     * caller's value is overwritten by the next call of the same method.
     */
    private final Timestamp mSampleTime = new Timestamp(0);
    private final Timestamp mPreviousSampleTime = new Timestamp(0);
    private final Timestamp mOffset = new Timestamp(0);
    private final Timestamp mRealSeekTime = new Timestamp(0);
    private final Timestamp mOffsetTimePerFrame = new Timestamp(0);
    /**
     * Per-frame step toward the offset; setOffset sets it to 10 ms with the offset's sign, or to
     * zero.
     */
    private final Timestamp mOffsetStepTime = Timestamp.fromMillis(10);
    private final Timestamp mSampleDuration = new Timestamp(0);
    /**
     * Video reads since the last video seek; it sets how much of the offset getSampleTime applies.
     */
    private long mFrameCount = 0;
    /**
     * Stays -1 until getTrackMediaFormat meets a video track, so offset handling is off until
     * then.
     */
    private int mVideoTrack = -1;

    /**
     * start and stop do no work and always report success.
     */
    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    @Override
    public Timestamp getSampleDuration(int track) {
        if (!isExtractorReady()) {
            mSampleDuration.nanos =  0;
            return mSampleDuration;
        }
        // The native call reports the duration in microseconds.
        mSampleDuration.setMicros(native_getSampleDurationUs(mHandle, track));
        return mSampleDuration;
    }

    @Override
    public int getSampleFlags(int track) {
        if (!isExtractorReady()) {
            return 0;
        }

        int flags = 0;
        // The two native checks are independent, so a sample can carry both flags.
        if (native_isCodecConfig(mHandle, track)) {
            flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
        }
        if (native_isEndOfStream(mHandle, track)) {
            flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        return flags;
    }

    @Override
    public Timestamp getSampleTime(int track) {
        if (!isExtractorReady()) {
            mSampleTime.nanos = 0;
            return mSampleTime;
        }
        long time = native_getSamplePtsUs(mHandle, track);
        mSampleTime.setMicros(time);

        // With an offset of 30 ms and a step of 10 ms, after 2 video reads the shift is 20 ms, so
        // a 100 ms sample reports 80 ms. After 5 reads, 50 ms is capped to 30 ms. A negative
        // offset gives negative shifts, which move times later.
        if (mOffset.nanos != 0 && track == mVideoTrack) {
            mOffsetTimePerFrame.nanos = mFrameCount * mOffsetStepTime.nanos;
            if (Math.abs(mOffsetTimePerFrame.nanos) > Math.abs(mOffset.nanos)) {
                mOffsetTimePerFrame.nanos = mOffset.nanos;
            }
            mSampleTime.subtract(mOffsetTimePerFrame);
            // Keeps reported video times from going backwards as the shift grows; an earlier
            // result is raised to the previous one.
            if (mPreviousSampleTime.isNegative()) {
                mPreviousSampleTime.nanos = 0;
            }
            if (mSampleTime.isBefore(mPreviousSampleTime)) {
                mSampleTime.nanos = mPreviousSampleTime.nanos;
            }
            mPreviousSampleTime.nanos = mSampleTime.nanos;
        }
        return mSampleTime;
    }

    @Override
    public int getTrackCount() {
        if (!isExtractorReady()) {
            return 0;
        }
        return native_getTrackCount(mHandle);
    }

    @Override
    public MediaFormat getTrackMediaFormat(int track) {
        if (!isExtractorReady()) {
            return new MediaFormat();
        }
        final String mime = native_getTrackMimeType(mHandle, track);
        // A track without a MIME type stops format creation with an exception that includes the
        // track number.
        if (mime == null) {
            throw new RuntimeException(FileStringUtils.appendTranslatedInt("Get$ mi%me &typ'e f(ail)ed:* ", new StringBuilder(), track));
        }

        MediaFormat format;
        final int type = native_getTrackType(mHandle, track);
        switch (type) {
            case TRACK_TYPE_AUDIO:
                format = MediaFormat.createAudioFormat(mime,
                        native_getAudioSampleRate(mHandle, track),
                        native_getAudioChannelCount(mHandle, track));
                // The PCM encoding is added only on API 24 and above; sample sizes other than 16
                // or 32 throw.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int pcmEncoding = getAndroidPcmEncoding(native_getAudioSampleSize(mHandle, track));
                    format.setInteger(AppUtils.stripNoiseChars("pcm$-en%cod&ing"), pcmEncoding);
                }
                // The native encoder delay is a long and is narrowed to int for the format.
                final long encodeDelay = native_getAudioEncodeDelay(mHandle, track);
                format.setInteger(AppUtils.stripNoiseChars("enc$ode%r-d&ela'y"), (int) encodeDelay);
                break;
            case TRACK_TYPE_VIDEO:
                // Records this track for the timestamp offset in getSampleTime, read and seek.
                mVideoTrack = track;
                format = MediaFormat.createVideoFormat(mime,
                        native_getVideoWidth(mHandle, track),
                        native_getVideoHeight(mHandle, track));
                final int frameRate = native_getVideoFrameRate(mHandle, track);
                format.setInteger(AppUtils.stripNoiseChars("fra$me-%rat&e"), frameRate);
                break;
            default:
                // Track types other than audio and video get an empty MediaFormat, with no
                // duration or header.
                format = null;
                break;
        }

        if (format != null) {
            // Converts milliseconds to microseconds, e.g. 2500 ms becomes 2,500,000.
            final long duration = native_getTrackDurationMs(mHandle, track);
            format.setLong(AppUtils.stripNoiseChars("dur$ati%onU&s"), duration * 1000);

            // The header is read into a 128-byte scratch buffer, and then the hSize bytes the
            // native call reports are copied into a buffer of exactly that size, which is attached
            // to the format.
            ByteBuffer hBuffer = ByteBuffer.allocateDirect(128).order(ByteOrder.nativeOrder());
            final int hSize = native_readHeader(mHandle, track, hBuffer, hBuffer.limit());
            ByteBuffer header = ByteBuffer.allocateDirect(hSize).order(ByteOrder.nativeOrder());
            hBuffer.rewind();
            hBuffer.limit(hSize);

            header.put(hBuffer);
            header.rewind();
            format.setByteBuffer(AppUtils.stripNoiseChars("csd$-0"), header);
        } else {
            format = new MediaFormat();
        }
        return format;
    }

    @Override
    public ErrorCode2 prepare(String path) {
        // A second prepare without release fails with 501; a zero handle from native_create fails
        // with 502.
        if (isExtractorReady()) {
            return ServerErrorCodes.SERVER_ERROR_501;
        }
        mSampleTime.nanos = 0;
        mSampleDuration.nanos = 0;
        mHandle = native_create();
        if (!isExtractorReady()) {
            return ServerErrorCodes.SERVER_ERROR_502;
        }
        final short errorCode = native_prepare(mHandle, path);
        // A native failure releases the handle, so the object can be prepared again, and the
        // native code is wrapped in an ErrorCode2.
        if (errorCode != 0) {
            release();
            return new ErrorCode2(errorCode, false);
        }
        return ErrorCode2.OK;
    }

    @Override
    public int read(int track, ByteBuffer buffer, int offset) {
        if (!isExtractorReady()) {
            return -1;
        }
        // The native read is given the buffer's current limit as its capacity. Because a
        // successful read lowers the limit to the amount read, a caller that reuses the buffer
        // must reset its limit first. For example, with a 4096 limit and 1500 bytes read, the
        // limit becomes 1500.
        buffer.rewind();
        int amount = native_read(mHandle, track, buffer, offset, buffer.limit());
        if (amount >= 0) {
            buffer.limit(amount);
        }

        // Counts every video read, including ones that return a negative amount.
        if (track == mVideoTrack) {
            mFrameCount++;
        }
        return amount;
    }

    @Override
    public void release() {
        if (!isExtractorReady()) {
            return;
        }
        try {
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    @Override
    public boolean seek(int track, Timestamp time, int mode) {
        if (!isExtractorReady()) {
            return false;
        }
        // A video seek to 1000 ms with a 30 ms offset asks the native side for 1030 ms. Negative
        // results are clamped to 0. The frame count restarts, so the first sample after the seek
        // reports about 1030 ms and the shift then ramps toward 30 ms.
        mRealSeekTime.nanos = time.nanos;
        if (track == mVideoTrack) {
            mRealSeekTime.add(mOffset);
            if (mRealSeekTime.isNegative()) {
                mRealSeekTime.nanos = 0;
            }
            mFrameCount = 0;
            mPreviousSampleTime.nanos = 0;
        }
        // Seek time is passed in milliseconds; only a native result of 0 counts as success.
        return native_seek(mHandle, track, mRealSeekTime.toMillis(), mode) == 0;
    }

    @Override
    public boolean setOffset(Timestamp time) {
        // Needs no extractor; the offset is kept for later video calls and the method always
        // returns true.
        mOffset.nanos = time.nanos;
        if (mOffset.isNegative()) {
            mOffsetStepTime.setMillis(-10);
        } else if (time.isPositive()) {
            mOffsetStepTime.setMillis(10);
        } else {
            mOffsetStepTime.setMillis(0);
        }
        return true;
    }

    // ===========================================================
    // Helpers
    // ===========================================================

    private boolean isExtractorReady() {
        return mHandle != 0;
    }

    /**
     * Maps the native sample size in bits: 16 to 16-bit PCM and 32 to float PCM; any other size
     * throws.
     */
    private int getAndroidPcmEncoding(int sampleSize) {
        int encoding;
        switch (sampleSize) {
            case 16:
                encoding = AudioFormat.ENCODING_PCM_16BIT;
                break;
            case 32:
                encoding = AudioFormat.ENCODING_PCM_FLOAT;
                break;
            default:
                throw new IllegalArgumentException(FileStringUtils.appendTranslatedInt("Uns$upp%ort&ed 'sam(ple) si*ze:+ ", new StringBuilder(), sampleSize));
        }
        return encoding;
    }

    // ===========================================================
    // Native Methods
    // ===========================================================

    private static final int TRACK_TYPE_AUDIO = 0;
    private static final int TRACK_TYPE_VIDEO = 1;

    private native long native_create();
    private native void native_release(long handle);

    private native short native_prepare(long handle, String path);
    private native int native_getTrackCount(long handle);

    private native int native_getTrackType(long handle, int track);
    private native String native_getTrackMimeType(long handle, int track);
    private native int native_readHeader(long handle, int track, ByteBuffer buffer, int offset);
    private native long native_getTrackDurationMs(long handle, int track);

    private native int native_getVideoWidth(long handle, int track);
    private native int native_getVideoHeight(long handle, int track);
    private native int native_getVideoFrameRate(long handle, int track);

    private native int native_getAudioSampleSize(long handle, int track);
    private native int native_getAudioSampleRate(long handle, int track);
    private native int native_getAudioChannelCount(long handle, int track);
    private native long native_getAudioEncodeDelay(long handle, int track);

    private native int native_read(long handle, int track, ByteBuffer buffer, int offset, int capacity);
    private native int native_seek(long handle, int track, long time, int type);

    private native long native_getSampleDurationUs(long handle, int track);
    private native boolean native_isCodecConfig(long handle, int track);
    private native boolean native_isEndOfStream(long handle, int track);
    private native long native_getSamplePtsUs(long handle, int track);
}
