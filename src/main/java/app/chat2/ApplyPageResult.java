/*
 * Applies one loaded page of users to the view-model on the main thread. LoadPageOfUsers runs it
 * through withContext, and only after a successful response. A refresh first empties pagedUsers,
 * so the cache then holds only the new page; a load-more appends to the users already cached. The
 * page data is flagged with the refresh state, set on resultLiveData and handed to the optional
 * callback before its users are added to pagedUsers.
 */
package app.chat2;

import androidx.lifecycle.MutableLiveData;

import app.network.form.Response2;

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

// Runs on the main thread: adds the loaded page to the cached users and publishes it.
public final class ApplyPageResult extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True when this page is the first page of a refresh; it drives both the clearing of
     * pagedUsers and the refreshing flag on the data.
     */
    public final boolean $isRefresh;
    public final Function1<RefreshInfo<UserInfo>, Unit> $onResult;
    public final Response2<RefreshInfo<UserInfo>> $response;
    public final CallHangupCallback this$0;

    /**
     * The arity 2 passed to super matches invoke's two arguments, the scope and the continuation.
     */
    public ApplyPageResult(boolean z, CallHangupCallback callHangupViewModel, Response2<RefreshInfo<UserInfo>> response2,
            Function1<? super RefreshInfo<UserInfo>, Unit> function1, Continuation<? super ApplyPageResult> continuation) {
        super(2, (Continuation) continuation);
        this.$isRefresh = z;
        this.this$0 = callHangupViewModel;
        this.$response = response2;
        this.$onResult = (Function1<RefreshInfo<UserInfo>, Unit>) (Function1) function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ApplyPageResult(this.$isRefresh, this.this$0, this.$response, this.$onResult,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance through create and runs its body at once with Unit as
        // the resumed value.
        return ((ApplyPageResult) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends; throwOnFailure rethrows only when the block was resumed with a
        // failure.
        ResultKt.throwOnFailure($result);
        boolean isRefresh = this.$isRefresh;
        CallHangupCallback viewModel = this.this$0;
        // Clearing before the add means pagedUsers holds only the refreshed page; without it, the
        // old users would stay ahead of the new ones.
        if (isRefresh) {
            viewModel.pagedUsers.clear();
        }
        // The flag is set before setValue, so observers receive data that already tells a
        // replacement page from an appended one.
        Response2 response = this.$response;
        ((RefreshInfo) response.getData()).setRefreshing(isRefresh);
        ((MutableLiveData) viewModel.resultLiveData).setValue(response.getData());
        // The callback gets the same object that observers were just given.
        Function1 function1 = this.$onResult;
        if (function1 != null) {
            function1.invoke(response.getData());
        }
        // The cache grows only after publishing; a null list leaves pagedUsers as it was and makes
        // the block return null instead of Unit.
        List list = ((RefreshInfo) response.getData()).getList();
        Unit unit;
        if (list != null) {
            viewModel.pagedUsers.addAll(list);
            ((RefreshInfo) response.getData()).getHasMore();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
