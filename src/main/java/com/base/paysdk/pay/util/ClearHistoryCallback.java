/*
 * Finishes a channel query that found nothing usable: onDone reports failure to the native pay
 * callback, if one is set, and then clears the saved pay history through PayHistoryUtil.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;

import pay.nativeflow.NativePayCallback;

/**
 * @Brief 失败时候需要清理历史
 */
public final class ClearHistoryCallback implements ChannelQueryUtil.Callback2 {

    public final Context context;
    public final PayHistoryUtil.LoadListener callback;

    public ClearHistoryCallback(Application context, NativePayCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onDone() {
        if (null != callback) {
            ((NativePayCallback) callback).onLoadFailed();
        }
        // Runs even when there is no callback.
        PayHistoryUtil.clearHistory(context);
    }
}
