package com.google.firebase.remoteconfig.internal.rollouts;

import com.netease.nimlib.report.LoginReporter;
import com.netease.nimlib.report.model.ReportEvent;

/**
 * A task chosen by kind (a lambda of the IM SDK's code, under this short name): 1 has the login
 * reporter report an event on its thread.
 */
public final class b5 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public b5(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        LoginReporter.callReportEvent((LoginReporter) owner, (ReportEvent) value);
    }
}
