/*
 * Scales audio samples by a gain through native code, for float or 16-bit samples held in a byte
 * array or a ByteBuffer. All four public methods share one guard. A negative size or negative gain
 * logs a warning and returns false. A size of zero returns true without a native call. Any other
 * size is passed to native unchanged, and the method returns true.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class AudioAmplitudeModifier implements PayMarker {

    public static final String TAG = "AudioAmplitudeModifier";
    public boolean modifyFloat(byte[] sampleBytes, float gain, int size) {
        // Only negative gains are rejected, so a gain of 0 passes through to native.
        if (size < 0 || gain < 0.0f) {
            app.log.Logger.warn(app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r"),
                    app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r m+odi,fyI-nt1.6 s/ize0 <=1 0 2|| 3gai4n <5 0"));
            return false;
        }

        // A size of zero short-circuits before native and still reports success.
        if (size == 0) {
            // nothing
            return true;
        }

        native_modifyFloat(sampleBytes, gain, size);
        return true;
    }
    /**
     * The ByteBuffer is handed to native without any change to its position or limit.
     */
    public boolean modifyFloatByteBuffer(ByteBuffer normalWriteBuffer, float gain, int size) {
        if (size < 0 || gain < 0.0f) {
            app.log.Logger.warn(app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r"),
                    app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r m+odi,fyF-loa.tBy/teB0uff1er 2siz3e <4= 05 ||6 ga7in 8< 0"));
            return false;
        }

        if (size == 0) {
            // nothing
            return true;
        }

        native_modifyFloatByteBuffer(normalWriteBuffer, gain, size);
        return true;
    }

    /**
     * These native routines take no handle, and the class keeps no state between calls.
     */
    private native void native_modifyFloat(byte[] sampleBytes, float gain, int size);
    private native void native_modifyFloatByteBuffer(ByteBuffer normalWriteBuffer, float gain, int size);

    /**
     * The guard matches modifyFloat; only the native routine differs.
     */
    public boolean modifyInt16(byte[] sampleBytes, float gain, int size) {
        if (size < 0 || gain < 0.0f) {
            app.log.Logger.warn(app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r"),
                    app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r m+odi,fyI-nt1.6 s/ize0 <=1 0 2|| 3gai4n <5 0"));
            return false;
        }

        if (size == 0) {
            // nothing
            return true;
        }

        native_modifyInt16(sampleBytes, gain, size);
        return true;
    }
    /**
     * The guard matches the other variants; the buffer is passed to native as is.
     */
    public boolean modifyInt16ByteBuffer(ByteBuffer normalWriteBuffer, float gain, int size) {
        if (size < 0 || gain < 0.0f) {
            app.log.Logger.warn(app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r"),
                    app.text.AppUtils.stripNoiseChars("Aud$ioA%mpl&itu'deM(odi)fie*r m+odi,fyI-nt1.6By/teB0uff1er 2siz3e <4= 05 ||6 ga7in 8< 0"));
            return false;
        }

        if (size == 0) {
            // nothing
            return true;
        }

        native_modifyInt16ByteBuffer(normalWriteBuffer, gain, size);
        return true;
    }


    private native void native_modifyInt16(byte[] sampleBytes, float gain, int size);
    private native void native_modifyInt16ByteBuffer(ByteBuffer normalWriteBuffer, float gain, int size);

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
}
