/*
 * Coroutine body that reads one user by id from the DAO behind UserInfoCache.daoLazy. It finishes
 * in a single step, without suspending.
 */
package app.account3;

import app.dao.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchUserTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final String keyword;

    public SearchUserTask(String keyword, kotlin.coroutines.Continuation<? super SearchUserTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.keyword = keyword;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The keyword is passed to getUserById exactly as given.
        String normalized = this.keyword;
        Object outcome;

        // An exception from the lazy DAO or from the lookup is kept as a Result.Failure inside the
        // returned j21.e8_2 instead of being thrown.
        try {
            outcome = UserInfoCache.daoLazy.getValue().getUserById(normalized);
        } catch (Throwable exception) {
            outcome = new kotlin.Result.Failure(exception);
        }

        return new j21.e8_2<>(outcome);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh task for the same keyword and records the scope value it was launched
        // with.
        SearchUserTask task = new SearchUserTask(this.keyword, (kotlin.coroutines.Continuation) completion);
        task.scope = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the new task's body directly, with Unit as its first result.
        return ((SearchUserTask) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
