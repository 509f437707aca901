/*
 * Returns the tab fragment from the UploadController found through AppJoint. If no controller is
 * found, or it returns null, a new LiveFilterGroupFragment is created instead.
 */
package app.live.filter

import androidx.fragment.app.Fragment
import app.text.AppUtils
import chat.room.state.UploadController
import com.beltevik.lib.appjoint.AppJoint

/**
 * 主播标签页工厂 - 获取或创建主播标签页Fragment
 */
object MainAnchorTabFactory : () -> Fragment {
    override fun invoke(): Fragment {
        val uploadController = AppJoint.get(UploadController::class.java)
        if (uploadController != null) {
            AppUtils.decode("fro\$m_a%nch&or_'mai(n")
            val fragment = uploadController.createTabFragment()
            if (fragment != null) {
                return fragment
            }
        }
        return LiveFilterGroupFragment()
    }
}
