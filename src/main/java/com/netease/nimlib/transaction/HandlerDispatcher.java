package com.netease.nimlib.transaction;

import android.os.Handler;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.Observer;

/**
 * The thread observer events are delivered on; it is told of each observer added, which it
 * records in the log (events themselves go through the registry).
 */
public class HandlerDispatcher {

    private final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void onObserverAdded(String event, Observer observer) {
        LogProxy.logVerbose("ObserverRegistry", "observer of " + event + " added on " + handler.getLooper().getThread().getName()
                + ": " + observer);
    }
}
