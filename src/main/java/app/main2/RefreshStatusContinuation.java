package app.main2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for UserStatusViewModel.refreshUserStatus: the label and result of the last
 * suspension, and the view model and user id saved before it. On resume it calls
 * refreshUserStatus again with itself, which reads them back.
 */
public final class RefreshStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public UserStatusViewModel viewModel;
    public String userId;

    public RefreshStatusContinuation(UserStatusViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return UserStatusViewModel.refreshUserStatus(viewModel, null, this);
    }
}
