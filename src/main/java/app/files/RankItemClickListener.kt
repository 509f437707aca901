package app.files

import android.view.View
import app.live.model2.UserDetail
import chat.room.ui.FansRankFragment2
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row click of the fans rank list: opens the profile of the user in the tapped row. [kind] is the
 * case number the page passes (3 is the one the tree uses).
 */
class RankItemClickListener(val fragment: FansRankFragment2, val kind: Int) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as? UserDetail ?: return
        fragment.openUserProfile(item.userId)
    }
}
