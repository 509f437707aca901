package com.netease.nimlib.net.trace;

import com.netease.nimlib.log.Logger;

/**
 * Records the link failures the SDK traces (a login or a room enter that timed out, a link that
 * broke) in the trace log, with the address and room they concern.
 */
public final class TraceReporter {

    private static final TraceReporter INSTANCE = new TraceReporter();

    private TraceReporter() {
    }

    public static TraceReporter getInstance() {
        return INSTANCE;
    }

    public void traceConnectionBroken(String linkAddress, String roomId) {
        Logger.logTrace("trace room link broken: room " + roomId + ", address " + linkAddress);
    }

    public void traceEnterTimeout(String linkAddress, String roomId) {
        Logger.logTrace("trace room enter timeout: room " + roomId + ", address " + linkAddress);
    }

    public void traceLoginTimeout() {
        Logger.logTrace("trace login timeout");
    }

    public void traceLinkBroken() {
        Logger.logTrace("trace link broken");
    }
}
