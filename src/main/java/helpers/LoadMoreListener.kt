package helpers

import chat.beltevik.videocall.square.activity.MomentVideoListActivity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The load-more requests of the moment lists, told apart by [case] as their callers create them.
 * 27: the recorded-content list asks for the page after the cells it holds.
 */
class LoadMoreListener(private val owner: Any, private val case: Int) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        when (case) {
            27 -> {
                val activity = owner as MomentVideoListActivity
                activity.isLoadingMore = true
                activity.pageOffset = activity.getAdapter().dataList.size.toLong()
                activity.loadData(false)
            }
        }
    }
}
