/*
 * Takes the outcome of an event upload and turns it into upkeep of the local store, done on the
 * config's executor. A 200 code posts handleReportSuccess with the uploaded batch and with the
 * threshold and pending count captured at construction. Any other code posts a ReportFailureTask,
 * which comes back here through runFailureReport. Both paths clear the store once it holds 10000
 * events, and only the success path decides how the next report is scheduled. The work after
 * onResult runs on the executor rather than the caller's thread, and each handler logs errors
 * instead of rethrowing them.
 */
package com.netease.nimlib.apm.event;

import app.text.AppUtils;

import com.netease.nimlib.apm.event.callback.ResultCallback;
import com.netease.nimlib.apm.event.store.EventStore;
import com.netease.nimlib.log.Logger;

import java.util.List;

/**
 * <p>事件上报回调</p>
 */
class ReportCallback implements ResultCallback {

    final EventConfig eventConfig;

    final List events;
    final int threshold;
    final int pendingCount;

    public ReportCallback(EventConfig eventConfig, List events, int threshold, int pendingCount) {
        this.eventConfig = eventConfig;
        this.events = events;
        this.threshold = threshold;
        this.pendingCount = pendingCount;
    }

    /**
     * Static entry used by ReportFailureTask; the failure path needs no batch or threshold, so no
     * instance is involved.
     */
    public static void runFailureReport() {
        handleReportFailure();
    }

    @Override
    public void onResult(int code, String result, Throwable t) {
        Logger.info(AppUtils.string("rep$ort% ev&ent' re(sul)t =* ") + code + AppUtils.string(",Re$spo%nse& = ") + result);

        if (code == 200) {
            // 上报成功，在执行器线程中处理本地事件
            ReportCallback reportCallback = this;
            EventConfig.getExecutor(eventConfig).post(() -> reportCallback.handleReportSuccess(events, threshold, pendingCount));
        } else {
            // 上报失败
            EventConfig.getExecutor(eventConfig).post(new ReportFailureTask());
        }
    }

    /**
     * @param events            已上报事件
     * @param threshold         阈值
     * @param totalPendingCount 待处理队列事件总数
     */
    private void handleReportSuccess(List events, int threshold, int totalPendingCount) {
        try {
            // The batch is removed before counting, so the count below excludes the reported events.
            EventStore.remove(events);

            int currentCount = EventStore.count();
            Logger.info(AppUtils.string("aft$er %rep&ort' ev(ent) su*cce+ss,, cu-rre.ntE/ven0tCo1unt2 = ") + currentCount);

            // Example with threshold 50: 60 events left after removal gives scheduleReport(config,
            // true); 20 left with 3 pending gives false; 20 left with 0 pending gives the
            // one-argument call.
            if (currentCount >= 10000) {
                Logger.warn(AppUtils.string("cle$ar %eve&nt 'db"));
                // 事件数达到上限，清空全部事件后重新调度上报
                EventStore.clear();
                EventConfig.scheduleReport(eventConfig);
            } else {
                // 当前事件数目达到阈值
                if (currentCount >= threshold) {
                    EventConfig.scheduleReport(eventConfig, true);
                } else if (totalPendingCount > 0) {
                    // 当前事件少于阈值，但是存在待处理事件
                    EventConfig.scheduleReport(eventConfig, false);
                } else {
                    EventConfig.scheduleReport(eventConfig);
                }
            }

        } catch (Throwable t) {
            Logger.error(AppUtils.string("Eve$ntR%epo&rte'r r(epo)rt *suc+ces,s, -onR.esu/lt 0err1or"), t);
        }
    }

    private static void handleReportFailure() {
        try {
            // The failed batch is not removed here; stored events are discarded only when the
            // count reaches 10000.
            int currentCount = EventStore.count();
            Logger.info(AppUtils.string("aft$er %rep&ort' ev(ent) fa*ile+d, ,cur-ren.tEv/ent0Cou1nt 2= ") + currentCount);
            if (currentCount >= 10000) {
                Logger.warn(AppUtils.string("cle$ar %eve&nt 'db"));
                EventStore.clear();
            }
        } catch (Throwable t) {
            Logger.error(AppUtils.string("Eve$ntR%epo&rte'r r(epo)rt *fai+led,, o-nRe.sul/t e0rro1r"), t);
        }
    }
}
