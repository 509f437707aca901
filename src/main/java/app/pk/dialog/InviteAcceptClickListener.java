/*
 * Accepts an invite from inside PkInviteDialog. It disables the button and shows the fragment's
 * dialog if one exists. It then sends acceptConnect for the fragment's liveId in the invite view
 * model's coroutine scope. On success PkInviteCloseHandler receives the result, and on failure
 * InviteErrorHandler does. Finally it logs an analytics event and posts a delayed runnable on the
 * button.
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
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.text.AppUtils;
import lifecycle.RxRequest;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener for accept invite button
 */
public final class InviteAcceptClickListener implements View.OnClickListener {
    public final View view;
    public final PkInviteDialog fragment;

    public InviteAcceptClickListener(TextView view, PkInviteDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        Dialog dialog = fragment.getDialogValue();
        if (dialog != null) {
            // getDialogValue may return null; the request below is sent either way.
            dialog.show();
        }
        InviteCountdownViewModel viewModel = fragment.getInviteViewModel();
        String roomId = fragment.liveId.getValue();
        LiveApiService service = ServiceCache.getService(LiveApiService.class, true, true);
        // The second argument is 1 here, while InviteRejectClickListener sends 2 to the same
        // acceptConnect call.
        RxRequest request = oq.bz(service.acceptConnect(roomId, 1));
        // The request runs in the view model's scope rather than the fragment's lifecycle scope.
        request.launchIn(ViewModelKt.getViewModelScope(viewModel), CoroutineStart.DEFAULT);
        // Success is observed with the fragment as lifecycle owner; failure is observed with a
        // null owner.
        request.success.observe(fragment, new PkInviteCloseHandler(fragment));
        request.failure.observe(null, new InviteErrorHandler(fragment));
        LoadingDialogHelper.resetDialogState(request);

        // The event name, key and value are built by passing each literal through
        // AppUtils.stripNoiseChars.
        String typeValue = AppUtils.stripNoiseChars("cli$ck_%acc&ept");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("Inv$ite%_pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        EventSender.Companion.send(logger, false, 3);

        view.postDelayed(new InviteAcceptReenableRunnable(view), 600);
    }
}
