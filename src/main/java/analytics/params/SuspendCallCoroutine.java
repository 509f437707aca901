/*
 * A coroutine body that runs MainActivity.checkReviewStatus for its owner and ends with Unit,
 * discarding whatever that call returns. label drives a two-state machine: state 0 starts the
 * check, and state 1 handles the resumed result.
 */
package analytics.params;

import chat.beltevik.videocall.act.MainActivity;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final MainActivity owner;

    public SuspendCallCoroutine(MainActivity owner, Continuation<? super SuspendCallCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SuspendCallCoroutine(
                this.owner,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendCallCoroutine) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default:
                // Any label other than 0 or 1 is rejected with an IllegalStateException that
                // carries a decoded message.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call so that, if the call suspends, the resumption
                // goes to case 1 and does not start a second check.
                this.label = 1;
                result = MainActivity.checkReviewStatus(this.owner, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed resumption result is rethrown here; a successful one is dropped and
                // Unit is returned.
                ResultKt.throwOnFailure(result);
                break;
        }

        return Unit.INSTANCE;
    }
}
