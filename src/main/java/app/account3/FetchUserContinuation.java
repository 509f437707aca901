/*
 * Holds suspension state for UserInfoCache.updateUsers. On resume it stores the result and sets
 * the label's sign bit, so updateUsers reuses this object instead of starting over, then re-enters
 * it with a null list. A result that arrives without suspending is wrapped in j21.e8_2.
 */
package app.account3;

public final class FetchUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserInfoCache service;

    public FetchUserContinuation(UserInfoCache service, kotlin.coroutines.Continuation<? super FetchUserContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = UserInfoCache.updateUsers(this.service, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new j21.e8_2<>(outcome);
        }
    }
}
