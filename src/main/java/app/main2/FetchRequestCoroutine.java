/*
 * A single-argument suspend block that asks the StateStore service for one value tied to a popup
 * type, through fetchValue, and returns it unchanged. Label 0 starts the call and sets label 1. If
 * the call suspends, the marker is returned, and the value arrives on the resumed label 1 pass. A
 * failure carried in the resumed result is rethrown by throwOnFailure instead of being returned.
 */
package app.main2;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.popup.PopupType;
import app.text.StringDecoder;

public final class FetchRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PopupType request;
    public int label;

    public FetchRequestCoroutine(PopupType popupType, kotlin.coroutines.Continuation<? super FetchRequestCoroutine> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.request = popupType;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchRequestCoroutine(this.request, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchRequestCoroutine) (Object) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            StateStore service = ServiceAccessor.getService();
            this.label = 1;
            // The label is already 1 here, so a later resumption skips straight to returning the
            // fetched value.
            obj = service.fetchValue(this.request, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 occur, so any other value is an invalid resume.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
