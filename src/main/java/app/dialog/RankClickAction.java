/*
 * Picks its behaviour by kind. Kind 0 dismisses a dialog and then runs a callback. Kind 1 reports
 * a success event with a pay order's product id and name, then dismisses the dialog. Any other
 * kind forwards a rank item to HourRankHeaderView's item callback. target is typed as
 * KeyEvent.Callback so that both a dialog and a view fit it.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import app.pay.PayOrderInfo;
import app.analytics2.AnalyticsReporter;
import app.ui2.LtrDialog;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.live.view.HourRankHeaderView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RankClickAction implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object argument;

    /**
     * Shortcut for kind 1; the order comes first here, while the general constructor takes the
     * target before the argument.
     */
    public RankClickAction(PayOrderInfo payOrderInfo, LtrDialog ltrDialog) {
        this.kind = 1;
        this.argument = payOrderInfo;
        this.target = ltrDialog;
    }

    public RankClickAction(int i2, KeyEvent.Callback callback, Object obj) {
        this.kind = i2;
        this.target = callback;
        this.argument = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LtrDialog ltrDialog = (LtrDialog) this.target;
                Function0 function0 = (Function0) this.argument;
                // Dismissal comes first, so the callback runs with the dialog already closing.
                ltrDialog.dismiss();
                function0.invoke();
                return;
            case 1:
                PayOrderInfo payOrderInfo = (PayOrderInfo) this.argument;
                LtrDialog ltrDialog2 = (LtrDialog) this.target;
                String stripNoiseChars = AppUtils.stripNoiseChars("ret$rie%ve_&pag'e");
                // The event is sent before the dismissal, using the order's product id and name.
                AnalyticsReporter.reportEvent(stripNoiseChars, AppUtils.stripNoiseChars("ret$rie%ve_&pag'e_s(ucc)ess"), null, null, null, null, null, null, null, null, null, null, payOrderInfo.productId, null, null, payOrderInfo.name, null, null, null, null, null, null, null, null, 16740348);
                ltrDialog2.dismiss();
                return;
            default:
                HourRankHeaderView hourRankHeaderView = (HourRankHeaderView) this.target;
                Function1 function1 = hourRankHeaderView.onItemClickListener;
                // With no item listener set, the click does nothing.
                if (function1 != null) {
                    function1.invoke((RankItemInfo) this.argument);
                    return;
                }
                return;
        }
    }
}
