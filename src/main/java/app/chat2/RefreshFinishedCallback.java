/*
 * A suspend block that calls the stored callback with false and no data. UserRefreshJob runs it on
 * the main dispatcher in its closing check, after the other steps. It has the same create, invoke
 * and invokeSuspend shape as the other refresh callbacks. Unlike the failure block, it returns
 * Unit whether or not a callback is set.
 */
package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshFinishedCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> callback;

    public RefreshFinishedCallback(kotlin.jvm.functions.Function2<? super Boolean, ? super RefreshInfo<UserInfo>, kotlin.Unit> callback, kotlin.coroutines.Continuation<? super RefreshFinishedCallback> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);

        this.callback = (kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The copy keeps the same callback and takes the new continuation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation)new RefreshFinishedCallback(callback, (kotlin.coroutines.Continuation)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFinishedCallback) (Object) this.create((CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is reported.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.jvm.functions.Function2<Boolean, RefreshInfo<UserInfo>, kotlin.Unit> function = callback;
        // A null callback is skipped, and Unit is returned on both paths.
        if (function != null) {
            function.invoke(Boolean.FALSE, null);
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
