/*
 * Coroutine body that empties the table behind the database's getUserInfoDao DAO and logs any
 * exception from the delete instead of rethrowing it. invoke creates a fresh instance through
 * create and runs invokeSuspend with Unit. label is 0 before deleteAll is called and 1 when a
 * suspended delete resumes, in which case only the delivered result is checked for failure.
 */
package app.abtest;

import app.dao.FollowDao;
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

public final class FollowDaoClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 for a fresh run and 1 after deleteAll has suspended; any other value is
     * rejected with an IllegalStateException.
     */
    public int label;

    public FollowDaoClearTask() {
        super(0);
        throw null;
    }

    public FollowDaoClearTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is discarded; the new instance keeps only the continuation.
        return (Continuation<Unit>) (Continuation) new FollowDaoClearTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowDaoClearTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception error = null;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FollowDao userInfoDao = DatingDataBase.UserInfoRebuilder.getDatabase().getUserInfoDao();
            try {
                // Set before the call, so that a suspended delete resumes in the i == 1 branch and
                // is not issued a second time.
                this.label = 1;
                if (userInfoDao.deleteAll(this) == coroutine_suspended) {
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
                // A failed delete reaches this point as a failure result; throwing and catching it
                // here routes it to the same log call as a synchronous exception.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                error = e;
            }
        }
        // Errors are logged only, and the coroutine still returns Unit.
        if (error != null) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Fol$low%Inf&oRe'pos(ito)ry");
            LogHelper.logError("cle$ar %dao& er'ror(: ", new StringBuilder(), error, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
