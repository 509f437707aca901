/*
 * Ticks the fake call's countDown down by one each second and signals answerState when it reaches
 * zero. invokeSuspend takes countDown at start as the number of ticks. Before each decrement it
 * waits one second, then logs the new value. It stops after that many ticks. target, countdownSec
 * and iteration keep the loop variables across each delay.
 */
package app.call.pay;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import analytics.params.LogBuilderUtils;
import text.StringDecoder;
import app.util3.AppLogger;

public final class FakeCallCountdown extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public FakeCallViewModel target;
    public int iteration;
    /**
     * After the first delay, label stays 1 for every later one. The loop position is kept in the
     * fields, not in label.
     */
    public int label;
    public int countdownSec;

    public final FakeCallViewModel viewModel;

    public FakeCallCountdown(FakeCallViewModel fakeCallViewModel, kotlin.coroutines.Continuation<? super FakeCallCountdown> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        viewModel = fakeCallViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FakeCallCountdown(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FakeCallCountdown) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int counter;
        int remaining;
        FakeCallViewModel viewModel;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                viewModel = this.viewModel;
                counter = viewModel.countDown;
                remaining = 0;
                // A countDown of 0 or less at start returns at once: nothing is decremented,
                // logged or signalled.
                if (remaining >= counter) {
                    return kotlin.Unit.INSTANCE;
                }

                target = viewModel;
                countdownSec = counter;
                iteration = remaining;
                label = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                remaining = this.iteration;
                counter = countdownSec;
                viewModel = target;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // one tick per second until the initial count is used up
        do {
            // The view model's field itself is decremented. If something else changes countDown
            // meanwhile, the number of ticks still follows the starting value.
            viewModel.countDown--;

            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("Fak$eCa%llV&iew'Mod(el");
            LogBuilderUtils.appendAndPost(new StringBuilder().append(StringDecoder.stripNoiseChars("sta$rtC%oun&tDo'wn ")), viewModel.countDown, logger, tag);
            if (viewModel.countDown == 0) {
                Boolean value = Boolean.TRUE;
                viewModel.answerState.bz(value);
            }

            // Example: starting from 3, ticks at 1 s, 2 s and 3 s leave 2, 1 and 0. The third tick
            // signals answerState, and remaining reaches 3, which ends the coroutine without a
            // fourth delay.
            ++remaining;
            if (remaining >= counter) {
                return kotlin.Unit.INSTANCE;
            }

            target = viewModel;
            countdownSec = counter;
            iteration = remaining;
            label = 1;
        } while (DelayKt.delay(1000L, this) != suspended);

        // Reached only when a delay suspends; the resume re-enters through case 1.
        return suspended;
    }

}
