/*
 * Suspends for a random time, then reports a boolean outcome to the callback and closes the
 * dialog, in that order. The callback therefore runs while the dialog is still showing. The
 * outcome is drawn independently of the delay and of anything the dialog holds.
 */
package upload;

import app.text.AppUtils;
import app.ui2.LtrDialog;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.random.Random;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.random.RandomKt;

/**
 * Waits a random 1 to 3 seconds, reports true with a 95% chance and then dismisses the dialog.
 */
public final class DelayedDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Function1<Boolean, Unit> $callback;
    public final LtrDialog $dialog;

    public DelayedDismiss(Function1<? super Boolean, Unit> function1, LtrDialog dialog, Continuation<? super DelayedDismiss> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function1<Boolean, Unit>) function1;
        this.$dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedDismiss(this.$callback, this.$dialog, (Continuation) continuation);
    }

    @Override // Functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedDismiss) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Both ends of LongRange are inclusive, so the delay is any whole number of
            // milliseconds from 1000 to 3000.
            LongRange longRange = new LongRange(1000L, 3000L);
            long delayMillis = RandomKt.nextLong(Random.Default, longRange);
            // Label is set to 1 before suspending, so the resumed call goes straight to the draw
            // and does not pick a new delay.
            this.label = 1;
            if (DelayHelper.delay(delayMillis, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Draws from 0 to 99 inclusive. The five values 0 through 4 give false and the other 95
        // give true; for example, a draw of 4 yields false and a draw of 5 yields true.
        IntRange intRange = new IntRange(0, 99);
        if (RandomKt.nextInt(Random.Default, intRange) <= 4) {
            z = false;
        } else {
            z = true;
        }
        // The callback runs before dismiss, so any dismiss listener on the dialog runs after the
        // callback has already returned.
        this.$callback.invoke(Boolean.valueOf(z));
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
