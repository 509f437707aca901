/*
 * Click handler for a trader order notice. It disables the view and, when the order status is 0,
 * sends a transfer-status update for that order through UserApi. It then dismisses the dialog,
 * sends an analytics event whose notification type depends on the same status, and posts
 * ClickReenableRunnable on the view 600 ms later.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import api.UserApi;
import app.analytics.EventLogger;
import app.network.ServiceCache;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import chat.beltevik.videocall.lib_commons.model.TraderCmdModel;
import lifecycle.RequestChain;

public final class TraderOrderClickListener implements View.OnClickListener {
    public final TraderCmdModel model;
    public final View view;
    public final LtrDialog dialog;

    public TraderOrderClickListener(TextView view, TraderCmdModel model, LtrDialog dialog) {
        this.view = view;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        view.setClickable(false);
        TraderCmdModel model = this.model;
        // Only status 0 triggers the update request; any other status goes straight to dismissal.
        if (model.getOrderStatus() == 0) {
            // GlobalScope is passed, a scope with no owning lifecycle, so the request is not tied
            // to this dialog.
            RequestChain.enqueue(androidx.appcompat.app.oq.bz(ServiceCache.getService(UserApi.class, true, true)
                    .updateTransferStatus(model.getMOrderId(), AppUtils.stripNoiseChars("3"))), kotlinx.coroutines.GlobalScope.INSTANCE);
        }
        // The dialog is dismissed whether or not a request was sent.
        dialog.dismiss();
        String type = AppUtils.stripNoiseChars("cli$ck");
        String action = AppUtils.stripNoiseChars("con$fir%m");
        // Status 0 picks the first notification tag and any other value the second, matching the
        // branch that decided the request.
        String notificationType = model.getOrderStatus() == 0 ? AppUtils.stripNoiseChars("una$cti%vat&ed") : AppUtils.stripNoiseChars("act$iva%ted");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("res$ell%er_&use'r_n(oti)fic*ati+on"));
        SizeUtils.putParams("typ$e", event, type, "eve$nt_%act&ion", action);
        event.put(AppUtils.stripNoiseChars("not$ifi%cat&ion'_ty(pe"), notificationType);
        ShowOptions.instance.send(event, false, 3);
        view.postDelayed(new ClickReenableRunnable(view), 600);
    }
}
