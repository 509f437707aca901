package listeners

import android.annotation.SuppressLint
import android.view.View
import chat.beltevik.videocall.square.activity.MomentVideoListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The cell clicks of the moment lists, told apart by [case] as their callers create them. 22: a
 * cell of the recorded-content list becomes the chosen one, remembered for the tab shown.
 */
class ItemListener(private val owner: Any, private val case: Int) : BaseQuickAdapter.OnItemClickListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (case) {
            22 -> {
                val activity = owner as MomentVideoListActivity
                activity.getAdapter().selectedPosition = position
                if (activity.isVideoTab) activity.videoPosition = position else activity.imagePosition = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
