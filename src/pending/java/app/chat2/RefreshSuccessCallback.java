package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kii.oz_2;

/**
 * Runs on the main context to pass a fetched page to the callback with true.
 */
public final class RefreshSuccessCallback extends j6L.gh implements keN.j1_2 {
    public final RefreshInfo<UserInfo> refreshInfo;
    public final keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> callback;

    public RefreshSuccessCallback(keN.j1_2<? super Boolean, ? super RefreshInfo<UserInfo>, j21.kV> callback, RefreshInfo<UserInfo> refreshInfo, j86.a7_2<? super RefreshSuccessCallback> continuation) {
        super(2, (j86.a7_2) continuation);

        this.callback = (keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV>) (keN.j1_2) callback;
        this.refreshInfo = refreshInfo;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2)new RefreshSuccessCallback(callback, refreshInfo, (j86.a7_2)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance, so the stored callback and page are reused for each
        // call.
        return ((RefreshSuccessCallback) (Object) this.create((oz_2)obj, (j86.a7_2)obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> function = callback;
        j21.kV returnValue;
        // A null callback is allowed. Nothing is invoked, and null is returned in place of the
        // unit value.
        if (function != null) {
            function.invoke(Boolean.TRUE, refreshInfo);
            returnValue = j21.kV.b5;
        } else {
            returnValue = null;
        }
        return returnValue;
    }
}
