/*
 * A suspend block that reports a successful feed refresh by calling the stored callback with true
 * and the fetched RefreshInfo. UserRefreshJob runs it on the main dispatcher before it saves the
 * users. It has the same create, invoke and invokeSuspend shape as the other refresh callbacks.
 * The refresh data is carried into every copy, so a re-created block reports the same data.
 */
package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuccessCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RefreshInfo<UserInfo> refreshInfo;
    public final kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> callback;

    public RefreshSuccessCallback(kotlin.jvm.functions.Function2<? super Boolean, ? super RefreshInfo<UserInfo>, kotlin.Unit> callback, RefreshInfo<UserInfo> refreshInfo, kotlin.coroutines.Continuation<? super RefreshSuccessCallback> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);

        this.callback = (kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
        this.refreshInfo = refreshInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Both the callback and the RefreshInfo are passed on, so the copy made for running
        // reports exactly what this one holds.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation)new RefreshSuccessCallback(callback, refreshInfo, (kotlin.coroutines.Continuation)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuccessCallback) (Object) this.create((CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the callback sees the data.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> function = callback;
        kotlin.Unit returnValue;
        // With no callback, nothing is reported and null is returned instead of Unit.
        if (function != null) {
            function.invoke(Boolean.TRUE, refreshInfo);
            returnValue = kotlin.Unit.INSTANCE;
        } else {
            returnValue = null;
        }
        return returnValue;
    }
}
