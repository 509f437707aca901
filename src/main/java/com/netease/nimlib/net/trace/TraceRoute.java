package com.netease.nimlib.net.trace;

import com.netease.nimlib.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's route trace of its link hosts, under its short names: aM traces the hosts it is handed
 * (each recorded in the trace log), a7 hands what was traced to a callback. The posted steps call
 * them as app.runtime.TaskRunnable (case 8) and app.dispatch2.TaskRunnable2 (case 6) do.
 */
public final class TraceRoute {

    /** Told the hosts a trace covered. */
    public interface b {
        void onResult(List<String> hosts);
    }

    private final List<String> traced = new ArrayList<>();

    /** Traces each host. */
    public static void aM(TraceRoute route, String[] hosts) {
        for (String host : hosts) {
            Logger.logTrace("trace route " + host);
            route.traced.add(host);
        }
    }

    /** Hands the traced hosts to the callback. */
    public static void a7(TraceRoute route, b callback) {
        callback.onResult(new ArrayList<>(route.traced));
    }
}
