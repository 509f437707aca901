package admin.audit;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import kaB.b5;

import keN.j1_2;

import kii.oz_2;
import kii.wO;

/**
 * Coroutine body: passes $delayMillis to wO.n, then calls showPendingAudit.
 */
public final class DelayedRefreshTask extends gh implements j1_2 {
    public final long $delayMillis;
    public int stage;

    public DelayedRefreshTask(long j, j86.a7_2<? super DelayedRefreshTask> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.$delayMillis = j;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation2) {
        return (j86.a7_2<kV>) (j86.a7_2) new DelayedRefreshTask(this.$delayMillis, (j86.a7_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshTask) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b5 continuationHelper = b5.COROUTINE_SUSPENDED;
        // Stage 1 resumes after wO.n and continues to showPendingAudit. Stage 2 resumes after it
        // and finishes.
        int i = this.stage;
        if (i != 0) {
            if (i == 1) {
                fA.b5(obj);
            } else if (i == 2) {
                fA.b5(obj);
                return kV.b5;
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            fA.b5(obj);
            long j = this.$delayMillis;
            // Set before each suspending call, so a resume never repeats an earlier step.
            this.stage = 1;
            if (wO.n(j, this) == continuationHelper) {
                return continuationHelper;
            }
        }
        boolean auditShowing = AuditManager.auditShowing;
        // Ensures a suspended showPendingAudit resumes into the finishing branch, not into a
        // second call.
        this.stage = 2;
        if (AuditManager.showPendingAudit(this) == continuationHelper) {
            return continuationHelper;
        }
        return kV.b5;
    }
}
