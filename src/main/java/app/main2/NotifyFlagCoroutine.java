/*
 * Sends an empty form body to UserApi.notifyFlag through a cached service and, when the response
 * reports success, passes true to bz on the MainViewModel's isDialogShowing. Labeled blocks route
 * control: done skips error handling, while failed catches any Exception from the service lookup,
 * the call, its resumed failure or the response handling and prints its stack trace. The coroutine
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

public final class NotifyFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainViewModel this$0;

    public NotifyFlagCoroutine(MainViewModel mainViewModel, Continuation<? super NotifyFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotifyFlagCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyFlagCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                        // IllegalStateException outside every catch block.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    try {
                        // On resumption, a failed network call is rethrown here and caught, taking
                        // the same path as a failure on the first run.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        UserApi service = ServiceCache.getService(UserApi.class, true, true);
                        // Set before the call so that a suspension resumes on the label 1 branch.
                        this.label = 1;
                        $result = service.notifyFlag(EmptyFormBody.getEmptyBody(), this);
                        if ($result == obj) {
                            return obj;
                        }
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                }
                try {
                    // A response that is not successful changes nothing. The cast sits inside the
                    // try, so an unexpected result type is also caught and printed.
                    if (((Response2) $result).isSuccess()) {
                        this.this$0.isDialogShowing.bz(Boolean.TRUE);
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
