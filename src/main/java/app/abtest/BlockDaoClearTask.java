/*
 * Coroutine body that empties the table behind the database's getCallPriceDao DAO and logs any
 * exception from the delete instead of rethrowing it. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. label records whether the delete has not yet been
 * started (0) or has suspended and is now being resumed (1).
 */
package app.abtest;

import app.dao.BlockDao;
import app.log.LogHelper;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BlockDaoClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine step: 0 before deleteAll is called and 1 once it has been issued, so a resumed
     * call only checks the delivered result.
     */
    public int label;

    public BlockDaoClearTask() {
        super(0);
        throw null;
    }

    public BlockDaoClearTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the continuation is kept, and arity 2 matches
        // Function2.
        return (Continuation<Unit>) (Continuation) new BlockDaoClearTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BlockDaoClearTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception error = null;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BlockDao callPriceDao = DatingDataBase.UserInfoRebuilder.getDatabase().getCallPriceDao();
            try {
                // label is set before deleteAll runs, so a resume after suspension lands in the i
                // == 1 branch and does not start a second delete.
                this.label = 1;
                if (callPriceDao.deleteAll(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                error = e;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // On resume the outcome of deleteAll arrives as obj; a failed result is thrown
                // here and caught, so it is logged the same way as a failure thrown straight from
                // the call.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                error = e;
            }
        }
        // Errors go only to the log; the coroutine still completes normally with Unit.
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Blo$ckR%epo&sit'ory");
            LogHelper.logError("cle$ar %dao& er'ror(: ", new StringBuilder(), error, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
