/*
 * Coroutine that calls the session's tryOutboundCall and logs whether the returned Result2 is a
 * Success, together with the response's failed reason. State 0 starts the request and may suspend.
 * State 1 resumes with its result, which then follows the same logging path.
 */
package upload;

import app.call6.TryOutboundCallRsp;
import app.paging2.Result2;
import app.paging2.Success;
import app.session2.SessionSource;
import app.session2.SessionHolder;
import app.text.AppUtils;
import app.text.ErrorLogger;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SysCallResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance starts at state 0, and the scope argument is not used.
        return (Continuation) new SysCallResultCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SysCallResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons d = CoroutineSingletons.COROUTINE_SUSPENDED;
        int rsp = this.state;
        if (rsp != 0) {
            if (rsp != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(data);
        } else {
            ResultKt.throwOnFailure(data);
            SessionSource session = SessionHolder.lazySession.getValue();
            this.state = 1;
            // The result is stored in data, so the shared logging code below reads it whether or
            // not the call suspended.
            data = session.tryOutboundCall(this);
            if (data == d) {
                return d;
            }
        }
        Result2 tag = (Result2) data;
        AppLogger instance = AppLogger.instance;
        String logTag = AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r");
        StringBuilder sb = new StringBuilder().append(AppUtils.stripNoiseChars("res$ult%:"));
        StringBuilder sb1 = sb.append(tag instanceof Success).append(AppUtils.stripNoiseChars(",re$aso%n:"));
        // When getValue returns null, the reason is logged as null instead of throwing.
        TryOutboundCallRsp response = (TryOutboundCallRsp) tag.getValue();
        ErrorLogger.appendAndLog(sb1, response != null ? response.getFailedReason() : null, logTag);
        return Unit.INSTANCE;
    }

    public SysCallResultCoroutine() {
        super(0);
        // Not supported; always fails.
        throw null;
    }

    /**
     * SysCallWatchdog and create both pass arity 2 here.
     */
    public SysCallResultCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
