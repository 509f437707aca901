/*
 * Click handler for the payment-cancel dialog's skip button. It reports a quit event with the
 * order's productId and name, runs the caller's onQuit, then dismisses the dialog.
 */
package app.dialog4;

import android.view.View;

import app.analytics2.AnalyticsReporter;
import app.pay.PayOrderInfo;
import app.text.AppUtils;
import app.ui2.LtrDialog;

public final class PayQuitClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final kotlin.jvm.functions.Function0 onQuit;
    public final PayOrderInfo payInfo;

    public PayQuitClickListener(PayOrderInfo payOrderInfo, kotlin.jvm.functions.Function0 onQuit, LtrDialog ltrDialog) {
        this.payInfo = payOrderInfo;
        this.onQuit = onQuit;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsReporter.reportEvent(AppUtils.stripNoiseChars("ret$rie%ve_&pag'e"), AppUtils.stripNoiseChars("ret$rie%ve_&pag'e_q(uit)e"), null, null, null, null, null,
                null, null, null, null, null, this.payInfo.productId, null, null, this.payInfo.name, null, null, null, null, null, null, null, null,
                16740348);
        // onQuit runs while the dialog is still up. It must be non-null, because it is invoked
        // without a check.
        this.onQuit.invoke();
        this.dialog.dismiss();
    }
}
