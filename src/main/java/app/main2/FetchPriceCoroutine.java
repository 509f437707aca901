/*
 * A single-argument suspend block that asks the StateStore service for the values tied to a popup
 * type and returns whatever fetchValues yields. It has one suspension point: label 0 starts the
 * call and label 1 resumes with its result. The result is returned as is, so the caller gets
 * fetchValues' output, or its failure rethrown, as this block's own result.
 */
package app.main2;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.popup.PopupType;
import app.text.StringDecoder;

public final class FetchPriceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PopupType request;
    public int label;

    public FetchPriceCoroutine(PopupType popupType, kotlin.coroutines.Continuation<? super FetchPriceCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.request = popupType;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchPriceCoroutine(this.request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchPriceCoroutine) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            StateStore service = ServiceAccessor.getService();
            this.label = 1;
            // If fetchValues suspends, the marker goes back to the caller, and the values later
            // arrive as obj in the label 1 branch.
            obj = service.fetchValues(this.request, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Any label other than 0 or 1 is a state this block never sets.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
