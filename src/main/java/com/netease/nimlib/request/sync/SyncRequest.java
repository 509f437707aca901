/*
 * Blocks the calling thread until an InvocationFuture reports back or a time limit passes, and
 * returns the outcome as a RequestResult. The same PendingResult is given to both the future's
 * ResultCallback and a ResultWaiter, and the waiter blocks in await. Failures are recorded as
 * codes on the PendingResult: 1003 for a Looper thread, 1002 for a timeout and 1004 for any other
 * error.
 */
package com.netease.nimlib.request.sync;

import app.text.AppUtils;

import android.os.Looper;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.netease.nimlib.request.sync.result.PendingResult;
import com.netease.nimlib.request.sync.result.ResultCallback;
import com.netease.nimlib.request.sync.wait.ConditionWaiter;
import com.netease.nimlib.request.sync.wait.ResultWaiter;

/**
 * 同步请求类
 */
public class SyncRequest {
    /**
     * 同步请求，不能在带 Looper 的线程上调用
     *
     * @param timeout 超时时间，单位为毫秒，小于 0 或超过 30s 时按 30s 处理
     */
    public static <T> RequestResult<T> syncRequest(InvocationFuture<T> future, long timeout) {
        // For example, -5 and 45000 both become 30000, while 0 passes unchanged and leads to a
        // single check with no waiting.
        if (timeout < 0 || timeout > 30 * 1000) {
            timeout = 30 * 1000;
        }

        PendingResult<T> pendingResult = new PendingResult<>();
        // Threads that have a Looper are refused with code 1003 before the callback is set, so the
        // future is never hooked up.
        if (Looper.myLooper() != null) {
            Logger.logSyncRequest(AppUtils.decode("api$ sy%nc &req'ues(t s)hou*ld +not, ru-n o.n l/oop0er 1thr2ead"));
            pendingResult.setCode(1003);
            return pendingResult.getResult();
        }

        // The callback is attached before waiting begins, and both it and the waiter share
        // pendingResult.
        future.setCallback(new ResultCallback<>(pendingResult));
        final ConditionWaiter resultWaiter = new ResultWaiter(pendingResult);
        final long f = System.currentTimeMillis();

        try {
            Logger.logSyncRequest(AppUtils.decode("api$ sy%nc &req'ues(t o)n t*hre+ad=") + Thread.currentThread().getId() + AppUtils.decode(", m$ax %wai&t t'ime(=") + timeout);
            // The boolean from await is ignored, so the result is whatever pendingResult holds
            // once await returns.
            resultWaiter.await(timeout);
            Logger.logSyncRequest(AppUtils.decode("api$ sy%nc &req'ues(t d)one* on+ th,rea-d=") + Thread.currentThread().getId() + AppUtils.decode(", r$esp%ons&e c'ode(=") + pendingResult.getResult().code + AppUtils.decode(", c$ost% ti&me=") + (System.currentTimeMillis() - f));
        } catch (WaitTimeoutException e) {
            pendingResult.setCode(1002);
            Logger.logSyncRequest(AppUtils.decode("api$ sy%nc &req'ues(t t)ime*out+! c,ost- ti.me=") + (System.currentTimeMillis() - f));
        } catch (Throwable e) {
            // Any other throwable, including InterruptedException from await, becomes code 1004.
            pendingResult.setCode(1004);
            Logger.logSyncRequest(AppUtils.decode("api$ sy%nc &req'ues(t e)rro*r, +e=") + e.getMessage());
        }
        return pendingResult.getResult();
    }
}
