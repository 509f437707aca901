package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The reseller tip dialog's cancel button (ResellerAdapter.showResellerTipDialog): closes the dialog. */
public final class TipCancelClickHandler implements Function1<View, Unit> {
    public final Dialog dialog;

    public TipCancelClickHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
