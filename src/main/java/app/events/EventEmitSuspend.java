package app.events;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Two-argument suspend block that emits one value into the owner's shared flow.
 */
public final class EventEmitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SharedEventFlow<Object> owner;
    public final Object value;

    public EventEmitSuspend(SharedEventFlow<Object> sharedEventBuffer, Object value, kotlin.coroutines.Continuation<? super EventEmitSuspend> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.owner = sharedEventBuffer;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        // Each call builds a fresh block with the same owner and value, so its label starts at 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new EventEmitSuspend(this.owner, this.value, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventEmitSuspend) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 means not started, 1 means resumed after emit; any other value throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow<Object> mutableSharedFlow = this.owner.sharedFlow;
            // label is set to 1 before emit, so a resumption after suspension takes the branch
            // above and never emits twice.
            this.label = 1;
            if (mutableSharedFlow.emit(this.value, this) == coroutineSingletons) {
                // emit suspended; the marker is passed up and the block is resumed later.
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
