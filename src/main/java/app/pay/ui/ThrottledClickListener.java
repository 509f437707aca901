/*
 * Click listener that makes its view unclickable, calls presenter.handleClick(), and schedules
 * ThrottleResetRunnable 600 ms later. Taps that arrive during that window are not delivered to the
 * presenter.
 */
package app.pay.ui;

import app.payment.ui.PaymentActivity;

import android.view.View;
import android.widget.ImageView;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final PaymentActivity presenter;

    public ThrottledClickListener(ImageView view, PaymentActivity presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        presenter.handleClick();
        // re-enable after a short delay to swallow repeated taps
        view.postDelayed(new ThrottleResetRunnable(view), 600L);
    }
}
