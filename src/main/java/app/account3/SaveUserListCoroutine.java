/*
 * Writes a list of basic user records through the DAO held by UserInfoCache in one call that never
 * suspends. A Throwable from the write, or from obtaining the DAO, is captured as a Result failure
 * instead of propagating. The outcome, Unit or that failure, is wrapped in a j21.e8_2 and returned
 * as the block's value.
 */
package app.account3;

import app.dao.UserRepository;

import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveUserListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the value passed to create, which invokeSuspend reads back as the CoroutineScope.
     */
    private Object L$0;
    public final List<UserBasicInfo> users;

    public SaveUserListCoroutine(
            List<UserBasicInfo> users, Continuation<? super SaveUserListCoroutine> completion) {
        super(2, (Continuation) completion);
        this.users = users;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance holding the same list reference, so changes made to
        // that list before the block runs are seen by the write.
        SaveUserListCoroutine saveUserListCoroutine = new SaveUserListCoroutine(this.users, (Continuation) completion);
        saveUserListCoroutine.L$0 = value;
        return (Continuation<Unit>) (Continuation) saveUserListCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveUserListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        final List<UserBasicInfo> list = this.users;
        Object outcome;
        try {
            UserInfoCache.INSTANCE.getClass();
            // getValue sits inside the try, so an error while obtaining the DAO is captured the
            // same way as a write error.
            UserInfoCache.daoLazy.getValue().updateUserBasicInfos(list);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        return new j21.e8_2<>(outcome);
    }
}
