package app.call.ui

import android.view.View
import app.purchase.Anchor
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The recommend wall's (ImageWallFragment2) row click: opens the clicked user's profile with the
 * wall's photo source and the user's cover, as the photo wall's row click (app.action.DispatchHandler)
 * does. A detached wall or an empty row does nothing.
 */
class WallRowClickListener(private val wall: ImageWallFragment2) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val context = wall.activity ?: return
        val item = adapter?.getItem(position) as? UserInfo ?: return
        val uid = item.uid ?: return
        Anchor.openProfile(context, uid, wall.imageSource, item.recoCover?.url, item.recoCover?.urlLow, null, 32)
    }
}
