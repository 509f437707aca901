package app.files

import android.view.View
import app.call.ui.CrushBonusImageChooseFragment
import app.profile.ProfileLauncher
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The crush bonus image list's item click (kind 1, the one the list sets): opens the tapped user's
 * page under the list's content type. The video child starts a call instead (WallEventHandler).
 */
class ItemClickAction(private val host: Any, private val kind: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fragment = host as CrushBonusImageChooseFragment
        val item = adapter?.getItem(position) as? UserInfo ?: return
        val context = fragment.activity ?: return
        ProfileLauncher.openProfile(context, item.uid, fragment.contentType)
    }
}
