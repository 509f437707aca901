package com.netease.nimlib.request.sync.wait;

import com.netease.nimlib.request.sync.result.PendingResult;

/** Waits until a pending result is done; the result wakes it when set. */
public class ResultWaiter extends ConditionWaiter {

    private final PendingResult<?> pendingResult;

    public ResultWaiter(PendingResult<?> pendingResult) {
        this.pendingResult = pendingResult;
        pendingResult.setWaiter(this);
    }

    @Override
    public boolean checkCondition() {
        return pendingResult.isDone();
    }
}
