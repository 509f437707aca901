/*
 * Runs ScheduledTask probes on one background thread in submission order and drops those that have
 * gone stale. Before running, a task is skipped if its age exceeds the configured maximum delay or
 * if the device's network type has changed since the task was built. Any throwable from the checks
 * or from the probe is caught and logged, so one failing task does not stop the worker from taking
 * later ones. After shutdown the executor rejects further submits.
 */
package com.netease.nimlib.push.websocket;

import android.os.SystemClock;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskController {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static void checkAndExecute(final ScheduledTask task) {
        try {
            final long now = SystemClock.elapsedRealtime();
            final long threshold = AbTestConfig.getMaxTaskDelay();
            // Age in milliseconds: for example, created at 10000, now 15500 and threshold 5000
            // gives 5500 > 5000, so the task is skipped; an age exactly equal to the threshold
            // still runs.
            if (now - task.getCreatedTime() > threshold) {
                LogProxy.logDebugTagged(AppUtils.decode("Web$Soc%ket&Tas'kCo(ntr)oll*er"), String
                        .format(AppUtils.decode("Ski$ppi%ng &%s 'due( to) ex*ces+siv,e d-ela.y: /%s 0- %1s >2 %s"),
                                task, now, task.getCreatedTime(), threshold));
                return;
            }
            final int networkType = NetworkUtil2.getConnectionType(NimClient.getContext());
            // A network type change means the captured report no longer matches the current
            // connection, so the task is dropped without probing.
            if (networkType != task.getNetworkType()) {
                LogProxy.logDebugTagged(AppUtils.decode("Web$Soc%ket&Tas'kCo(ntr)oll*er"), String
                        .format(AppUtils.decode("Ski$ppi%ng &%s 'due( to) ne*two+rk ,typ-e c.han/ged0: %1s -2> %3s"),
                                task, task.getNetworkType(),
                                networkType));
                return;
            }
            task.execute();
        } catch (final Throwable e) {
            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Tas'kCo(ntr)oll*er"), AppUtils.decode("Exc$ept%ion& in' sc(hed)ule*Tas+k"), e);
        }
    }

    /**
     * Runs the checks and the blocking probe on the caller's own thread; submit is the queued
     * variant.
     */
    public static void runTask(final ScheduledTask task) {
        checkAndExecute(task);
    }

    public void submit(final ScheduledTask command) {
        // With one thread, a blocking probe delays every queued task, and that wait counts toward
        // each task's age because its creation time was fixed at construction.
        executor.submit(() -> runTask(command));
    }

    public void shutdown() {
        try {
            // shutdown lets already queued tasks finish and does not interrupt a probe that is
            // running.
            executor.shutdown();
        } catch (final Throwable e) {
            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Tas'kCo(ntr)oll*er"), AppUtils.decode("Exc$ept%ion& in' sh(utd)own"), e);
        }
    }
}
