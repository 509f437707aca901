/*
 * Installs a process-wide uncaught-exception handler that records crashes whose stack trace
 * contains two fixed marker strings, then hands every exception on to the default handler that was
 * set before. For a matching crash it builds a description from the package name, thread name and
 * process name, logs it as fatal, and ends the runtime track with a crash record. Failures in its
 * own logging and reporting are caught and logged, so they never stop the previous handler from
 * running. Each call to install wraps the handler current at that moment, so installing twice
 * records matching crashes twice.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.RuntimeInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

public class CrashHandler {

    public static void install(final Context context){
        // Captured before replacement so the chain continues; it is null when no default handler
        // existed, and then nothing is delegated.
        final Thread.UncaughtExceptionHandler oldCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    String stackTrace = Log.getStackTraceString(e);
                    // Both markers must appear somewhere in the full trace text, including cause
                    // chains printed by getStackTraceString. Other crashes skip recording but
                    // still reach the previous handler.
                    if (stackTrace.contains(AppUtils.stripNoiseChars("com$.ne%tea&se")) && stackTrace.contains(AppUtils.stripNoiseChars("nim"))){
                        String description = AppUtils.stripNoiseChars("***$***%***&***'* c(ras)h *****+***,***-***." +
                                "\n**/ Th0rea1d: ") + context.getPackageName() + AppUtils.stripNoiseChars("/") + t.getName() + AppUtils.stripNoiseChars("   $Pro%ces&s: ") + NIMUtil.getProcessName(context) + AppUtils.stripNoiseChars(" **");
                        LogProxy.logFatal(AppUtils.stripNoiseChars("APP"), description, e);

                        StringUtil2.generateUuidNoDash();
                        // The crash record carries the exception message, the full trace and the
                        // same description that was logged.
                        TrackReporter.stopRuntimeTrack(RuntimeInfo.CRASH, e.getMessage(), stackTrace, description);
                    }
                } catch (Throwable e1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.stripNoiseChars("cat$ch %ign&ore'd:")).append(e1);
                    LogProxy.logFatal(AppUtils.stripNoiseChars("Nim$Cra%shH&and'ler"), builder.toString(), e1);
                }

                // Runs in its own try, so a failure inside the previous handler is only logged and
                // this thread's handling then ends normally.
                try {
                    if (oldCrashHandler != null){
                        oldCrashHandler.uncaughtException(t, e);
                    }
                } catch (Throwable e1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.stripNoiseChars("cat$ch %in &def':")).append(e1);
                    LogProxy.logFatal(AppUtils.stripNoiseChars("Nim$Cra%shH&and'ler"), builder.toString(), e1);
                }
            }
        });
    }
}
