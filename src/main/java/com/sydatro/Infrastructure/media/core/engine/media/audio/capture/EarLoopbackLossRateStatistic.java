/*
 * Wraps a native counter of ear-loopback sample loss reached through a handle. prepare creates the
 * counter and configures it with a window length. The add methods feed loss and total sample
 * counts, getLossRate reads the rate, and release frees the counter. Without a live handle the add
 * calls do nothing and the rate is 0.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

import app.text.AppUtils;
import pay.api.PayMarker;

public class EarLoopbackLossRateStatistic implements PayMarker {
    static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    private long mHandle;

    public EarLoopbackLossRateStatistic() {
    }

    public void addLossSamples(int lossSamples) {
        if (mHandle != 0) {
            native_addLossSamples(mHandle, lossSamples);
        }
    }

    public void addTotalSamples(int totalSamples) {
        if (mHandle != 0) {
            native_addTotalSamples(mHandle, totalSamples);
        }
    }

    public double getLossRate() {
        if (mHandle == 0) {
            return 0.;
        }
        return native_getLossRate(mHandle);
    }

    /**
     * Any existing counter is freed before a new one is created. Calling prepare first with 200 ms
     * and then with 500 ms therefore leaves only the second counter alive.
     */
    public void prepare(int earWindowMs) {
        if (mHandle != 0) {
            native_release(mHandle);
        }
        mHandle = native_create();
        native_prepare(mHandle, earWindowMs);
    }

    public void release() {
        // Zeroing the handle turns later add calls into no-ops and makes a repeated release return
        // without calling native_release.
        if (mHandle != 0) {
            native_release(mHandle);
            mHandle = 0;
        }
    }

    private native long native_create();

    private native void native_addLossSamples(long handle, int lossSamples);

    private native void native_addTotalSamples(long handle, int totalSamples);

    private native double native_getLossRate(long handle);

    private native void native_prepare(long handle, int earWindowMs);

    private native void native_release(long handle);
}
