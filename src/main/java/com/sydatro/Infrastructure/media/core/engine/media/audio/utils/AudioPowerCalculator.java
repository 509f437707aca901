/*
 * Wraps a native calculator that accumulates sample data and reports an RMS value and a maximum
 * value. prepare creates the native object from the encoding and sample rate of an AudioConfig;
 * putData feeds it, and calculateRMS and getMaxValue read from it. Before a successful prepare, or
 * after release, putData does nothing and both getters return -1.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.audio.AudioConfig;
import app.text.AppUtils;
import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class AudioPowerCalculator implements PayMarker {
    static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
    private long mHandle;

    private native long native_create(boolean isSampleFloat, int sampleRate);
    private native void native_release(long handle);
    private native void native_putData(long handle, ByteBuffer data, int sampleCount);
    private native void native_clear(long handle);
    private native float native_calculateRMS(long handle);
    private native float native_getMaxValue(long handle);

    public boolean prepare(AudioConfig audioConfig) {
        // Any existing handle is freed first, so calling prepare again replaces the old native
        // object instead of leaving it allocated.
        if (mHandle != 0) {
            native_release(mHandle);
        }
        boolean isSampleFloat = audioConfig.encoding.equals(AudioConfig.SampleEncoding.PCM_FLOAT);
        mHandle = native_create(isSampleFloat, audioConfig.sampleRate);
        // A zero handle from native_create makes prepare return false and leaves the object
        // unusable.
        return mHandle != 0;
    }

    public void putData(ByteBuffer data, int sampleCount) {
        if (mHandle == 0) return;
        native_putData(mHandle, data, sampleCount);
    }

    public float calculateRMS() {
        if (mHandle == 0) return -1f;
        return native_calculateRMS(mHandle);
    }

    public float getMaxValue() {
        if (mHandle == 0) return -1f;
        return native_getMaxValue(mHandle);
    }

    public void release() {
        if (mHandle == 0) return;
        try {
            native_release(mHandle);
        }
        finally {
            // The handle is zeroed in finally, so a throwing native release still leaves the
            // object marked as released.
            mHandle = 0;
        }
    }
}
