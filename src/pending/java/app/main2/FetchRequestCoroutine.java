package app.main2;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.popup.PopupType;
import app.text.StringDecoder;

/**
 * Single-argument suspend block that returns the state store's value for the popup type to its
 * caller.
 */
public final class FetchRequestCoroutine extends j6L.gh implements keN.e8_2 {
    public final PopupType request;
    public int label;

    public FetchRequestCoroutine(PopupType popupType, j86.a7_2<? super FetchRequestCoroutine> continuation) {
        // Arity 1: the block takes only a continuation, unlike the two-argument coroutines beside
        // it.
        super(1, (j86.a7_2) continuation);
        this.request = popupType;
    }

    @Override
    public final j86.a7_2<j21.kV> create(j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new FetchRequestCoroutine(this.request, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FetchRequestCoroutine) (Object) create((j86.a7_2) obj)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j21.fA.b5(obj);
            StateStore service = ServiceAccessor.getService();
            this.label = 1;
            obj = service.fetchValue(this.request, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(obj);
        }
        // Whatever fetchValue produced is returned as is, with no null or type check.
        return obj;
    }
}
