package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kii.oz_2;

/**
 * Runs on the main context after a caught exception. It reports the same (false, null) as a failed
 * response, so the callback cannot tell the two apart.
 */
public final class RefreshFinishedCallback extends j6L.gh implements keN.j1_2 {
    public final keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> callback;

    public RefreshFinishedCallback(keN.j1_2<? super Boolean, ? super RefreshInfo<UserInfo>, j21.kV> callback, j86.a7_2<? super RefreshFinishedCallback> continuation) {
        super(2, (j86.a7_2) continuation);

        this.callback = (keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV>) (keN.j1_2) callback;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2)new RefreshFinishedCallback(callback, (j86.a7_2)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFinishedCallback) (Object) this.create((oz_2)obj, (j86.a7_2)obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> function = callback;
        // Unlike the success and failure blocks, this returns the unit value even when the
        // callback is null.
        if (function != null) {
            function.invoke(Boolean.FALSE, null);
            return j21.kV.b5;
        }
        return j21.kV.b5;
    }
}
