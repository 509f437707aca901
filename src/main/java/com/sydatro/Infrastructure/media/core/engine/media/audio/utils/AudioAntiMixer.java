/*
 * Splits a mixed buffer into left and right destination buffers through a native object created in
 * the constructor and freed by release. The split call first checks that all three buffers have at
 * least size bytes remaining. It then runs native and advances each buffer's position by size, so
 * consecutive calls continue where the last one ended. After release the handle is zero and the
 * split returns false.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import pay.api.PayMarker;

import java.nio.ByteBuffer;

public class AudioAntiMixer implements PayMarker {

    private static final String TAG = "AudioAntiMixer";

    private long mHandle;

    public AudioAntiMixer() {
        // The native object is created immediately. A zero result leaves the handle at zero, so
        // every split call returns false.
        mHandle = native_create();
    }

    public boolean nonAverageAntiMixFloat(ByteBuffer mixedByteBuffer, ByteBuffer dstLeftByteBuffer, ByteBuffer dstRightByteBuffer, int size) {
        if (mHandle == 0) {
            return false;
        }

        // The right destination is checked against remaining(). The mixed and left buffers are
        // checked against remaining() as well.
        if (dstRightByteBuffer.remaining() < size) {
            return false;
        }

        if (mixedByteBuffer.remaining() < size || dstLeftByteBuffer.remaining() < size) {
            return false;
        }

        native_nonAverageAntiMixByByteBuffer(mHandle, mixedByteBuffer, dstLeftByteBuffer, dstRightByteBuffer, size);
        // Positions are advanced here because native receives only the buffers and a size. For
        // example, positions 0, 0 and 0 with size 512 all become 512. The native return value is
        // ignored.
        mixedByteBuffer.position(mixedByteBuffer.position() + size);
        dstLeftByteBuffer.position(dstLeftByteBuffer.position() + size);
        dstRightByteBuffer.position(dstRightByteBuffer.position() + size);
        return true;
    }


    public void release() {
        if (mHandle == 0) {
            app.log.Logger.info(app.text.AppUtils.stripNoiseChars("Aud$ioA%nti&Mix'er"),
                    app.text.AppUtils.stripNoiseChars("Aud$ioA%nti&Mix'er (rel)eas*e h+and,le -is .nul/l"));
            return;
        }

        // The finally block zeroes the handle even if delete throws, so a second release only logs
        // and returns.
        try {
            native_delete(mHandle);
        } finally {
            mHandle = 0;
        }
    }


    private native long native_create();

    private native void native_delete(long handlePtr);

    public native long native_nonAverageAntiMixByByteBuffer(long handlePtr, ByteBuffer mixedByteBuffer, ByteBuffer dstLeftByteBuffer, ByteBuffer dstRightByteBuffer, int size);

    static {
        System.loadLibrary(app.text.AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }
}
