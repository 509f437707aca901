/*
 * Counts Countdown.count down once per second. Each tick decrements count, publishes the new value
 * to tickFlow and, when count reaches zero, sends TRUE to tickChannel. The number of ticks is
 * fixed from count at the start, so changing count while the loop runs doesn't change how many
 * ticks follow. label records whether the body is starting fresh or resuming after a delay.
 */
package app.liveroom;

import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Countdown countdown;
    public int index;
    public int label;
    public int remaining;
    public final Countdown countdownState;

    public CountdownCoroutine(Countdown countdown, Continuation<? super CountdownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.countdownState = countdown;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CountdownCoroutine(this.countdownState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A delay that returns this sentinel pauses the coroutine. invokeSuspend is later called
        // again with label 1.
        CoroutineSingletons emittedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int remaining;
        int index;
        Countdown countdown;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Example: a count of 3 gives three ticks that emit 2, 1 and 0, with TRUE sent after
            // the third. A count at or below zero runs no ticks and never signals.
            remaining = this.countdownState.count;
            index = 0;
            countdown = this.countdownState;
            while (index < remaining) {
                // Locals are saved to fields before suspending, because the resume path restores
                // them from here.
                this.countdown = countdown;
                this.remaining = remaining;
                this.index = index;
                this.label = 1;
                if (DelayHelper.delay(1000L, this) == emittedValue) {
                    return emittedValue;
                }
                // The shared Countdown field itself is decremented, so getRemaining reflects each
                // step.
                int count = --countdown.count;
                countdown.tickFlow.bz(new Integer(count));
                if (countdown.count == 0) {
                    countdown.tickChannel.bz(Boolean.TRUE);
                }
                index++;
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            // The resume path restores the saved locals, then completes the tick that the delay
            // preceded.
            index = this.index;
            remaining = this.remaining;
            countdown = this.countdown;
            ResultKt.throwOnFailure(obj);
            while (true) {
                int count = --countdown.count;
                countdown.tickFlow.bz(new Integer(count));
                if (countdown.count == 0) {
                    countdown.tickChannel.bz(Boolean.TRUE);
                }
                index++;
                // This is checked before delaying again, so no idle second follows the last tick.
                if (index >= remaining) {
                    break;
                }
                this.countdown = countdown;
                this.remaining = remaining;
                this.index = index;
                this.label = 1;
                if (DelayHelper.delay(1000L, this) == emittedValue) {
                    return emittedValue;
                }
            }
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }
}
