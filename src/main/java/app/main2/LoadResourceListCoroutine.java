/*
 * Reads the private room theme list from AppResourceUtils and hands it to the view model's
 * themeList through eG. There is no suspension point, so invokeSuspend finishes on its first call
 * and needs no label.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils;

import java.util.List;

public final class LoadResourceListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrivateCallViewModel repository;

    public LoadResourceListCoroutine(PrivateCallViewModel privateCallViewModel, kotlin.coroutines.Continuation<? super LoadResourceListCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.repository = privateCallViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadResourceListCoroutine(this.repository, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadResourceListCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List privateRoomThemes = AppResourceUtils.getPrivateRoomThemes();
        // A null or empty list is skipped, so themeList gets no call. A list of three themes, for
        // example, is passed on, but an empty list is not.
        if (privateRoomThemes != null && !privateRoomThemes.isEmpty()) {
            this.repository.themeList.eG(privateRoomThemes);
        }
        return kotlin.Unit.INSTANCE;
    }
}
