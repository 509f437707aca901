/*
 * Wraps a native counter that is configured from an AudioConfig, is fed buffers tagged with stream
 * timestamps, and returns power values as an int array. The constructor creates the handle, and
 * release frees it and zeroes it. flush, init, process and release skip native code when the
 * handle is zero; GetPowerCountValues and clear pass the handle on without checking it.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import app.audio.AudioConfig;
import app.text.AppUtils;
import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class AudioFrequencyMaxPowerCounter implements PayMarker
{
    static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    private long mHandle = 0;

    public AudioFrequencyMaxPowerCounter() {
        mHandle = native_create();
    }

    private native long native_create();
    private native void native_release(long handle);
    private native boolean native_init(long handle, int sampleRate, int sampleBits, int channelCount, boolean isFloat);
    private native void native_clear(long handle);
    private native int[] native_getPowerValues(long handle);
    private native int native_processFloat(long handle, ByteBuffer buffer, long streamTimestamp);
    private native void native_flush(long handle);

    public int[] GetPowerCountValues() {
        return native_getPowerValues(mHandle);
    }

    public void clear() {
        native_clear(mHandle);
    }

    public void flush() {
        if (mHandle == 0) return;
        native_flush(mHandle);
    }

    public boolean init(AudioConfig audioConfig) {
        if (mHandle == 0) return false;
        // Only PCM_FLOAT sets isFloat; every other encoding is reported as integer samples.
        boolean isFloat = audioConfig.encoding.equals(AudioConfig.SampleEncoding.PCM_FLOAT);
        // Bytes are shifted left by 3 to give bits, so 2 bytes becomes 16.
        int sampleBits = audioConfig.encoding.bytesPerSample() << 3;
        return native_init(mHandle, audioConfig.sampleRate, sampleBits, audioConfig.channels, isFloat);
    }

    public int process(ByteBuffer buffer, long  streamTimestamp) {
        if (mHandle == 0) return -1;
        // Returns the native result directly, or -1 when there is no handle.
        return native_processFloat(mHandle, buffer, streamTimestamp);
    }

    public void release() {
        if (mHandle == 0) return;
        try {
            native_release(mHandle);
        }
        finally {
            mHandle = 0;
        }
    }
}
