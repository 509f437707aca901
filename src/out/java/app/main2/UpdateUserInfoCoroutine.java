/*
 * Updates a private room through the private room API. It sends the view model's countdown,
 * stamped first with the given timestamp, and an optional theme mapped from a ThemeItem. A Success
 * passes the RoomResult to balance's eG and TRUE to errorEvent's eG. A Failure not caused by
 * cancellation shows the network error toast and passes FALSE. Label 0 does the setup and the call
 * and sets label 1, and a suspended call resumes in the label 1 branch with the Result2.
 */
package app.main2;

import app.call6.PrivateRoomTheme;
import app.lazy.PrivateRoomApi;
import app.lazy.PrivateRoomMapper;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.permission.RoomResult;
import app.permission.ThemeItem;
import app.text.StringDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;

import java.util.concurrent.CancellationException;

public final class UpdateUserInfoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PrivateCallViewModel repository;
    public final long timestamp;
    public final ThemeItem request;
    public int label;

    public UpdateUserInfoCoroutine(PrivateCallViewModel privateCallViewModel, long j, ThemeItem themeItem, kotlin.coroutines.Continuation<? super UpdateUserInfoCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.repository = privateCallViewModel;
        this.timestamp = j;
        this.request = themeItem;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateUserInfoCoroutine(this.repository, this.timestamp, this.request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUserInfoCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PrivateCallViewModel privateCallViewModel = this.repository;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The timestamp is written into the shared countdown object before the call, so
            // updateRoom sees it, and the value stays on countdown afterwards.
            privateCallViewModel.countdown.timestamp = this.timestamp;
            PrivateRoomApi service = ServiceLocator.getService();
            ThemeItem themeItem = this.request;
            // A null ThemeItem sends a null theme instead of mapping one.
            PrivateRoomTheme theme = themeItem != null ? PrivateRoomMapper.toTheme(themeItem) : null;
            this.label = 1;
            obj = service.updateRoom(privateCallViewModel.countdown, theme, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 are valid resume points.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            privateCallViewModel.balance.eG((RoomResult) ((Success) result2).value);
            // errorEvent receives TRUE on success and FALSE on a non-cancellation failure.
            privateCallViewModel.errorEvent.eG(Boolean.TRUE);
        }
        // A cancelled update gives neither a toast nor any errorEvent value.
        if ((result2 instanceof Failure) && !(((Failure) result2).cause instanceof CancellationException)) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
            privateCallViewModel.errorEvent.eG(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
