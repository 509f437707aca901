/*
 * Holds resume state for UserInfoCache.insertUsers. When resumed, it saves the result, sets
 * label's sign bit to mark a resume, and re-enters insertUsers with itself and a null list. It
 * returns the suspended marker unchanged and wraps any other outcome in a j21.e8_2.
 */
package app.account3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserInfoCache repo;

    public UserListContinuation(
            UserInfoCache cache,
            Continuation<? super UserListContinuation> completion) {
        super((Continuation) completion);
        this.repo = cache;
    }

    @Override
    public final Object invokeSuspend(Object obtained) {
        this.result = obtained;
        this.label |= Integer.MIN_VALUE;
        Object result = UserInfoCache.insertUsers(this.repo, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : new j21.e8_2<>(result);
    }
}
