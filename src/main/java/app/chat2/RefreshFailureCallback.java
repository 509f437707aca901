/*
 * A suspend block that reports a failed feed response by calling the stored callback with false
 * and no data. UserRefreshJob runs it on the main dispatcher. It has the usual coroutine-lambda
 * shape: create copies the block with a new continuation, invoke creates and runs it in one step,
 * and invokeSuspend does the work without ever suspending.
 */
package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshFailureCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> callback;

    public RefreshFailureCallback(kotlin.jvm.functions.Function2<? super Boolean, ? super RefreshInfo<UserInfo>, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super RefreshFailureCallback> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);

        this.callback = (kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The copy keeps the same callback, so each run reports to the same receiver.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation)new RefreshFailureCallback(callback, (kotlin.coroutines.Continuation)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFailureCallback) (Object) this.create((CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the callback is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Unit returnValue = null;
        kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> function = callback;
        // When there is no callback, the call is skipped and the block returns null instead of
        // Unit.
        if (function != null) {
            function.invoke(Boolean.FALSE, null);
            returnValue = kotlin.Unit.INSTANCE;
        }
        return returnValue;
    }
}
