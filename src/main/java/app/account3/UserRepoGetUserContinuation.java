/*
 * Holds resume state for UserInfoCache.fetchUser. On resume, it stores the result, sets label's
 * sign bit so fetchUser reuses this object, and re-enters fetchUser with a null second argument.
 * It passes the suspended marker through as is and wraps any other outcome in a j21.e8_2.
 */
package app.account3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserRepoGetUserContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserInfoCache repo;

    public UserRepoGetUserContinuation(UserInfoCache cache, Continuation<? super UserRepoGetUserContinuation> completion) {
        super((Continuation) completion);
        this.repo = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object found = UserInfoCache.fetchUser(this.repo, null, this);
        return found == CoroutineSingletons.COROUTINE_SUSPENDED
                ? found
                : new j21.e8_2<>(found);
    }
}
