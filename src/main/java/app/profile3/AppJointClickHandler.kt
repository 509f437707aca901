/*
 * Click handler that acts only when the fragment's activity fails ActivityUtils.isActivityValid:
 * it looks up the Controller service through AppJoint and, if one is registered, calls
 * requireActivity and then starts it.
 */
package app.profile3

import android.view.View
import app.resolver.Controller
import app.diagnostics.ActivityUtils
import com.beltevik.lib.appjoint.AppJoint

class AppJointClickHandler(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!ActivityUtils.isActivityValid(fragment.activity)) {
            val controller = AppJoint.instance.service(Controller::class.java)
            if (controller != null) {
                // 未附加到 Activity 时会抛出异常
                fragment.requireActivity()
                controller.start()
            }
        }
    }
}
