/*
 * Adapts a Transaction to AbortableFuture. Outcomes are written into the transaction, abort goes
 * through InvokeManager.cancel, and notifyCallback reads the code and result back to choose which
 * RequestCallback method to call. Each callback call is caught, so an exception from the callback
 * is logged rather than propagated.
 */
package com.netease.nimlib.transaction;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.ApiTraceEventManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

class TransactionFuture implements AbortableFuture {

    private Transaction transaction;

    private RequestCallback callback;

    public TransactionFuture(Transaction transaction) {
        this.transaction = transaction;
    }

    public final void setOutcome(int code, Object result) {
        transaction.setResultCode(code);
        transaction.setResult(result);
    }

    @Override
    public boolean abort() {
        return InvokeManager.cancel(transaction);
    }

    public final void notifyCallback() {
        // The trace event is stopped even when no callback is set.
        ApiTraceEventManager.getInstance().stopTraceEvent(transaction);
        if (callback == null) {
            return;
        }

        int resultCode = transaction.getResultCode();

        Object result = transaction.getResult();

        // 200 leads to onSuccess. Otherwise a Throwable result leads to onException, and anything
        // else leads to onFailed. For example, code 1000 with an exception calls onException,
        // while code 500 with a null result calls onFailed(500).
        if (resultCode == 200) {
            try {
                callback.onSuccess(result);
            } catch (Throwable throwable) {
                LogProxy.logFatal(AppUtils.stripNoiseChars("Tra$nsa%cti&onF'utu(re"), AppUtils.stripNoiseChars("cat$ch %in &onS'ucc(ess"), throwable);
            }
            return;
        }

        if (result instanceof Throwable) {
            try {
                callback.onException((Throwable) result);
            } catch (Throwable throwable) {
                LogProxy.logFatal(AppUtils.stripNoiseChars("Tra$nsa%cti&onF'utu(re"), AppUtils.stripNoiseChars("cat$ch %in &onE'xce(pti)on:") + result, throwable);
            }
            return;
        }

        try {
            callback.onFailed(resultCode);
        } catch (Throwable throwable) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Tra$nsa%cti&onF'utu(re"), AppUtils.stripNoiseChars("cat$ch %in &onF'ail(ed:) ") + resultCode, throwable);
        }
    }

    @Override
    public final void setCallback(RequestCallback callback) {
        this.callback = callback;
    }
}
