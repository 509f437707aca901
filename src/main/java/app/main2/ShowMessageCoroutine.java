/*
 * Calls UserApi.fetchMessage with an empty form body and, when the response is successful, passes
 * its getMsg() text to eG on the MainViewModel's errorMessage. Labeled blocks split the paths:
 * done skips the error handling, and failed receives any Exception from the service lookup, the
 * call, its resumed failure or the response handling and prints its stack trace. The coroutine
 * then completes with Unit, so these exceptions do not reach the caller.
 */
package app.main2;

import api.UserApi;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ServiceCache;
import text.StringDecoder;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel this$0;

    public ShowMessageCoroutine(MainViewModel mainViewModel, Continuation<? super ShowMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowMessageCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Throwable e;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 are valid. Any other value throws
                        // IllegalStateException, which no catch block here handles.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // A failure of the suspended call is rethrown here on resumption and
                        // caught like a failure on the first run.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        UserApi service = ServiceCache.getService(UserApi.class, true, true);
                        // Set before the call so that a suspension resumes on the branch that
                        // reads the response from $result.
                        this.label = 1;
                        $result = service.fetchMessage(EmptyFormBody.getEmptyBody(), this);
                        if ($result == obj) {
                            return obj;
                        }
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                }
                try {
                    Response2 it = (Response2) $result;
                    // An unsuccessful response is ignored and errorMessage keeps its earlier
                    // value. On success, getMsg() is passed without a null check.
                    if (it.isSuccess()) {
                        this.this$0.errorMessage.eG(it.getMsg());
                    }
                    break done;
                } catch (Exception exc) {
                    e = exc;
                }
            }
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
