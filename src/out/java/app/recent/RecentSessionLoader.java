/*
 * Coroutine that loads recent sessions. On a first load, unless SessionFlags says to skip, it
 * queries the cloud session list through MsgService, waits for RecentSessionQueryCallback and then
 * syncs recent contacts; otherwise it syncs at once. label 1 marks resumption after the cloud
 * query, 2 after the sync that follows it, and 3 after the direct sync.
 */
package app.recent;

import config.SessionFlags;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import interception.Interceptors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.diagnostics.MmkvStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.AppUtils;
import app.util3.AppLogger;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

public final class RecentSessionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with arity 2, starting at label 0.
        return (Continuation<Unit>) (Continuation) new RecentSessionLoader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecentSessionLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
        case 0: {
            ResultKt.throwOnFailure(result);
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che");
            String prefix = AppUtils.stripNoiseChars("is_$fir%st_&clo'ud_(nim)_ms*g=");
            MmkvStore store = MmkvStore.INSTANCE;
            String key = AppUtils.stripNoiseChars("is_$fir%st_&clo'ud_(nim)_ms*g");
            Boolean defaultValue = Boolean.TRUE;
            // Logs the stored flag, which reads as true when it has never been written.
            logger.d(tag, prefix + MmkvStore.getBoolean(key, defaultValue));
            // Only the first load queries the cloud session list
            if (!MmkvStore.getBoolean(AppUtils.stripNoiseChars("is_$fir%st_&clo'ud_(nim)_ms*g"), defaultValue) || SessionFlags.shouldSkipCloud()) {
                RecentContactManager manager = RecentContactManager.INSTANCE;
                // label 3 makes a resumption after this sync simply return Unit.
                label = 3;
                if (RecentContactManager.syncRecentContacts(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            RecentContactManager manager = RecentContactManager.INSTANCE;
            label = 1;
            // Wraps the intercepted continuation so that the callback's resume is dispatched on
            // this coroutine's dispatcher, and so getOrThrow can tell whether the result has
            // already arrived.
            SafeContinuation continuation = new SafeContinuation<>(Interceptors.intercepted(this));
            logger.d(AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che"), AppUtils.stripNoiseChars("que$ry %rec&ent' My(Ses)sio*nLi+st"));
            long startTime = System.currentTimeMillis();
            MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
            if (service != null) {
                InvocationFuture<RecentSessionList> future = service.queryMySessionList(0L, new Long(0L),
                        new Integer(1), new Integer(100), new Integer(1));
                if (future != null) {
                    // The callback later resumes the continuation with the list, or with null on
                    // an error or failure.
                    future.setCallback(new RecentSessionQueryCallback(startTime, continuation));
                }
            }

            // getOrThrow returns at once if the callback has already resumed; otherwise it
            // suspends until the callback does.
            if (continuation.getOrThrow() == suspended) {
                return suspended;
            }
            break;
        }
        case 1:
            // Resumed after the cloud query; a null result does not throw, so the sync below still
            // runs.
            ResultKt.throwOnFailure(result);
            break;
        case 2:
        case 3:
            // A resumption after either sync ends the coroutine.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        RecentContactManager manager = RecentContactManager.INSTANCE;
        // The sync runs after the cloud query whatever its outcome.
        label = 2;
        if (RecentContactManager.syncRecentContacts(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public RecentSessionLoader() {
        super(0);
        throw null;
    }

    /**
     * Used by create; arity 2 matches the scope and continuation arguments of invoke.
     */
    public RecentSessionLoader(int arity, Continuation completion) {
        super(arity, completion);
    }
}
