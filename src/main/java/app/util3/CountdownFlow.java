/*
 * Runs a countdown as a coroutine state machine for a flow builder. Each collection gets a fresh
 * instance from create, which keeps the collector, and invokeSuspend resumes from the step stored
 * in label. The loop emits the count, pauses, decrements, and stops once the count drops below
 * zero. With start 2 it emits 2, 1, 0 and finishes after the third pause; a negative start emits
 * nothing.
 */
package app.util3;

import app.text.StringDecoder;

import kotlinx.coroutines.flow.FlowCollector;

// emits start, start - 1, ..., 0 with a one-second pause after each value
public final class CountdownFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The FlowCollector set by create, saved again before each suspension so that a resumed call
     * can restore it.
     */
    private Object collectorRef;
    /**
     * Resume point: 0 means not started, 1 suspended in emit, 2 suspended in delay; any other
     * value is rejected below.
     */
    public int label;
    public int remaining;
    public final int start;

    public CountdownFlow(int i, kotlin.coroutines.Continuation<? super CountdownFlow> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.start = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call keeps one collection's progress apart from another's; only start
        // is shared.
        CountdownFlow countdown = new CountdownFlow(this.start, (kotlin.coroutines.Continuation) continuation);
        countdown.collectorRef = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) countdown;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance and runs it from step 0; the Unit argument is the initial result
        // that throwOnFailure checks.
        return ((CountdownFlow) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowCollector flowCollector;
        int i;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                i = this.remaining;
                flowCollector = (FlowCollector) this.collectorRef;
                // Rethrows if emit ended with an exception, so a failing collector stops the
                // countdown.
                kotlin.ResultKt.throwOnFailure(obj);
                this.collectorRef = flowCollector;
                this.remaining = i;
                this.label = 2;
                // After a resumed emit the pause still has to run; if delay completes at once,
                // control falls through to the decrement below.
                if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                i = this.remaining;
                flowCollector = (FlowCollector) this.collectorRef;
                kotlin.ResultKt.throwOnFailure(obj);
            }
            // Both resume paths decrement here before they reenter the loop, as the loop's own
            // last step does.
            i--;
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.collectorRef;
            i = this.start;
        }
        while (true) {
            // The count ends at -1, so zero is still emitted.
            if (-1 >= i) {
                return kotlin.Unit.INSTANCE;
            }
            Integer num = new Integer(i);
            this.collectorRef = flowCollector;
            this.remaining = i;
            // State is stored before emit so that a suspension resumes in the state-1 branch with
            // this count.
            this.label = 1;
            if (flowCollector.emit(num, this) == coroutineSingletons) {
                break;
            }
            this.collectorRef = flowCollector;
            this.remaining = i;
            this.label = 2;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
                break;
            }
            i--;
        }
        // Reached only when emit or delay suspended; the caller gets the suspension marker and
        // resumes this object later.
        return coroutineSingletons;
    }
}
