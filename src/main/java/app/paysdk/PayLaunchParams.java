/*
 * Immutable bundle of the manager, the host activity and the order, with a fixed request code,
 * typed as a pay registry order callback.
 */
package app.paysdk;

import android.app.Activity;

import app.pay4.PayRegistry;
import app.runtime.HostActivity;

import com.base.paysdk.pay.model.PayOrder;

import java.lang.ref.SoftReference;

public final class PayLaunchParams implements PayRegistry.OrderCallback {
    public final PaymentManager manager;
    public final SoftReference reference;
    /** {@link #reference}, under the name the pay config callback reads it by. */
    public final SoftReference<Activity> activityRef;
    public final Activity activity;
    public final PayOrder order;
    public final int requestCode;

    public PayLaunchParams(PaymentManager manager, SoftReference reference, HostActivity activity, PayOrder order) {
        this.manager = manager;
        this.reference = reference;
        this.activityRef = reference;
        // The activity is also held strongly here, so it stays reachable even if the soft
        // reference is cleared.
        this.activity = activity;
        this.order = order;
        // Always 152 here, unlike PayAction, which takes its request code from the caller.
        requestCode = 152;
    }
}
