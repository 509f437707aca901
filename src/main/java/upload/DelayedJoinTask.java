/*
 * Coroutine that fetches platform info for platformId, waits two seconds, and then runs
 * InviteUserTask on the main dispatcher with the fetched UserDetail and the context. It is a state
 * machine with labels 0 to 3: 0 starts the fetch, 1 resumes after it, 2 resumes after the delay,
 * and 3 resumes after the main-thread task. Values needed after a suspension are kept in the
 * userDetail, response and result fields, because locals are lost whenever the method returns
 * COROUTINE_SUSPENDED.
 */
package upload;

import android.content.Context;

import api.UserDetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.locator.NetworkProvider;
import app.locator.UserDataSource;

import app.paging2.Result2;
import app.paging2.Success;

import text.StringDecoder;

public final class DelayedJoinTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the fetched detail across the two-second delay, and is nulled before the final
     * suspension.
     */
    public UserDetail userDetail;

    public Result2 response;

    public int resumeLabel;

    /**
     * Reused for two types: it holds the Context across the delay and then the response across
     * withContext, so the cast that is valid depends on resumeLabel.
     */
    public Object result;

    public final String platformId;

    public final Context context;

    public DelayedJoinTask(Context context, String platformId, Continuation continuation) {
        super(2, continuation);
        this.platformId = platformId;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedJoinTask(context, platformId, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((DelayedJoinTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        UserDetail detail;
        Result2 rm;
        Context ctx;
        afterDelay: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3 means withContext has finished, so nothing remains but
                        // rethrowing its failure.
                        if (label != 3) {
                            throw new IllegalStateException(
                                    StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                            );
                        }
                        Result2 savedResponse = (Result2) this.result;
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // Label 2: the delay has ended, so the spilled values are restored and control
                    // jumps past the delay straight to the invite step.
                    detail = this.userDetail;
                    rm = this.response;
                    ctx = (Context) this.result;
                    ResultKt.throwOnFailure(obj);
                    break afterDelay;
                }
                // Label 1: obj now holds the fetch result delivered on resume, and it is handled
                // below exactly like a direct return.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                UserDataSource dataSource = NetworkProvider.getNetworkConfig();
                // The label is set before the call, so a suspended fetch resumes at label 1.
                this.resumeLabel = 1;
                obj = dataSource.fetchPlatformInfo(platformId, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            rm = (Result2) obj;
            // Any result that is not a Success ends the task quietly, with no delay and no invite.
            if (!(rm instanceof Success)) {
                return Unit.INSTANCE;
            }
            detail = (UserDetail) ((Success) rm).value;
            ctx = context;
            this.result = ctx;
            this.response = rm;
            this.userDetail = detail;
            this.resumeLabel = 2;
            // Pauses 2000 ms before inviting; if the delay suspends, the resumption takes the
            // label 2 branch.
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }

        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        InviteUserTask task = new InviteUserTask(detail, ctx, null);
        // The response moves into result and the other two slots are cleared, so only what label 3
        // reads stays referenced during withContext.
        this.result = rm;
        this.response = null;
        this.userDetail = null;
        this.resumeLabel = 3;
        if (BuildersKt.withContext(mainDispatcher, task, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
