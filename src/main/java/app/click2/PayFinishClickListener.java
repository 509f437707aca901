/*
 * Handles a tap on a result-page text view. It disables the view, reports one analytics event from
 * the activity's payInfo, then finishes the activity. The view is scheduled to be reset through
 * PayFinishResetRunnable after 600 ms.
 */
package app.click2;

import app.pay.result.PayResultActivity;
import app.analytics2.AnalyticsReporter;
import app.text.AppUtils;

import android.view.View;
import android.widget.TextView;

public final class PayFinishClickListener implements View.OnClickListener {
    public final View view;
    public final PayResultActivity activity;

    public PayFinishClickListener(TextView view, PayResultActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        View view = this.view;
        // Blocks further taps until the delayed reset runs, so one tap yields one report and one
        // finish.
        view.setClickable(false);
        PayResultActivity activity = this.activity;
        String orderId = activity.payInfo.getOrderId();
        String payType = activity.payInfo.getPayType().name();
        String goodsId = activity.payInfo.getGoodsId();
        String price = activity.payInfo.getPrice();
        String currency = activity.payInfo.getCurrency();
        String source = activity.payInfo.getSource();
        AnalyticsReporter.report(AppUtils.stripNoiseChars("pay$_re%sul&t"), AppUtils.stripNoiseChars("pay$_re%sul&t_c'los(e"), payType, null, goodsId, orderId, null, null, source, null,
                null, null, price, null, null, currency, null, null, null, null, null, null, null, null, 16740040);
        // This listener finishes the activity after the report, unlike PayClickListener, which
        // calls closePage before reporting.
        activity.finish();
        // Re-enable the view shortly after the click.
        view.postDelayed(new PayFinishResetRunnable(view), 600L);
    }
}
