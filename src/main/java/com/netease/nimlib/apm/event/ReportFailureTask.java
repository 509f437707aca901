/*
 * Runnable posted after a failed upload that runs ReportCallback's failure handling.
 */
package com.netease.nimlib.apm.event;

/**
 * <p>事件上报后的失败回调任务</p>
 *
 */
public final class ReportFailureTask implements Runnable {

    @Override
    public final void run() {
        ReportCallback.runFailureReport();
    }
}
