/*
 * A coroutine body that fetches a user's private room price setting through the private room API
 * and hands a successful value to the view model's priceSetting. Label 0 starts fetchPriceSetting
 * and records label 1. If the call suspends, the result comes back through a later invokeSuspend
 * with label 1. The Result2 is then checked by type, and only a Success passes its value on,
 * through priceSetting's eG.
 */
package app.main2;

import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;

import java.util.concurrent.CancellationException;

public final class FetchPrivateRoomPriceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The PrivateCallViewModel whose priceSetting receives the fetched setting.
     */
    public final PrivateCallViewModel repository;
    public final String userId;
    public int label;

    public FetchPrivateRoomPriceCoroutine(String str, PrivateCallViewModel privateCallViewModel, kotlin.coroutines.Continuation<? super FetchPrivateRoomPriceCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.userId = str;
        this.repository = privateCallViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchPrivateRoomPriceCoroutine(this.userId, this.repository, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPrivateRoomPriceCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            PrivateRoomApi service = ServiceLocator.getService();
            String str = this.userId;
            this.label = 1;
            // A suspended call returns the marker here, and the Result2 later arrives as obj in
            // the label 1 branch.
            obj = service.fetchPriceSetting(str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Result2 result2 = (Result2) obj;
        // Only a Success changes anything. Any other result gives priceSetting no call.
        if (result2 instanceof Success) {
            this.repository.priceSetting.eG((PrivateRoomPriceSetting) ((Success) result2).value);
        }
        if (result2 instanceof Failure) {
            boolean cancelled = ((Failure) result2).cause instanceof CancellationException;
        }
        return kotlin.Unit.INSTANCE;
    }
}
