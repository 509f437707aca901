package app.pay.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.card.CardActivity;
import text.StringDecoder;

/**
 * The card pay screen's launcher under the name the native pay page and its list open it by
 * (their "card" channel): it opens app.card.CardActivity for the order, as the native list's card
 * item does (order id extra, request code 10003).
 */
public final class OrderQueryActivity {
    private OrderQueryActivity() {
    }

    /** Does nothing without an activity or an order id. */
    public static void launch(Activity activity, String orderId) {
        if (activity == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(activity, CardActivity.class);
        intent.putExtra(StringDecoder.stripNoiseChars("odr$Id"), orderId);
        activity.startActivityForResult(intent, 10003);
    }
}
