package app.dialog;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.popup.PopupType;
import app.text.AppUtils;

/**
 * Suspend block that asks the state store for the extra gift-specie notice popup and finishes once
 * that request returns.
 */
public final class GiftSpecieNoticeCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;

    // Always fails; instances are created through the two-argument constructor.
    public GiftSpecieNoticeCoroutine() {
        super(0);
        throw null;
    }

    public GiftSpecieNoticeCoroutine(int arity, j86.a7_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new GiftSpecieNoticeCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftSpecieNoticeCoroutine) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 is the resume after requestPopup suspended. Any
        // other label throws.
        int i = this.label;
        if (i == 0) {
            j21.fA.b5(obj);
            StateStore store = ServiceAccessor.getService();
            PopupType type = PopupType.POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE;
            // The label is set before the call, so a suspended call resumes into the label-1
            // branch instead of requesting the popup again.
            this.label = 1;
            if (store.requestPopup(type, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            j21.fA.b5(obj);
        }
        return j21.kV.b5;
    }
}
