package com.netease.nimlib.transaction;

import android.os.Handler;

/** The observer registry under the names the invocation manager calls it by. */
public class NotifyDispatcher extends ObserverRegistry {

    public NotifyDispatcher(Handler handler) {
        super(handler);
    }

    /** Same as updateSubscription: true when the call was an observer registration, handled here. */
    public boolean intercept(Transaction transaction) {
        return updateSubscription(transaction);
    }

    /** Same as dispatchEvent. */
    public boolean dispatch(Transaction transaction) {
        return dispatchEvent(transaction);
    }
}
