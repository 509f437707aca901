/*
 * Emits one stored value into the shared flow of an EventFlow as a coroutine body. create copies
 * the flow and value into a new instance, invoke starts it, and invokeSuspend runs a two-state
 * label machine: label 0 calls emit, and label 1 resumes after emit suspended.
 */
package app.events2;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Is 0 before the first run and 1 once emit has been called; any other value on resume throws.
     */
    public int label;
    public final EventFlow<Object> flow;
    public final Object value;

    public EventEmitCoroutine(EventFlow<Object> eventFlow, Object obj, kotlin.coroutines.Continuation<? super EventEmitCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.flow = eventFlow;
        this.value = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each call to create builds a separate instance with the same flow and value, so every
        // launch keeps its own label.
        return (kotlin.coroutines.Continuation) new EventEmitCoroutine(this.flow, this.value, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the state machine with Unit as the first result.
        return ((EventEmitCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow<Object> mutableSharedFlow = this.flow.sharedFlow;
            // Is set before emit, so a resume after suspension enters the label 1 branch instead
            // of emitting again.
            this.label = 1;
            // If emit suspends, the marker goes back to the caller and invokeSuspend runs again
            // later with label 1.
            if (mutableSharedFlow.emit(this.value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // Rethrows a failure that emit delivered on resume.
            ResultKt.throwOnFailure(obj);
        }
        // Reached both when emit returned at once and after a resume.
        return Unit.INSTANCE;
    }
}
