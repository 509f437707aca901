package app.main2;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;

import java.util.concurrent.CancellationException;

/**
 * Fetches the private room price setting for userId and publishes it to priceSetting.
 */
public final class FetchPrivateRoomPriceCoroutine extends j6L.gh implements keN.j1_2 {
    public final PrivateCallViewModel repository;
    public final String userId;
    public int label;

    /**
     * The user id comes before the view model here, unlike in UpdateUserInfoCoroutine.
     */
    public FetchPrivateRoomPriceCoroutine(String str, PrivateCallViewModel privateCallViewModel, j86.a7_2<? super FetchPrivateRoomPriceCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.userId = str;
        this.repository = privateCallViewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new FetchPrivateRoomPriceCoroutine(this.userId, this.repository, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPrivateRoomPriceCoroutine) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j21.fA.b5(obj);
            PrivateRoomApi service = ServiceLocator.getService();
            String str = this.userId;
            // The label is set before the call so that a resume goes straight to result handling.
            this.label = 1;
            obj = service.fetchPriceSetting(str, this);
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
        // Only success publishes; any failure, cancelled or not, leaves priceSetting unchanged and
        // shows no toast.
        if (result2 instanceof Success) {
            this.repository.priceSetting.eG((PrivateRoomPriceSetting) ((Success) result2).value);
        }
        if (result2 instanceof Failure) {
            boolean cancelled = ((Failure) result2).cause instanceof CancellationException;
        }
        return j21.kV.b5;
    }
}
