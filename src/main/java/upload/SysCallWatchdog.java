/*
 * Timer task that runs when SystemCallHelper.checkCallEligibility reports true in its second
 * element. In that case it logs, cancels any job the helper already holds, then launches a new
 * SysCallResultCoroutine on the default dispatcher. The new job is stored back on the helper.
 */
package upload;

import app.text.AppUtils;
import app.util3.AppLogger;

import dispatch.Dispatchers;
import coroutines.CoroutineLauncher;
import coroutines.DispatchersHolder;
import kotlinx.coroutines.Job;

import java.util.Timer;
import java.util.TimerTask;

public final class SysCallWatchdog extends TimerTask {
    @Override
    public final void run() {
        Timer timer = SystemCallHelper.timer;
        if (SystemCallHelper.checkCallEligibility().getSecond()) {
            AppLogger instance = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r"), AppUtils.stripNoiseChars("req$ues%t s&ys 'cal(l"));
            Job scheduledJob = SystemCallHelper.INSTANCE.getJob();
            if (scheduledJob != null) {
                scheduledJob.cancel(null);
            }
            SystemCallHelper.INSTANCE.setJob(CoroutineLauncher.launch(DispatchersHolder.create(Dispatchers.Default), null, null, new SysCallResultCoroutine(2, null), 3));
        }
    }
}
