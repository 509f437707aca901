/*
 * Coroutine that asks the shared state store for a popup of type
 * POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE and finishes once that request completes. It captures no
 * values, so create only builds a fresh instance with arity 2. The label field records whether the
 * popup request has already been made.
 */
package app.dialog;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.popup.PopupType;
import app.text.AppUtils;

public final class GiftSpecieNoticeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    // Always fails; instances are created through the two-argument constructor.
    public GiftSpecieNoticeCoroutine() {
        super(0);
        throw null;
    }

    /**
     * The arity is handed to SuspendLambda; create always passes 2 to match the two-argument
     * invoke.
     */
    public GiftSpecieNoticeCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GiftSpecieNoticeCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftSpecieNoticeCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            StateStore store = ServiceAccessor.getService();
            PopupType type = PopupType.POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE;
            // The label is set to 1 before requestPopup, so a resume after suspension takes the
            // else branch, checks for failure and returns Unit.
            this.label = 1;
            // If requestPopup completes without suspending, execution falls through to return Unit
            // in this same call.
            if (store.requestPopup(type, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Labels other than 0 and 1 mark an invalid resume.
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // Rethrows the failure if the popup request ended with an exception.
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
