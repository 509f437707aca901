/*
 * Waits a fixed time and then asks AuditManager to show a pending audit, as a state machine with
 * two suspension points. The delay is captured at construction and copied by create into each new
 * instance, so every run waits the same amount. A stage value outside 0 to 2 raises
 * IllegalStateException.
 */
package admin.audit;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body: passes $delayMillis to DelayKt.delay, then calls showPendingAudit.
 */
public final class DelayedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Milliseconds handed unchanged to DelayKt.delay; a value of 0 or less makes delay return at
     * once, so the show step runs without waiting.
     */
    public final long $delayMillis;
    public int stage;

    public DelayedRefreshTask(long j, kotlin.coroutines.Continuation<? super DelayedRefreshTask> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$delayMillis = j;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DelayedRefreshTask(this.$delayMillis, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationHelper = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stage 1 resumes after DelayKt.delay and continues to showPendingAudit. Stage 2 resumes after it
        // and finishes.
        int i = this.stage;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            long j = this.$delayMillis;
            // Advanced before the suspending call so that a resumed instance skips the wait;
            // without it the delay would start again after each resume.
            this.stage = 1;
            if (DelayKt.delay(j, this) == continuationHelper) {
                return continuationHelper;
            }
        }
        boolean auditShowing = AuditManager.isShowing;
        // Reached both directly, when delay did not suspend, and after resuming from stage 1.
        this.stage = 2;
        if (AuditManager.showPendingAudit(this) == continuationHelper) {
            return continuationHelper;
        }
        return Unit.INSTANCE;
    }
}
