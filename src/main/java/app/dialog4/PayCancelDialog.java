/*
 * Shows the centred payment-cancel prompt for one order and wires its two buttons. Building the
 * prompt reports a show event carrying the order's productId and name. The skip button goes to
 * PayQuitClickListener, which reports a quit event, runs onQuit and dismisses. The try button goes
 * to RankClickAction with the same order and dialog.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.analytics2.AnalyticsReporter;
import app.dialog.RankClickAction;
import app.pay.PayOrderInfo;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;

import com.beltevik.lib.images.LayoutInflaters;

import chat.streammet.videocall.R;

public final class PayCancelDialog {
    /** showPayCancel under the name the payment screen calls. */
    public static LtrDialog show(Context context, PayOrderInfo payInfo, kotlin.jvm.functions.Function0 onQuit) {
        return showPayCancel(context, payInfo, onQuit);
    }

    public static final LtrDialog showPayCancel(Context context, PayOrderInfo payInfo, kotlin.jvm.functions.Function0 onQuit) {
        LayoutInflater from = LayoutInflaters.from(context);
        View inflate = from.inflate(R.layout.dialog_pay_cancel_new, null);
        LtrDialog dialog = DialogUtils.createCenterDialog$default(context, inflate, false, false, false, false, false, false, 0.0f, 508);
        View tmpSkip = inflate.findViewById(R.id.tvSkip);
        View tmpTry = inflate.findViewById(R.id.tvTry);
        // This is reported as soon as the dialog is built, just before it is shown. payInfo must
        // be non-null because its fields are read here.
        AnalyticsReporter.reportEvent(AppUtils.stripNoiseChars("ret$rie%ve_&pag'e"), AppUtils.stripNoiseChars("ret$rie%ve_&pag'e_s(how"), null, null, null, null, null,
                null, null, null, null, null, payInfo.productId, null, null, payInfo.name, null, null, null, null, null, null, null, null,
                16740348);
        tmpSkip.setOnClickListener(new PayQuitClickListener(payInfo, onQuit, dialog));
        tmpTry.setOnClickListener(new RankClickAction(payInfo, dialog));
        // Unlike the common alert, no check for a finishing activity comes before show.
        dialog.show();
        return dialog;
    }
}
