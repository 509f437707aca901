/*
 * Each call returns whatever BillingListener.obtain produces for the stored activity.
 */
package chat.beltevik.videocall.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import billing.BillingListener

class ActivityLookupProvider(private val activity: AppCompatActivity) : () -> Any? {
    override fun invoke(): Any? {
        return BillingListener.obtain(this.activity)
    }
}
