/*
 * Coroutine that waits 300 ms, then clears the host's visibleUids and calls reportVisibleItems.
 * invokeSuspend switches on label. State 0 starts the delay and may suspend. State 1 is the
 * resume, and both reach the same reset-and-report step.
 */
package app.nearby;

import app.text.StringDecoder;

import java.util.Collections;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 after it. Any other value throws IllegalStateException.
     */
    public int label;
    public final NearByFragment host;

    public DelayedRefresh(NearByFragment host, Continuation<? super DelayedRefresh> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each launch builds a new instance with label 0 and the same host.
        DelayedRefresh delayedRefresh = new DelayedRefresh(this.host, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) delayedRefresh;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((DelayedRefresh) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // A cancelled delay resumes with a failure that is rethrown here, so visibleUids
                // is not reset and nothing is reported.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that a suspended delay resumes into state 1 instead of
            // waiting again.
            this.label = 1;
            if (DelayHelper.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        NearByFragment nearByFragment = this.host;
        // Collections.emptySet is immutable, so code that later adds to visibleUids has to assign
        // a new set rather than change this one.
        Set<String> entryResponse = Collections.emptySet();
        nearByFragment.visibleUids = entryResponse;
        // visibleUids is replaced first, so this call sees the empty set if it reads the field.
        nearByFragment.reportVisibleItems();
        return Unit.INSTANCE;
    }
}
