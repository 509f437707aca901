package app.listener

import android.view.View
import app.dialog.ParentDialogFragment
import chat.beltevik.videocall.lib_commons.model.ContentData
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item taps of the anchor album dialog's grid (kind 6, the one the dialog registers): the footer
 * cell, which shows the add icon, opens the picture picker for a new album photo (the dialog's
 * launchPicker); a photo cell has its own delete button and a plain tap on it does nothing.
 */
class AdapterClickListener(
    private val fragment: ParentDialogFragment,
    private val kind: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.data?.getOrNull(position) as? ContentData ?: return
        if (item.isFooter) {
            fragment.launchPicker()
        }
    }
}
