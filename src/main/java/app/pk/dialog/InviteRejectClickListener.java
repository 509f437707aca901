/*
 * Rejects an invite from inside PkInviteDialog. It follows the same steps as the accept listener,
 * but calls acceptConnect with 2 instead of 1, sends success to PkEnterReportHandler and failure
 * to PkEnterFailureHandler, and logs a different type value under the same event name.
 */
package app.pk.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.oq;
import androidx.lifecycle.ViewModelKt;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.live.api.LiveApiService;
import app.liveroom.InviteCountdownViewModel;
import app.network.ServiceCache;
import app.text.AppUtils;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;

public final class InviteRejectClickListener implements View.OnClickListener {
    public final View view;
    public final PkInviteDialog fragment;

    public InviteRejectClickListener(TextView view, PkInviteDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        Dialog dialog = fragment.getDialogValue();
        if (dialog != null) {
            // The fragment's dialog is shown only when getDialogValue returns one.
            dialog.show();
        }

        InviteCountdownViewModel viewModel = fragment.getInviteViewModel();
        String roomId = fragment.liveId.getValue();
        LiveApiService service = ServiceCache.getService(LiveApiService.class, true, true);
        // The same service call as accepting, told apart only by the value 2.
        RxRequest request = oq.bz(service.acceptConnect(roomId, 2));
        // The request runs in the invite view model's coroutine scope, started with
        // CoroutineStart.DEFAULT.
        request.launchIn(ViewModelKt.getViewModelScope(viewModel), CoroutineStart.DEFAULT);
        request.success.observe(fragment, new PkEnterReportHandler(fragment));
        request.failure.observe(null, new PkEnterFailureHandler(fragment));

        String typeValue = AppUtils.stripNoiseChars("cli$ck_%rej&ect");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("Inv$ite%_pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        // The send uses the same false and 3 arguments as every listener in this package.
        EventSender.Companion.send(logger, false, 3);

        view.postDelayed(new InviteRejectReenableRunnable(view), 600);
    }
}
