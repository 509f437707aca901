package adapter

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.DateRecordInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One row per day record: its date, type and value. */
class RecordAdapter : BaseQuickAdapter<DateRecordInfo, BaseViewHolder>(R.layout.item_earn_day_record) {
    override fun convert(helper: BaseViewHolder, item: DateRecordInfo) {
        helper.setText(R.id.tv_date, item.date.orEmpty())
        helper.setText(R.id.tv_type, item.type.orEmpty())
        helper.setText(R.id.tv_value, item.value?.toString().orEmpty())
    }
}
