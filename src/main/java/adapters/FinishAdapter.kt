package adapters

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.DayFinishStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One row per day of the period: the date and its task status. */
class FinishAdapter : BaseQuickAdapter<DayFinishStatus, BaseViewHolder>(R.layout.item_earn_finish_status) {
    override fun convert(helper: BaseViewHolder, item: DayFinishStatus) {
        helper.setText(R.id.tv_date, item.date.orEmpty())
        helper.setText(R.id.tv_status, item.status.orEmpty())
    }
}
