/*
 * Applies a refreshed user list on the main thread, as the block that RefreshUserList passes to
 * withContext. Unlike the paging block, it always clears users and always marks the data as
 * refreshing, so each run replaces the whole cached list. The info is set on refreshLiveData and
 * passed to the optional callback, and then its list, if there is one, is copied into users.
 */
package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Runs on the main thread: replaces the cached users with the refreshed list and publishes it.
public final class ApplyRefreshResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallHangupCallback this$0;
    /**
     * Data from a successful response; RefreshUserList skips this block when the response data is
     * null.
     */
    public final RefreshInfo<UserInfo> $info;
    public final Function1<RefreshInfo<UserInfo>, Unit> $onResult;

    public ApplyRefreshResult(CallHangupCallback callHangupViewModel, RefreshInfo<UserInfo> info,
            Function1<? super RefreshInfo<UserInfo>, Unit> onResult, Continuation<? super ApplyRefreshResult> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = callHangupViewModel;
        this.$info = info;
        this.$onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) onResult;
    }

    /**
     * Copies the captured values into a new instance; the scope argument is not used.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        RefreshInfo<UserInfo> info = this.$info;
        Function1<RefreshInfo<UserInfo>, Unit> onResult = this.$onResult;
        return (Continuation<Unit>) (Continuation) new ApplyRefreshResult(this.this$0, info, onResult, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyRefreshResult) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CallHangupCallback viewModel = this.this$0;
        // Users are cleared even when the new list is null, so a refresh without a list leaves
        // users empty.
        viewModel.users.clear();
        RefreshInfo<UserInfo> it = this.$info;
        // Always true here, because this path only handles full refreshes.
        it.setRefreshing(true);
        viewModel.refreshLiveData.setValue(it);
        Function1<RefreshInfo<UserInfo>, Unit> function1 = this.$onResult;
        if (function1 != null) {
            function1.invoke(it);
        }
        // Returns the list itself, or null when there is none; RefreshUserList only checks whether
        // withContext suspended, not what it returned.
        List<UserInfo> list = it.getList();
        if (list != null) {
            viewModel.users.addAll(list);
        } else {
            list = null;
        }
        return list;
    }
}
