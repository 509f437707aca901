package adapter

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.withdraw.FansTaskInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One row per counted fan: name, uid and status. */
class FansTaskAdapter : BaseQuickAdapter<FansTaskInfo, BaseViewHolder>(R.layout.item_earn_fans_task) {
    override fun convert(helper: BaseViewHolder, item: FansTaskInfo) {
        helper.setText(R.id.tv_name, item.name.orEmpty())
        helper.setText(R.id.tv_uid, item.uid.orEmpty())
        helper.setText(R.id.tv_status, item.status.orEmpty())
    }
}
