package app.chat2;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kii.oz_2;

/**
 * Runs on the main context when the feed response is not successful. It passes (false, null), so
 * the callback gets no data to work with.
 */
public final class RefreshFailureCallback extends j6L.gh implements keN.j1_2 {
    public final keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> callback;

    public RefreshFailureCallback(keN.j1_2<? super Boolean, ? super RefreshInfo<UserInfo>, j21.kV> callback, j86.a7_2<? super RefreshFailureCallback> continuation) {
        super(2, (j86.a7_2) continuation);

        this.callback = (keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV>) (keN.j1_2) callback;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2)new RefreshFailureCallback(callback, (j86.a7_2)continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshFailureCallback) (Object) this.create((oz_2)obj, (j86.a7_2)obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        // Stays null when there is no callback, so the caller only sees a unit result if the
        // callback actually ran.
        j21.kV returnValue = null;
        keN.j1_2<Boolean, RefreshInfo<UserInfo>, j21.kV> function = callback;
        if (function != null) {
            function.invoke(Boolean.FALSE, null);
            returnValue = j21.kV.b5;
        }
        return returnValue;
    }
}
