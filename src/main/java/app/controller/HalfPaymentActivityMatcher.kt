/*
 * Predicate that is true only when the given Activity is a HalfPaymentActivity or a subclass of
 * it.
 */
package app.controller

import android.app.Activity
import chat.beltevik.videocall.internal.activity.pay.HalfPaymentActivity

internal object HalfPaymentActivityMatcher : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean {
        return activity is HalfPaymentActivity
    }
}
