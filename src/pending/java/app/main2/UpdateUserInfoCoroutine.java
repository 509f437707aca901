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

/**
 * Sends the room update with the given timestamp and optional theme, then reports the outcome
 * through balance and errorEvent.
 */
public final class UpdateUserInfoCoroutine extends j6L.gh implements keN.j1_2 {
    public final PrivateCallViewModel repository;
    public final long timestamp;
    public final ThemeItem request;
    public int label;

    public UpdateUserInfoCoroutine(PrivateCallViewModel privateCallViewModel, long j, ThemeItem themeItem, j86.a7_2<? super UpdateUserInfoCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.repository = privateCallViewModel;
        this.timestamp = j;
        this.request = themeItem;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new UpdateUserInfoCoroutine(this.repository, this.timestamp, this.request, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUserInfoCoroutine) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        PrivateCallViewModel privateCallViewModel = this.repository;
        if (i == 0) {
            j21.fA.b5(obj);
            // The timestamp is written into the shared countdown object before the request, so it
            // stays there even when the update fails.
            privateCallViewModel.countdown.timestamp = this.timestamp;
            PrivateRoomApi service = ServiceLocator.getService();
            ThemeItem themeItem = this.request;
            // A null request sends a null theme rather than a mapped one.
            PrivateRoomTheme theme = themeItem != null ? PrivateRoomMapper.toTheme(themeItem) : null;
            this.label = 1;
            obj = service.updateRoom(privateCallViewModel.countdown, theme, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(obj);
        }
        Result2 result2 = (Result2) obj;
        // On success the room result is published first, then true on errorEvent.
        if (result2 instanceof Success) {
            privateCallViewModel.balance.eG((RoomResult) ((Success) result2).value);
            privateCallViewModel.errorEvent.eG(Boolean.TRUE);
        }
        // A cancelled request reports nothing: no toast and no value on errorEvent.
        if ((result2 instanceof Failure) && !(((Failure) result2).cause instanceof CancellationException)) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
            privateCallViewModel.errorEvent.eG(Boolean.FALSE);
        }
        return j21.kV.b5;
    }
}
