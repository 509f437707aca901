/*
 * Holds the suspended state of UserStatusViewModel.refreshUserStatus between resumptions. When it
 * is resumed, it stores the incoming result and calls that method again, passing itself as the
 * continuation.
 */
package app.main2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRepoContinuation extends ContinuationImpl {
    public UserStatusViewModel L$0;
    public String L$1;
    public int label;
    public Object result;
    public final UserStatusViewModel this$0;

    public ProfileRepoContinuation(UserStatusViewModel userStatusViewModel, Continuation<? super ProfileRepoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells
        // refreshUserStatus this continuation is being resumed, so the method reuses it instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return UserStatusViewModel.refreshUserStatus(this.this$0, null, this);
    }
}
