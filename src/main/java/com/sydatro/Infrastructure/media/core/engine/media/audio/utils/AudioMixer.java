/*
 * Wraps a native mixer that combines two sources, sample by sample, into a destination in three
 * modes: average, non-average and direct add. Each mode has a float-array form and a ByteBuffer
 * form. The array forms reject null arguments and return true once the native call has been made.
 * The buffer forms check the space remaining in each buffer, call native code, and then advance
 * all three buffer positions by sampleSize, so repeated calls move forward through the same
 * buffers. release frees the handle at most once and zeroes it.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import log.Logger;
import app.text.AppUtils;
import pay.api.PayMarker;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioMixer implements PayMarker {
    private static final String TAG = "AudioMixer";
    static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    /**
     * Zero means there is no usable native mixer; each mix method then returns false.
     */
    private long mHandle = 0;
    public AudioMixer() {
        mHandle = native_create();
    }

    private native long native_create();
    private native void native_delete(long handle);
    public native void native_averageMix(long handle, float[] srcA, float[] srcB, float[] dst, int sampleSize);
    public native void native_nonAverageMix(long handle, float[] srcA, float[] srcB, float[] dst, int sampleSize);
    private native void native_directAddMix(long handle, float[] srcA, float[] srcB, float[] dst, int sampleSize);
    public native void native_averageMixByByteBuffer(long handle, ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize);
    public native void native_nonAverageMixByByteBuffer(long handle, ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize);
    private native void native_directAddMixByByteBuffer(long handle, ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize);

    public boolean averageMix(float[] srcA, float[] srcB, float[] dst, int sampleSize) {
        if (mHandle == 0) return false;
        if (srcA == null || srcB == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .is /nul0l"));
            return false;
        }
        // A short array is only logged; the call still goes on to native code with the given
        // sampleSize and returns true.
        if (srcA.length < sampleSize || srcB.length < sampleSize || dst.length < sampleSize) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .len/gth0 < 1sam2ple3Siz4e"));
        }
        native_averageMix(mHandle, srcA, srcB, dst, sampleSize);
        return true;
    }

    public boolean nonAverageMix(float[] srcA, float[] srcB, float[] dst, int sampleSize) {
        if (mHandle == 0) return false;
        if (srcA == null || srcB == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .is /nul0l"));
            return false;
        }
        if (srcA.length < sampleSize || srcB.length < sampleSize || dst.length < sampleSize) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .len/gth0 < 1sam2ple3Siz4e"));
        }
        native_nonAverageMix(mHandle, srcA, srcB, dst, sampleSize);
        return true;
    }

    public boolean directAddMix(float[] srcA, float[] srcB, float[] dst, int sampleSize) {
        if (mHandle == 0) return false;
        if (srcA == null || srcB == null || dst == null) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .is /nul0l"));
            return false;
        }
        if (srcA.length < sampleSize || srcB.length < sampleSize || dst.length < sampleSize) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r a'ver(age)Mix* sr+c o,r d-st .len/gth0 < 1sam2ple3Siz4e"));
        }
        native_directAddMix(mHandle, srcA, srcB, dst, sampleSize);
        return true;
    }

    /**
     * In the buffer forms, sampleSize is compared with remaining(), so it is measured
     * in buffer elements. dst, srcA and srcB must each have sampleSize left after their
     * current position.
     */
    public boolean averageMix(ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize) {
        if (mHandle == 0) return false;
        // When any buffer is short, the method returns false before native code runs and leaves
        // every position unchanged.
        if (dst.remaining() < sampleSize) {
            return false;
        }
        if (srcA.remaining() < sampleSize || srcB.remaining() < sampleSize) {
            return false;
        }
        // After mixing, each position is moved forward by sampleSize. For example, with positions
        // 0, 0, 0 and sampleSize 256, all three positions end at 256. Casting to Buffer binds the
        // call to Buffer.position(int), which exists on every Java version.
        native_averageMixByByteBuffer(mHandle, srcA, srcB, dst, sampleSize);
        ((Buffer) srcA).position(srcA.position() + sampleSize);
        ((Buffer) srcB).position(srcB.position() + sampleSize);
        ((Buffer) dst).position(dst.position() + sampleSize);
        return true;
    }

    /**
     * Same checks and position advance as the buffer averageMix, using the non-average native
     * routine.
     */
    public boolean nonAverageMix(ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize) {
        if (mHandle == 0) return false;
        if (dst.remaining() < sampleSize) {
            return false;
        }
        if (srcA.remaining() < sampleSize || srcB.remaining() < sampleSize) {
            return false;
        }
        native_nonAverageMixByByteBuffer(mHandle, srcA, srcB, dst, sampleSize);
        ((Buffer) srcA).position(srcA.position() + sampleSize);
        ((Buffer) srcB).position(srcB.position() + sampleSize);
        ((Buffer) dst).position(dst.position() + sampleSize);
        return true;
    }

    /**
     * Same checks and position advance as the buffer averageMix, using the direct-add native
     * routine.
     */
    public boolean directAddMix(ByteBuffer srcA, ByteBuffer srcB, ByteBuffer dst, int sampleSize) {
        if (mHandle == 0) return false;
        if (dst.remaining() < sampleSize) {
            return false;
        }
        if (srcA.remaining() < sampleSize || srcB.remaining() < sampleSize) {
            return false;
        }
        native_directAddMixByByteBuffer(mHandle, srcA, srcB, dst, sampleSize);
        ((Buffer) srcA).position(srcA.position() + sampleSize);
        ((Buffer) srcB).position(srcB.position() + sampleSize);
        ((Buffer) dst).position(dst.position() + sampleSize);
        return true;
    }

    public void release() {
        if (mHandle == 0) {
            Logger.error(AppUtils.stripNoiseChars("Aud$ioM%ixe&r"), AppUtils.stripNoiseChars("Aud$ioM%ixe&r r'ele(ase) ha*ndl+e i,s n-ull"));
            return;
        }
        try {
            native_delete(mHandle);
        }
        finally {
            mHandle = 0;
        }
    }
}
