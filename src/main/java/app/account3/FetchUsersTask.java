/*
 * Coroutine body that looks up users by a list of uids in the DAO behind UserInfoCache.daoLazy. It
 * finishes in one step, without suspending.
 */
package app.account3;

import app.dao.UserRepository;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchUsersTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final List<String> uids;

    public FetchUsersTask(List<String> uids, kotlin.coroutines.Continuation<? super FetchUsersTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.uids = uids;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List<String> uids = this.uids;
        Object outcome;

        // An exception from the lazy DAO or from the query is kept as a Result.Failure inside the
        // returned j21.e8_2 instead of being thrown.
        try {
            outcome = UserInfoCache.daoLazy.getValue().findUsersByUids(uids);
        } catch (Throwable exception) {
            outcome = new kotlin.Result.Failure(exception);
        }

        return new j21.e8_2<>(outcome);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        FetchUsersTask task = new FetchUsersTask(this.uids, (kotlin.coroutines.Continuation) completion);
        task.scope = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchUsersTask) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
