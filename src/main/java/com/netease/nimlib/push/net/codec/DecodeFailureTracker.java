package com.netease.nimlib.push.net.codec;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the frames the packet decoder could not read since the process started. */
public final class DecodeFailureTracker {

    private static final DecodeFailureTracker INSTANCE = new DecodeFailureTracker();

    private final AtomicInteger failures = new AtomicInteger();

    private DecodeFailureTracker() {
    }

    public static DecodeFailureTracker getInstance() {
        return INSTANCE;
    }

    public void onFailure() {
        LogProxy.logWarn(AppUtils.decode("Pac$ket%Dec&ode'r"), AppUtils.decode("dec$ode% fa&ilu're (cou)nt ") + failures.incrementAndGet());
    }
}
