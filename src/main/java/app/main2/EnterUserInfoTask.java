/*
 * Sends one ContentApi.clickAction call for the given user id, as a Kotlin suspend lambda with a
 * single suspension point. The response is never read; the task only waits for the call to finish.
 * Any exception from getting the service or from the call is logged through ErrorLogger. No view
 * model or other shared state is touched, so the task changes no screen state.
 */
package app.main2;

import api.ContentApi;
import app.text.ErrorLogger;
import app.network.ServiceCache;
import app.text.StringDecoder;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnterUserInfoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;
    public int label;

    public EnterUserInfoTask(String str, Continuation<? super EnterUserInfoTask> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EnterUserInfoTask(this.$userId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EnterUserInfoTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 starts the call, and label 1 means the task resumed after clickAction, where the
        // result is only checked for failure.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                ContentApi contentApi = ServiceCache.getService(ContentApi.class, true, true);
                String str = this.$userId;
                this.label = 1;
                // The return value is compared only with the suspension marker; a call that
                // completes at once has its result discarded.
                if (contentApi.clickAction(str, this) == suspended) {
                    return suspended;
                }
            }
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.decode("Use$rCo%nte&ntM'ode(l");
            ErrorLogger.logError("pic$Ent%erU&ser'Inf(o e)rro*r: ", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
