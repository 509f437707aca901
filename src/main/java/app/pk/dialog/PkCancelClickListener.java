/*
 * Handles a cancel tap on PkMatchingDialog. It disables the button and shows the fragment's dialog
 * if there is one. It then asks the matching view model for a RequestChain from startCountdown,
 * sending success to PkEnterDialogStarter and failure to PkMatchFailureHandler. Finally it logs an
 * analytics event and posts a delayed runnable on the button.
 */
package app.pk.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.liveroom.MatchingCountdownViewModel;
import app.misc.LoadingDialogHelper;
import app.text.AppUtils;
import lifecycle.RequestChain;

/**
 * Click listener for cancel button - cancels the PK matching
 */
public final class PkCancelClickListener implements View.OnClickListener {
    public final View view;
    public final PkMatchingDialog fragment;

    public PkCancelClickListener(TextView view, PkMatchingDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        int timeout = PkMatchingDialog.initialTimeout;
        Dialog dialog = fragment.getDialogValue();
        if (dialog != null) {
            dialog.show();
        }
        // The view model comes from the fragment's viewModelDelegate. startCountdown returns the
        // chain whose results are observed below.
        MatchingCountdownViewModel viewModel = fragment.viewModelDelegate.getValue();
        RequestChain chain = viewModel.startCountdown();
        // Success is tied to the fragment's lifecycle; failure is observed with a null owner.
        chain.success.observe(fragment, new PkEnterDialogStarter(fragment));
        chain.failure.observe(null, new PkMatchFailureHandler(fragment));
        // The chain is also passed to LoadingDialogHelper.resetDialogState, as in the accept and
        // random-match listeners.
        LoadingDialogHelper.resetDialogState(chain);

        String typeValue = AppUtils.stripNoiseChars("cli$ck_%can&cel");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("mat$ch_%pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        EventSender.Companion.send(logger, false, 3);

        view.postDelayed(new PkCancelReenableRunnable(view), 600);
    }
}
