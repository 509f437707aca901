package app.webpay;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranOdr;

import pay.sdk.tran.ui.activity.simple.SimpleActivity;

/**
 * The screen the tran service (pay.core.TranService) opens for the "simple" and "web" UI types,
 * under the name it starts it by: the transparent tran host, SimpleActivity, which starts the
 * transaction for the order.
 */
public final class WebPayActivity {
    private WebPayActivity() {
    }

    /** Hands on to {@link SimpleActivity#start}: the order and request code go as its extras. */
    public static void start(Activity activity, TranOdr odr, int requestCode) {
        SimpleActivity.start(activity, odr, requestCode);
    }
}
