package app.pay6;

import android.content.Context;

import com.renvero.yapsdk.yap.model.TranOdr;

import app.analytics7.AnalyticsReporter;
import pay.TrackKeys;

/**
 * The payment web page's stage report (URL received, page created, load start, load finish): one
 * report of the pay reporter (app.analytics7.AnalyticsReporter) per stage, keyed by the order as
 * the page's order report is (user, merchant id, order id, order name), with the page's URL and the
 * milliseconds since the page was started.
 */
public final class PaymentTracker {
    private PaymentTracker() {
    }

    public static void trackPayment(Context context, String stage, TranOdr order, String url, long passedMillis) {
        String uid = order != null ? order.getUid() : null;
        String mid = order != null ? order.getMid() : null;
        String orderId = order != null ? order.getmOdrId() : null;
        String orderName = order != null ? order.getOdrName() : null;
        // GUESS: the keys of the URL and of the elapsed time; no file shows this report's fields.
        AnalyticsReporter.getInstance().report(context, stage, uid,
                TrackKeys.KEY_MID, mid,
                TrackKeys.KEY_ORDER_ID, orderId,
                TrackKeys.KEY_ORDER_NAME, orderName,
                "url", url,
                "duration", String.valueOf(passedMillis));
    }
}
