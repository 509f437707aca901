/*
 * Suspend lambda that runs a MatchingCountdownViewModel's countdown. It copies remainingSeconds
 * once as its loop bound. Then, once per second, it decrements the view model's counter, passes
 * the new value to updateCountdown and sets finishedFlag to true when the counter reaches zero.
 * State 0 is the first entry; state 1 means it is resuming after a delay, with the loop locals
 * restored from the fields. Because the bound is fixed at the start, later writes to
 * remainingSeconds change the values shown but not the number of ticks.
 */
package app.liveroom;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

// Counts the matching countdown down once per second.
public final class CountdownTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loop bound taken from remainingSeconds at the start, kept here across suspensions.
     */
    public int remaining;
    public MatchingCountdownViewModel target;
    /**
     * Number of ticks done so far; the loop stops when it reaches remaining.
     */
    public int tick;
    /**
     * 0 before the first run and 1 while suspended in delay; resuming with any other value throws.
     */
    public int state;
    public final MatchingCountdownViewModel owner;

    public CountdownTicker(MatchingCountdownViewModel matchingCountdownViewModel, Continuation<? super CountdownTicker> continuation) {
        super(2, (Continuation) continuation);
        this.owner = matchingCountdownViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountdownTicker(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownTicker) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        int tick;
        int remaining;
        MatchingCountdownViewModel target;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            tick = this.tick;
            remaining = this.remaining;
            target = this.target;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            target = owner;
            remaining = target.remainingSeconds;
            tick = 0;
            // A starting count of zero or less returns at once, with no delay and no update.
            if (tick >= remaining) {
                return Unit.INSTANCE;
            }
            // Locals are copied into fields before delay, so a resume at state 1 can restore them.
            this.target = target;
            this.remaining = remaining;
            this.tick = tick;
            this.state = 1;
            if (DelayHelper.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        do {
            // Decrements the view model's own counter, not a local copy, so the view model always
            // holds the current value. Example: a start of 3 gives updates 2, 1, 0 over three
            // seconds.
            target.updateCountdown(--target.remainingSeconds);
            if (target.remainingSeconds == 0) {
                Boolean finished = Boolean.TRUE;
                target.finishedFlag.setValue(finished);
            }
            // Stops after exactly the starting number of ticks, even if remainingSeconds was
            // changed elsewhere and is not yet zero.
            if (++tick >= remaining) {
                return Unit.INSTANCE;
            }
            this.target = target;
            this.remaining = remaining;
            this.tick = tick;
            this.state = 1;
        } while (DelayHelper.delay(1000L, this) != suspended);
        return suspended;
    }
}
