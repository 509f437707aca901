/*
 * Handles a tap on a result-page text view. It disables the view, closes the page through the
 * activity and reports one analytics event built from the activity's payInfo. It then posts a
 * PayClickResetRunnable on the same view after 600 ms.
 */
package app.click2;

import app.pay.result.PayResultActivity;
import app.analytics2.AnalyticsReporter;
import app.text.AppUtils;

import android.view.View;
import android.widget.TextView;

public final class PayClickListener implements View.OnClickListener {
    public final View view;
    public final PayResultActivity activity;

    public PayClickListener(TextView view, PayResultActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        // Turned off before any work, so repeated taps within the 600 ms window cannot close the
        // page or report the event a second time.
        view.setClickable(false);
        int resultPending = PayResultActivity.RESULT_PENDING;
        PayResultActivity activity = this.activity;
        activity.closePage();
        String orderId = activity.payInfo.getOrderId();
        // getPayType() must not return null, because name() is called on it directly.
        String payType = activity.payInfo.getPayType().name();
        String goodsId = activity.payInfo.getGoodsId();
        String price = activity.payInfo.getPrice();
        String currency = activity.payInfo.getCurrency();
        String source = activity.payInfo.getSource();
        // Both event names pass through stripNoiseChars, the unused slots are null and the last
        // argument is a fixed int.
        AnalyticsReporter.report(AppUtils.stripNoiseChars("pay$_re%sul&t"), AppUtils.stripNoiseChars("pay$_re%sul&t_c'los(e"), payType, null, goodsId, orderId, null, null, source, null,
                null, null, price, null, null, currency, null, null, null, null, null, null, null, null, 16740040);
        // Re-enable the view shortly after the click.
        view.postDelayed(new PayClickResetRunnable(view), 600L);
    }
}
