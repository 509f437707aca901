/*
 * A Kotlin suspend lambda that brings the item with a given index into view through a GiftTag. On
 * the first run it looks through the current GiftPlay's items, and it stops if the item with that
 * index already lies between 0 and the play's end offset. Otherwise it calls giftTag.execute with
 * a CallViewModel for that index and suspends if that call does. When resumed it only rethrows a
 * failure and then finishes. A negative index finishes at once without doing anything.
 */
package app.paging;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import gift.CallBizInfo;
import gift.CallViewModel;
import gift.GiftPlay;
import gift.GiftTag;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import response.InitiateResponse;

import kotlinx.coroutines.CoroutineScope;

import app.text.AppUtils;

public final class ScrollToItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state-machine position: 0 before the first run, and 1 once execute has been issued.
     */
    public int label;
    public final int index;
    public final GiftTag giftTag;

    /**
     * Arity 2 matches Function2, which takes a scope and a continuation.
     */
    public ScrollToItemCoroutine(int i, GiftTag giftTag, Continuation<? super ScrollToItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.index = i;
        this.giftTag = giftTag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call builds a fresh instance with the same index and tag, so every run starts at
        // label 0.
        return (Continuation<Unit>) (Continuation) new ScrollToItemCoroutine(this.index, this.giftTag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh coroutine and starts it with Unit as its first result.
        return ((ScrollToItemCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows a failure that was delivered as the starting result.
                ResultKt.throwOnFailure(result);
                int i = this.index;
                if (i >= 0) {
                    GiftTag giftTag = this.giftTag;
                    GiftPlay giftPlay = giftTag.getValue();
                    Iterable<CallBizInfo> items = (Iterable) giftPlay.getItems();
                    // Nothing to do when the item at this index already fits within the end bound.
                    for (CallBizInfo callBizInfo : items) {
                        if (callBizInfo.getIndex() == i) {
                            int offset = callBizInfo.getOffset();
                            // For example, an offset of 100, a size of 50 and an end offset of 200
                            // give 150 <= 200, so the coroutine returns. An offset of -10 never
                            // counts as fitting.
                            if (offset >= 0 && callBizInfo.getSize() + offset <= giftPlay.getEndOffset()) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The label is set before the call, so a later resume enters case 1.
                    this.label = 1;
                    Object outcome = giftTag.execute(InitiateResponse.Default, new CallViewModel(giftTag, i, 0, null), (Continuation) this);
                    // If execute finished without suspending, control falls through to return
                    // Unit.
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means resume was called in the wrong state, so it throws
                // IllegalStateException.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
