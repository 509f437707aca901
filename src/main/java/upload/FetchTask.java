/*
 * Coroutine body that loads cached product data for one user id through
 * PayProductCache.loadFromCache. invoke builds a fresh task through create and runs it at once.
 * invokeSuspend uses label to tell a first run (0) from a resumption after the load suspended (1),
 * and throws IllegalStateException for any other label. The load's value, or the suspension
 * marker, is returned unchanged.
 */
package upload;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.StringDecoder;

public final class FetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String userId;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchTask(this.userId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchTask) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PayProductCache productCache = PayProductCache.INSTANCE;
                // label is set before the call so that a resumption after suspension lands in case
                // 1 instead of starting the load again.
                this.label = 1;
                result = productCache.loadFromCache(this.userId, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption the argument is the load's outcome; throwOnFailure rethrows it if
                // it holds a failure, otherwise it is returned as the result.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return result;
    }

    public FetchTask(String str, Continuation<? super FetchTask> completion) {
        super(2, (Continuation) completion);
        userId = str;
    }
}
