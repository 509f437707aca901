package app.util3;

import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The countdown's flow body (TimerFlowKt.countdown): emits the seconds left, from the given count
 * down to 0, one a second (GUESS: a one-second tick, from the name seconds; the tree shows only
 * the call), written in the style of TimerFlowKt's IntervalEmitter.
 */
public final class TickerCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int seconds;
    private Object savedCollector;
    private int remaining;
    public int label;

    public TickerCollector(int seconds, Continuation<? super TickerCollector> continuation) {
        super(2, (Continuation) continuation);
        this.seconds = seconds;
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        TickerCollector collector = new TickerCollector(seconds, (Continuation) continuation);
        collector.savedCollector = value;
        return (Continuation<kotlin.Unit>) (Continuation) collector;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((TickerCollector) (Object) create(collector, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector collector = (FlowCollector) savedCollector;
        int state = label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            remaining = seconds;
        } else if (state == 1 || state == 2) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars(""));
        }
        while (true) {
            if (state == 0) {
                label = 1;
                if (collector.emit(Integer.valueOf(remaining), this) == suspended) {
                    return suspended;
                }
                state = 1;
            }
            if (state == 1) {
                if (remaining <= 0) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 2;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            }
            remaining--;
            state = 0;
        }
    }
}
