package com.netease.nimlib.request.sync.result;

import com.netease.nimlib.request.sync.wait.ConditionWaiter;
import com.netease.nimlib.sdk.util.api.RequestResult;

/**
 * The result of a synchronous call while it is awaited: done once a code is set; setting it
 * wakes the waiter watching it.
 */
public class PendingResult<T> {

    private volatile boolean done;
    private volatile int code;
    private volatile T data;
    private volatile Throwable exception;
    private volatile ConditionWaiter waiter;

    /** Ends the call with a code and no data. */
    public void setCode(int code) {
        setResult(code, null, null);
    }

    public void setResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
        this.done = true;
        ConditionWaiter w = waiter;
        if (w != null) {
            w.signal();
        }
    }

    public boolean isDone() {
        return done;
    }

    public void setWaiter(ConditionWaiter waiter) {
        this.waiter = waiter;
    }

    /** The result so far; code 0 while not done. */
    public RequestResult<T> getResult() {
        return new RequestResult<>(code, data, exception);
    }
}
