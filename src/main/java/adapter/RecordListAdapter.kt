package adapter

import android.view.View
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.WithDrawInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row per withdrawal: its time, amount, pay type, status and the reason of a refusal. The
 * time is read as epoch seconds, as the app's other ctime fields are.
 */
class RecordListAdapter : BaseQuickAdapter<WithDrawInfo, BaseViewHolder>(R.layout.item_earn_withdraw_record) {

    override fun convert(helper: BaseViewHolder, item: WithDrawInfo) {
        val time = item.ctime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it * 1000)) }
        helper.setText(R.id.tv_time, time.orEmpty())
        helper.setText(R.id.tv_amount, item.wdAmount.orEmpty())
        helper.setText(R.id.tv_pay_type, item.payType.orEmpty())
        helper.setText(R.id.tv_status, item.status.orEmpty())
        helper.setText(R.id.tv_reason, item.reason.orEmpty())
    }

    /** Asks [listener] for the next page when the last row is shown. */
    fun setLoadMoreListener(listener: () -> Unit) {
        setOnLoadMoreListener { listener() }
    }
}
