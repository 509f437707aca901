/*
 * Wraps a native object that rearranges interleaved audio from one channel count to another and
 * splits interleaved samples into separate per-channel destinations. The constructor obtains a
 * native handle. Every public method first checks that the handle is not zero, validates its
 * arguments, and then forwards to the matching native routine. release frees the handle and sets
 * it back to zero, so any later call logs an error and returns its failure value instead of
 * reaching native code. The array and buffer forms differ mainly in the data type passed through.
 * Before the call, the sample encoding becomes either a small type code or a bit count.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.audio.AudioConfig;
import log.Logger;
import app.text.AppUtils;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class AudioChannelConvertor implements PayMarker {
    private static final String TAG = "AudioChannelConvertor";
    static {
        // Runs once, when the class is first initialised, and loads the native library that
        // provides every native method below; if the library cannot be found, class initialisation
        // fails with an UnsatisfiedLinkError.
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    /**
     * Native object handle; zero means the object was never created or has been released, and
     * every public method treats zero as unusable.
     */
    private long mHandle = 0;
    public AudioChannelConvertor() {
        // Stores whatever native_create returns; if the result is zero, each later method logs an
        // error and returns false or -1 instead of calling native code.
        mHandle = native_create();
    }

    public void release() {
        // An already-zero handle is logged and left alone, so calling release twice never deletes
        // the native object twice.
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* re+lea,se -han.dle/ is0 nu1ll"));
            return;
        }
        native_delete(mHandle);
        // Reset after deletion so that later calls see the released state instead of passing a
        // freed handle to native code.
        mHandle = 0;
    }

    private native long native_create();
    private native void native_delete(long handle);
    private native int native_convertChannelByBuffer(
            long handle, byte[] src, byte[] dst, int srcChannelCount, int dstChannelCount, int sampleSize,
            int sampleEncoding);
    private native int native_convertChannelByByteBuffer(
            long handle, ByteBuffer src, ByteBuffer dst, int srcChannelCount, int dstChannelCount, int sampleSize,
            int sampleEncoding);
    private native int native_convertChannelByFloat(
            long handle, float[] src, float[] dst, int srcChannelCount, int dstChannelCount, int sampleSize);
    private native int native_convertChannelByInt16(
            long handle, short[] src, short[] dst, int srcChannelCount, int dstChannelCount, int sampleSize);
    /**
     * Writes each source channel into its own array in dsts; the ByteBuffer variants below also
     * receive each destination's capacity measured in samples.
     */
    private native int native_splitChannel(
            long handle, float[] src, ArrayList<float[]> dsts, int sampleCount, int srcChannelCount);
    private native int native_splitChannelByByteBuffer(
            long handle, ByteBuffer src, int sampleBits, int srcChannelCount, int sampleCount,
            ArrayList<ByteBuffer> dsts, int buffSamplesCapacity);
    private native int native_splitAndDuplicateChannel(
            long handle, ByteBuffer src, int sampleBits, int srcChannelCount, int sampleCount,
            int duplicationCount, ArrayList<ByteBuffer> dsts, int buffSamplesCapacity);

    /**
     * Converts float samples between channel counts into dst. Returns true as soon as the native
     * call has been made; the native int result is discarded, so true does not report how much was
     * written, and sampleSize is passed on unchecked.
     */
    public boolean convertChannel(float[] src, float[] dst, int srcChannelCount, int dstChannelCount, int sampleSize) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ ha0ndl1e i2s n3ull"));
            return false;
        }
        if (src == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0c =1= n2ull3 ||4 ds5t =6= n7ull"));
            return false;
        }
        // Only zero channel counts are rejected here; negative counts reach native code as they
        // are.
        if (srcChannelCount == 0 || dstChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0cCh1ann2elC3oun4t =5= 06 ||7 ds8tCh9ann:elC;oun<t === 0"));
            return false;
        }
        native_convertChannelByFloat(mHandle, src, dst, srcChannelCount, dstChannelCount, sampleSize);
        return true;
    }

    /**
     * Same checks and flow as the float form, for 16-bit samples held in short arrays.
     */
    public boolean convertChannel(short[] src, short[] dst, int srcChannelCount, int dstChannelCount, int sampleSize) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ ha0ndl1e i2s n3ull"));
            return false;
        }
        if (src == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0c =1= n2ull3 ||4 ds5t =6= n7ull"));
            return false;
        }
        if (srcChannelCount == 0 || dstChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0cCh1ann2elC3oun4t =5= 06 ||7 ds8tCh9ann:elC;oun<t === 0"));
            return false;
        }
        native_convertChannelByInt16(mHandle, src, dst, srcChannelCount, dstChannelCount, sampleSize);
        return true;
    }

    /**
     * Byte-array form: the encoding is mapped to the type code below, and any other encoding
     * returns false before native code runs.
     */
    @Deprecated
    public boolean convertChannel(byte[] src, byte[] dst, int srcChannelCount, int dstChannelCount, int sampleSize, AudioConfig.SampleEncoding sampleEncoding) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ ha0ndl1e i2s n3ull"));
            return false;
        }
        if (src == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0c =1= n2ull3 ||4 ds5t =6= n7ull"));
            return false;
        }
        if (srcChannelCount == 0 || dstChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0cCh1ann2elC3oun4t =5= 06 ||7 ds8tCh9ann:elC;oun<t === 0"));
            return false;
        }
        // native sample type code: 0 for 16-bit PCM, 1 for float PCM
        int type = 0;
        if (sampleEncoding == AudioConfig.SampleEncoding.PCM_16_BIT) {
            type = 0;
        }
        else if (sampleEncoding == AudioConfig.SampleEncoding.PCM_FLOAT) {
            type = 1;
        }
        else {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sa+mpl,e t-ype. no/t s0upp1ort"));
            return false;
        }

        native_convertChannelByBuffer(mHandle, src, dst, srcChannelCount, dstChannelCount, sampleSize, type);
        return true;
    }

    /**
     * Buffer form: same checks as the byte-array form, plus a sampleSize < 0 check, so a
     * sampleSize of zero still reaches native code. The native result is discarded here too.
     */
    public boolean convertChannel(ByteBuffer src, ByteBuffer dst, int srcChannelCount, int dstChannelCount, int sampleSize, AudioConfig.SampleEncoding sampleEncoding) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ ha0ndl1e i2s n3ull"));
            return false;
        }
        if (src == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0c =1= n2ull3 ||4 ds5t =6= n7ull"));
            return false;
        }
        if (srcChannelCount == 0 || dstChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0cCh1ann2elC3oun4t =5= 06 ||7 ds8tCh9ann:elC;oun<t === 0"));
            return false;
        }
        if (sampleSize < 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* co+nve,rtC-han.nel/ sr0cSa1mpl2eCo3unt4 < 50"));
            return false;
        }
        // native sample type code: 0 for 16-bit PCM, 1 for float PCM
        int type = 0;
        if (sampleEncoding == AudioConfig.SampleEncoding.PCM_16_BIT) {
            type = 0;
        }
        else if (sampleEncoding == AudioConfig.SampleEncoding.PCM_FLOAT) {
            type = 1;
        }
        else {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sa+mpl,e t-ype. no/t s0upp1ort"));
            return false;
        }
        native_convertChannelByByteBuffer(mHandle, src, dst, srcChannelCount, dstChannelCount, sampleSize, type);
        return true;
    }

    /**
     * Returns the native result, or -1 when a check fails. dsts must already hold exactly one
     * buffer per source channel, and all of them must have the same capacity.
     */
    public int splitAndDuplicateChannel(ByteBuffer src, AudioConfig.SampleEncoding sampleEncoding, int srcChannelCount, int sampleSize, int duplicationCount, ArrayList<ByteBuffer> dsts) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,And-Dup.lic/ate0Cha1nne2l h3and4le 5is 6nul7l"));
            return -1;
        }
        if (sampleEncoding != AudioConfig.SampleEncoding.PCM_16_BIT && sampleEncoding != AudioConfig.SampleEncoding.PCM_FLOAT) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,And-Dup.lic/ate0Cha1nne2l b3it 4per5 sa6mpl7e n8ot 9mat:ch"));
            return -1;
        }
        // Either count being zero makes the call fail; negative values are not caught here.
        if (srcChannelCount == 0 || duplicationCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,And-Dup.lic/ate0Cha1nne2l c3han4nel5Cou6nt 7equ8al 9zer:o"));
            return -1;
        }
        // Because srcChannelCount is nonzero and a list size cannot be negative, passing this
        // check guarantees that dsts.get(0) below exists; a null dsts throws NullPointerException
        // here instead of logging.
        if (dsts.size() != srcChannelCount) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,And-Dup.lic/ate0Cha1nne2l d3est4 bu5ffe6rs 7not8 eq9ual: ch;ann<els"));
            return -1;
        }
        ByteBuffer b1 = dsts.get(0);
        // Compares every buffer with the first one; any capacity mismatch returns -1 without
        // logging.
        for (int i = 1; i < dsts.size(); i++) {
            if (b1.capacity() != dsts.get(i).capacity()) {
                return -1;
            }
        }
        ByteBuffer b0 = dsts.get(0);
        // Converts the byte capacity into samples: with 2 bytes per sample, a 4096-byte buffer
        // holds 2048 samples. The first buffer stands in for all of them because the loop above
        // proved that they are equal.
        int sampleEachDstBuffCapacity = b0.capacity() / sampleEncoding.bytesPerSample();
        // Shifting left by 3 multiplies by 8, turning bytes into bits: 2 bytes gives 16 and 4
        // gives 32.
        int sampleBits = sampleEncoding.bytesPerSample() << 3;
        return native_splitAndDuplicateChannel(mHandle, src, sampleBits, srcChannelCount, sampleSize, duplicationCount, dsts, sampleEachDstBuffCapacity);
    }

    /**
     * Float-array split: it returns nothing, so results arrive only in the arrays held by dsts,
     * and the native result is discarded.
     */
    public void splitChannel(float[] src, ArrayList<float[]> dsts, int sampleCount, int srcChannelCount) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l h/and0le 1is 2nul3l"));
            return;
        }
        if (src == null || dsts == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l s/rc 0== 1nul2l |3| d4st 5== 6nul7l"));
            return;
        }
        if (srcChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l s/rcC0han1nel2Cou3nt 4== 50"));
            return;
        }
        native_splitChannel(mHandle, src, dsts, sampleCount, srcChannelCount);
    }

    /**
     * Returns the native result, or -1. Unlike splitAndDuplicateChannel, it does not compare
     * destination capacities, so only the first buffer's capacity is passed as the per-buffer
     * limit.
     */
    public int splitChannel(ByteBuffer src, AudioConfig.SampleEncoding sampleEncoding, int srcChannelCount, int sampleCount, ArrayList<ByteBuffer> dsts) {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l h/and0le 1is 2nul3l"));
            return -1;
        }
        if (sampleEncoding != AudioConfig.SampleEncoding.PCM_16_BIT && sampleEncoding != AudioConfig.SampleEncoding.PCM_FLOAT) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l b/it 0per1 sa2mpl3e n4ot 5mat6ch"));
            return -1;
        }
        if (srcChannelCount == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l c/han0nel1Cou2nt 3equ4al 5zer6o"));
            return -1;
        }
        if (dsts.size() != srcChannelCount) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor"), AppUtils.stripNoiseChars("Aud$ioC%han&nel'Con(ver)tor* sp+lit,Cha-nne.l d/est0 bu1ffe2rs 3not4 eq5ual6 ch7ann8els"));
            return -1;
        }
        ByteBuffer b0 = dsts.get(0);
        // Capacity in samples, taken from the first destination, for example 4096 bytes / 4 bytes
        // per sample = 1024.
        int sampleEachDstBuffCapacity = b0.capacity() / sampleEncoding.bytesPerSample();
        int sampleBits = sampleEncoding.bytesPerSample() << 3;
        return native_splitChannelByByteBuffer(mHandle, src, sampleBits, srcChannelCount, sampleCount, dsts, sampleEachDstBuffCapacity);
    }
}
