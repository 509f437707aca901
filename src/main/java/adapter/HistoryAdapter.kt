package adapter

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.RecordInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One row per income record of the month: its day, type and amount (date read as epoch seconds). */
class HistoryAdapter : BaseQuickAdapter<RecordInfo, BaseViewHolder>(R.layout.item_earn_month_record) {
    override fun convert(helper: BaseViewHolder, item: RecordInfo) {
        val day = item.date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it * 1000)) }
        helper.setText(R.id.tv_date, day.orEmpty())
        helper.setText(R.id.tv_type, item.type.orEmpty())
        helper.setText(R.id.tv_specie, item.specie.orEmpty())
    }
}
