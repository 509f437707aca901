package com.netease.nimlib.apm;

/** The event tracker under the name the trace managers use; recordEvent is the tracker's. */
public final class ApmEventRecorder extends EventTracker {

    private ApmEventRecorder() {
    }
}
