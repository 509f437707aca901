package com.netease.nimlib.net.trace;

/** The trace recorder (TraceReporter) under the SDK's short names, as the login manager calls it. */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 c() {
        return INSTANCE;
    }

    /** A login timed out. */
    public void a() {
        TraceReporter.getInstance().traceLoginTimeout();
    }

    /** The link broke while the network was up. */
    public void b() {
        TraceReporter.getInstance().traceLinkBroken();
    }
}
