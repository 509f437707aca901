/*
 * Runs report tasks one at a time, in the order they were posted, on one HandlerThread that the
 * constructor starts.
 */
package com.netease.nimlib.apm.event.executor;

import app.text.AppUtils;

/**
 * <p>事件上报串行异步任务执行器</p>
 *
 */
public class EventReportExecutor {

    private android.os.HandlerThread eventThread = null;
    private android.os.Handler eventHandler = null;

    public EventReportExecutor() {
        eventThread = new android.os.HandlerThread(AppUtils.string("Eve$ntR%epo&rtE'xec(uto)r"));
        eventThread.start();
        eventHandler = new android.os.Handler(eventThread.getLooper());
    }



    public void post(ReportTask task) {
        eventHandler.post(task);
    }

    /**
     * 取消所有任务
     */
    public void cancelAll() {
        // A null token removes every pending callback and message; a task that is already running
        // is not interrupted, and the thread keeps running.
        eventHandler.removeCallbacksAndMessages(null);
    }
}
