/*
 * Shows a paid gift message in one of three states, unclaimed, received or expired, and lets the
 * user claim an unclaimed one by tapping it. Binding first switches an expired GiftAttachment to
 * the cancel state and persists that, then picks the background, icon and text from attachStatus.
 * A tap on an unclaimed message opens a confirmation dialog. On confirm the status becomes
 * transferred and is persisted, a panel update event and an analytics event are sent, and pay info
 * is fetched in the background.
 */
package app.chat.message

import analytics.sender.ShowOptions
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.EventLogger
import app.chat.event2.UpdateMsgPanelEvent
import app.dialog.ReportRequest
import app.eventbus.EventBus
import app.text.StringDecoder
import call.log.FetchPayInfoCoroutine
import call.log.MessageDurationHelper
import chat.attachment.GiftAttachment
import chat.beltevik.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import concurrency.AppDispatchers
import coroutines.CoroutineLauncher
class PaidMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    /**
     * Set in inflateContentView; bindContentView or onItemClick would throw
     * UninitializedPropertyAccessException if run before it.
     */
    private lateinit var statusIcon: ImageView
    private lateinit var rootLayout: LinearLayout
    private lateinit var contentText: TextView

    override fun bindContentView() {
        val msg = this.message
        val att = msg.attachment
        if (att is GiftAttachment) {
            // Expiry is in seconds and is compared with the current time in seconds; a null expiry
            // counts as 0 and so as already passed. With exp = 1000 and a clock of 1001000 ms, the
            // difference is 1, so the message becomes cancel.
            val exp = att.getExpireTime() ?: 0L
            if (System.currentTimeMillis() / 1000 - exp > 0L) {
                msg.attachStatus = AttachStatusEnum.cancel
                MessageDurationHelper.getMsgService()?.updateIMMessageStatus(msg)
            }
        }
        // Any other status leaves the views as an earlier bind set them.
        when (msg.attachStatus) {
            AttachStatusEnum.def -> {
                rootLayout.setBackgroundResource(R.drawable.nim_paid_msg_bg)
                statusIcon.setImageResource(R.drawable.nim_paid_msg_coin)
                contentText.setText(R.string.rep_bonus)
            }
            AttachStatusEnum.transferred -> {
                rootLayout.setBackgroundResource(R.drawable.nim_paid_msg_bg_gray)
                statusIcon.setImageResource(R.drawable.nim_paid_msg_send)
                contentText.setText(R.string.rep_received)
            }
            AttachStatusEnum.cancel -> {
                rootLayout.setBackgroundResource(R.drawable.nim_paid_msg_bg_gray)
                statusIcon.setImageResource(R.drawable.nim_paid_msg_timeout)
                contentText.setText(R.string.rep_time_up)
            }
            else -> Unit
        }

        // Padding is set after the background because setBackgroundResource can replace it with
        // the drawable's own padding.
        rootLayout.setPadding(
            app.anim.DisplayInfo.dpToPx(15f),
            app.anim.DisplayInfo.dpToPx(8f),
            app.anim.DisplayInfo.dpToPx(10f),
            app.anim.DisplayInfo.dpToPx(8f))

    }

    override fun getContentResId(): Int = R.layout.item_nim_paid

    override fun inflateContentView() {
        rootLayout = findViewById(R.id.vRoot)
        contentText = findViewById(R.id.tvContent)
        statusIcon = findViewById(R.id.ivStatus)
    }

    override fun onItemClick() {
        val msg = this.message
        // Only unclaimed messages react; the dialog callback receives pid, which is posted
        // together with the message in UpdateMsgPanelEvent.
        if (msg.attachStatus == AttachStatusEnum.def) {
            ReportRequest.showConfirmDialog(context, R.string.paid_msg_title, msg.fromAccount) { pid ->
                msg.attachStatus = AttachStatusEnum.transferred
                MessageDurationHelper.getMsgService()?.updateIMMessageStatus(msg)
                EventBus.post(UpdateMsgPanelEvent(pid, msg))
                val ga = msg.attachment as GiftAttachment?
                ShowOptions.report(EventLogger(StringDecoder.stripNoiseChars("pai\$d_m%sg_&rep'ly")), false, 3)
                val id = ga?.getRefId()
                // The pay info fetch starts on the IO dispatcher only when the attachment carries
                // a ref id.
                if (id != null) {
                    val from = msg.fromAccount
                    CoroutineLauncher.launch(AppDispatchers.IO, null, null, FetchPayInfoCoroutine(from, id, null), 3)
                }
            }
        }
    }
}
