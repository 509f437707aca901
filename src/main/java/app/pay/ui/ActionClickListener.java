package app.pay.ui;

import app.payment.ui.PaymentActivity;

import app.ui.binding.ProfileBindingBase;

import app.misc.ViewUtils;

import upload.PayProductCache;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Tap handler on the payment screen: hides the banner and refetches the resellers, with
 * TraderListUpdater reporting back to the presenter.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final View view;
    public final ProfileBindingBase binding;
    public final PaymentActivity presenter;

    public ActionClickListener(LinearLayout view, ProfileBindingBase binding, PaymentActivity presenter) {
        this.view = view;
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabled first so taps within the next 600 ms cannot start duplicate fetches.
        view.setClickable(false);
        ViewUtils.makeGone(binding.bannerLayout);
        PaymentActivity presenter = this.presenter;
        TraderListUpdater callback = new TraderListUpdater(presenter);
        PayProductCache.fetch(presenter, true, callback);
        // re-enable after a short delay to swallow repeated taps
        view.postDelayed(new ActionReenableRunnable(view), 600L);
    }
}
