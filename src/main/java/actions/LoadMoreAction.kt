package actions

import chat.beltevik.videocall.act.FansTaskActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.FansTaskType

/**
 * Asks the fans task screen's view model for the next page of the task the screen shows, 20 rows
 * a page. [kind] is the case number the screen passes (2 is the one the tree uses).
 */
class LoadMoreAction(val activity: FansTaskActivity, val kind: Int) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        when (activity.showType) {
            FansTaskType.FansNum -> activity.viewModel.loadFansNum(activity.pageIndex, 20)
            FansTaskType.FansOnline -> activity.viewModel.loadFansOnline(activity.pageIndex, 20)
        }
    }
}
