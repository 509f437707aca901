/*
 * Wraps a native analyser held by a long handle. prepare creates and configures it once, analyse
 * passes 16-bit PCM to it and returns its float result, and release frees it and zeroes the
 * handle.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.effect;

import app.audio.AudioConfig;

import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class VoiceActivityDetector implements PayMarker {

    /**
     * Zero means no native object exists. Every public method checks or resets this value.
     */
    private long mHandle;

    /**
     * @return -1.0 means failed to analyse
     */
    public float analyse(ByteBuffer pcm16bitData, int sampleCount) {
        if (mHandle == 0) {
            return -1.0f;
        }

        return native_analyse(mHandle, pcm16bitData, sampleCount);
    }

    public boolean prepare(AudioConfig config) {
        // A repeated prepare returns true without re-creating or re-configuring, so a different
        // config passed later has no effect until release.
        if (mHandle != 0) {
            return true;
        }

        mHandle = native_create();
        if (mHandle == 0) {
            return false;
        }

        return native_prepare(mHandle, config.sampleRate, config.channels);
    }

    public void release() {
        try {
            // The finally block zeroes the handle even if the native call throws, so a later
            // analyse returns -1 instead of reaching a freed object.
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    private native long native_create();

    private native void native_release(long handle);

    private native boolean native_prepare(long handle, int sampleRate, int channelCount);

    private native float native_analyse(long handle, ByteBuffer pcm16bitData, int sampleCount);

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
}
