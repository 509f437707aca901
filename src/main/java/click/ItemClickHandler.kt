package click

import android.view.View
import chat.beltevik.videocall.square.view.SquareItemView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The item clicks of the moment lists, told apart by [case] as their callers create them. 28: a
 * cell of a moment item's picture grid opens the preview from that picture.
 */
class ItemClickHandler(private val owner: Any, private val case: Int) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (case) {
            28 -> (owner as SquareItemView).openPreview(position)
        }
    }
}
