/*
 * Observer that drives the status icon in the profile screen's binding from a drawable resource
 * id: null or 0 hides it, and any other value shows it with that image.
 */
package app.ui4

import android.view.View
import app.account.UserInfoChangeActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class HeartbeatResponse(
    private val activity: UserInfoChangeActivity
) : Lambda<Any>(1), Function1<Int?, Any> {

    override fun invoke(p: Int?): Any {
        if (p == null || p == 0) {
            activity.binding.statusIcon.visibility = View.GONE
        } else {
            activity.binding.statusIcon.visibility = View.VISIBLE
            activity.binding.statusIcon.setImageResource(p)
        }
        return Unit
    }
}
