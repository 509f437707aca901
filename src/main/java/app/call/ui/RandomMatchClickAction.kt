package app.call.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

/**
 * The photo wall's random-match button: opens the scan overlay of the main page that hosts the
 * wall (ImageMainFragment.toggleBottomTabView with the RandomMatch scene), as the other wall's
 * button (ImageWallFragment2) does; the scan fragment then asks for a random anchor. A view
 * outside a main page does nothing.
 */
object RandomMatchClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        var fragment: Fragment? = try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (e: IllegalStateException) {
            null
        }
        while (fragment != null && fragment !is ImageMainFragment) {
            fragment = fragment.parentFragment
        }
        (fragment as? ImageMainFragment)?.toggleBottomTabView(true, EventScene.RandomMatch)
    }
}
