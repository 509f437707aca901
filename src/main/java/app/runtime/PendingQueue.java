/*
 * Holds actions waiting for a completion signal, guarded by a single lock. completeAll sets the
 * completed flag, then runs and discards the actions.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class PendingQueue {
    public boolean completed;
    public Executor executor;
    public Function0<Unit> reporter;
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList<>();

    public PendingQueue(HostActivity.ReportExecutor reportExecutor, ReportDrawnAction mainActivity) {
    }

    /**
     * Each pending action runs in list order while the lock is held, and the list is then cleared
     * so no action runs twice. An action that blocks also blocks every other user of the lock.
     */
    public final void completeAll() {
        synchronized (this.lock) {
            this.completed = true;
            Iterator it = this.pending.iterator();
            while (it.hasNext()) {
                ((Function0) it.next()).invoke();
            }
            this.pending.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
