/*
 * Click handler that looks up the Controller service through AppJoint and calls start on it, only
 * when the fragment's activity is not destroyed and the service lookup returns non-null.
 */
package app.profile3

import android.view.View
import app.diagnostics.isActivityDestroyed
import app.resolver.Controller
import com.beltevik.lib.appjoint.AppJoint

class LoginServiceClick(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.activity.isActivityDestroyed()) {
            val controller = AppJoint.instance.service(Controller::class.java)
            if (controller != null) {
                // throws if the fragment is not attached to an activity
                fragment.requireActivity()
                controller.start()
            }
        }
    }
}
