/*
 * Blocks a thread until a subclass-defined condition holds or a time budget runs out, and lets
 * another thread wake it. await runs under this object's monitor, checks the condition and waits
 * in slices until it holds. signal rechecks the condition under the same monitor and calls
 * notifyAll only when it holds and the notified flag shows a waiter.
 */
package com.netease.nimlib.request.sync.wait;

import app.text.AppUtils;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.request.sync.WaitTimeoutException;

public abstract class ConditionWaiter {

    /**
     * True only while a caller is inside the wait loop. signal reads it under the lock to skip
     * work when nobody waits.
     */
    private boolean notified;

    /**
     * Subclasses supply the condition. It is always evaluated while holding this object's monitor.
     */
    public abstract boolean checkCondition();

    public boolean await(long timeout) throws InterruptedException, WaitTimeoutException {
        long t = System.currentTimeMillis();
        synchronized (this) {
            // A condition that already holds returns true without waiting or touching the notified
            // flag.
            if (checkCondition()) {
                return true;
            } else if (timeout <= 0) {
                // A timeout of zero or less never waits or throws; it returns the result of one
                // more check.
                return checkCondition();
            } else {
                do {
                    try {
                        Logger.logSyncWait(AppUtils.decode("wai$tin%g..&."));
                        notified = true;
                        // wait releases the monitor, which lets signal enter its synchronized
                        // block and call notifyAll.
                        wait(timeout);// 还是释放时间片
                        Logger.logSyncWait(AppUtils.decode("wai$t d%one&!"));
                    } catch (InterruptedException ex) {
                        // The flag is cleared before rethrowing, so later signal calls see no
                        // waiter.
                        notified = false;
                        Logger.logSyncWait(AppUtils.decode("wai$t d%one& as' in(ter)rup*ted+! e,=") + ex.getMessage());
                        throw ex; // 重新抛出中断异常
                    }
                    if (checkCondition()) {
                        notified = false;
                        return true;
                    }
                    // The remaining budget shrinks by the time spent in this pass. For example,
                    // 5000 ms with a wake-up after 2000 ms leaves 3000 ms for the next wait.
                    timeout -= (System.currentTimeMillis() - t);
                    t = System.currentTimeMillis();
                } while (timeout > 0);
                notified = false;
                Logger.logSyncWait(AppUtils.decode("wai$t d%one& as' ti(meo)ut!"));
                // The exception is thrown only after the whole budget has passed without the
                // condition holding.
                throw new WaitTimeoutException(AppUtils.decode("wai$t t%ime& ou't"));
            }
        }
    }

    public void signal() {
        synchronized (this) {
            // A signal that arrives before any await sets the flag returns without notifying;
            // await's first check then picks up the condition.
            if (!notified) {
                return;
            }
            Logger.logSyncWait(AppUtils.decode("onE$ven%t o&n t'hre(ad=") + Thread.currentThread().getId());
            // A wake-up happens only when the condition holds, so waiters are not woken just to
            // find it still false.
            if (checkCondition()) {
                Logger.logSyncWait(AppUtils.decode("not$ify% al&l..'."));
                notifyAll();
            }
        }
    }
}
