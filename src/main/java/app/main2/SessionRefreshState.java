/*
 * Continuation that stores the suspended state of MainViewModel.preloadGifts: a gift resource, the
 * last result, and the resume label. On resumption it records the result, sets the sign bit of
 * label while keeping its low bits, and re-enters preloadGifts with this object.
 */
package app.main2;

import app.gift.resource.GiftResource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshState extends ContinuationImpl {
    public GiftResource giftResource;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public SessionRefreshState(MainViewModel mainViewModel, Continuation<? super SessionRefreshState> continuation) {
        super((Continuation) continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.preloadGifts(this.owner, null, this);
    }
}
