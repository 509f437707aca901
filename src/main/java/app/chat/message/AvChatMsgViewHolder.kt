/*
 * Shows a call record in the chat list: one CallAttachment becomes an audio or video icon, a
 * framed bubble and one line of state text. inflateContentView caches the views, and every later
 * bind dereferences them with !!, so it must run first. bindContentView picks the side and colors
 * from isReceivedMessage, hands the frame to setChatFrameRsc, and then picks the text from the
 * server duration, a cached duration in the local extension, or callStateText. When no duration is
 * cached and the last cache stamp is more than a minute old, it asks MessageDurationHelper for the
 * duration on a background coroutine. This bind still shows the end reason.
 */
package app.chat.message

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.avatar3.CallType
import app.avatar3.RemoteConfig2
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import call.log.MessageDurationHelper
import chat.attachment.CallAttachment
import chat.beltevik.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AvChatMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {
    /**
     * These seven views stay null until inflateContentView assigns them from item_nim_avchat.
     */
    var bubbleRightTop: ImageView? = null
    var bubbleLeftTop: ImageView? = null
    var typeImage: ImageView? = null
    var bubbleLeftBottom: ImageView? = null
    var bubbleRightBottom: ImageView? = null
    var avChatLayout: LinearLayout? = null
    var stateText: TextView? = null

    override fun bindContentView() {
        // With no attachment the method returns before touching any view, so the views keep
        // whatever an earlier bind put in them.
        if (message.attachment == null) return

        val callAttachment = message.attachment as CallAttachment
        val callType = callAttachment.callExtraInfo.callType

        val receivedMessage = isReceivedMessage()
        // hasFrame can be true only for received messages, and only when the friend's frame exists
        // and canWear() says it may be shown.
        var hasFrame = false
        if (receivedMessage) {
            val res = ImUserExtInfo.friendChatFrame
            if (res != null && res.canWear())
                hasFrame = true
        }
        if (receivedMessage) {

            if (callType == CallType.AUDIO) {
                // With a wearable frame, a received message uses the right-side icon artwork, and
                // the text below turns white to match.
                typeImage!!.setImageResource(if (hasFrame) R.drawable.avchat_right_type_audio else R.drawable.avchat_left_type_audio)
            } else {
                typeImage!!.setImageResource(if (hasFrame) R.drawable.avchat_right_type_video else R.drawable.avchat_left_type_video)
            }
            // 对方
            if (hasFrame) {
                stateText!!.setTextColor(stateText!!.resources.getColor(R.color.white, null))
            } else {
                stateText!!.setTextColor(
                    stateText!!.resources.getColor(
                        NimUIKitImpl.getOptions().messageLeftTxtColor, null
                    )
                )
            }
            // The layout, all four bubble corners, the friend's frame and the UIKit left
            // background go to setChatFrameRsc. The sent branch below passes the user's own frame
            // and the right background instead.
            setChatFrameRsc(
                avChatLayout, bubbleLeftTop, bubbleLeftBottom, bubbleRightTop, bubbleRightBottom,
                ImUserExtInfo.friendChatFrame,
                NimUIKitImpl.getOptions().messageLeftBackground,
                null
            )
        } else {
            // 自己
            if (callType == CallType.AUDIO) {
                typeImage!!.setImageResource(R.drawable.avchat_right_type_audio)
            } else {
                typeImage!!.setImageResource(R.drawable.avchat_right_type_video)
            }
            stateText!!.setTextColor(
                stateText!!.resources.getColor(
                    NimUIKitImpl.getOptions().messageRightTxtColor, null
                )
            )

            setChatFrameRsc(
                avChatLayout, bubbleLeftTop, bubbleLeftBottom, bubbleRightTop, bubbleRightBottom,
                ImUserExtInfo.mineChatFrame,
                NimUIKitImpl.getOptions().messageRightBackground,
                null
            )
        }

        // 通话状态
        if ((message.attachment as CallAttachment).isFromService && (message.attachment as CallAttachment).duration > 0) {
            stateText!!.text = TimeUtil.secToTime((message.attachment as CallAttachment).duration)
        } else if (message.localExtension == null) {
            stateText!!.text = callStateText
        } else if (message.localExtension[AppUtils.stripNoiseChars("sho\$w_w%ait")] == true) {
            val obj = message.localExtension[AppUtils.stripNoiseChars("fix\$_du%rat&ion")]
            // Only an Int is shown as a duration. A missing key or any other type goes to the
            // refresh path.
            if (obj is Int) {
                stateText!!.text = TimeUtil.secToTime(obj)
            } else {
                // 距缓存时间超过 1 分钟时，重新请求通话记录
                val nowLocalTime = TimeUtil.currentTimeMillis()  // 当前本地时间 ms
                // A uuid that is not in the cache reads as 0, so the first bind for a message
                // always passes the one-minute check. Example: now = 1,000,000 ms and cached =
                // 950,000 gives a 50,000 ms gap, so no request is made.
                val nowHostedTime: Long = MessageDurationHelper.timeCache.value[message.uuid] ?: 0L

                if (nowLocalTime - nowHostedTime > 60000L) {
                    val imUuid = message.uuid           // IM消息的 uuid 作为关联标识
                    val channelId = (message.attachment as CallAttachment).roomInfo?.channelId

                    // Without a room channel id no request is made, and only the end reason is
                    // shown.
                    if (channelId != null) {
                        // The uuid passed here is the same key that the cache lookup above reads.
                        MessageDurationHelper.recordCallStart(imUuid)

                        // The coroutine is not tied to this view. This bind does not wait for it,
                        // and it does not write stateText.
                        GlobalScope.launch {
                            MessageDurationHelper.requestCallDuration(channelId, imUuid)
                        }
                    }
                }
                stateText!!.text = callStateText
            }
        } else {
            stateText!!.text = callStateText
        }

        // Call messages never show the send progress or the resend alert.
        progressBar.visibility = View.GONE
        alertButton.visibility = View.GONE

        val calAttachment = message.attachment as CallAttachment
        if (null != tvMessageItemTip) {
            // The tip shows RemoteConfig2.cancelTip only for received calls whose reason equals
            // "cancel"; every other case gets the other branch's text.
            tvMessageItemTip.text =
                if (isReceivedMessage() && calAttachment.reason == "cancel") RemoteConfig2.cancelTip else AppUtils.stripNoiseChars(
                    ""
                )
        }
        // This method only switches the tip to VISIBLE when the text is non-empty; it never hides
        // the tip.
        if (null != tvMessageItemTip && tvMessageItemTip.text != null && tvMessageItemTip.text.toString().isNotEmpty()) {
            tvMessageItemTip?.visibility = View.VISIBLE // 显示提示
        }
    }

    override fun getContentResId(): Int {
        return R.layout.item_nim_avchat
    }

    override fun inflateContentView() {
        typeImage = findViewById(R.id.message_item_avchat_type_img)
        stateText = findViewById(R.id.message_item_avchat_state)
        bubbleLeftTop = findViewById(R.id.bubbleLeftTop)
        bubbleLeftBottom = findViewById(R.id.bubbleLeftBottom)
        bubbleRightTop = findViewById(R.id.bubbleRightTop)
        bubbleRightBottom = findViewById(R.id.bubbleRightBottom)
        avChatLayout = findViewById(R.id.message_item_avchat_layout)
    }

    /**
     * Left or right placement follows the call's own direction from
     * MessageDurationHelper.isIncomingCall, not the default check in the base class.
     */
    override fun isReceivedMessage(): Boolean {
        return MessageDurationHelper.isIncomingCall(message)
    }

    /**
     * 获取通话结束的原因描述
     */
    val callStateText: String
        get() {
            val calAttachment = message.attachment as CallAttachment
            val reason = AppUtils.stripNoiseChars("")
            // Each matched reason returns its string resource, and two different reasons share
            // lib_msg_loading. An unmatched reason is logged, and the getter then falls through to
            // lib_msg_error.
            when (calAttachment.reason) {
                AppUtils.stripNoiseChars("tim\$e_o%ut") -> return context.getString(R.string.lib_msg_no_pick_up)
                AppUtils.stripNoiseChars("pho\$ne_%cal&l") -> return context.getString(R.string.lib_msg_loading)
                AppUtils.stripNoiseChars("can\$cel") -> return context.getString(R.string.lib_msg_cancel)
                AppUtils.stripNoiseChars("han\$gup") -> return context.getString(R.string.lib_msg_loading)
                AppUtils.stripNoiseChars("rej\$ect") -> return context.getString(R.string.lib_msg_reject)
                AppUtils.stripNoiseChars("bus\$y") -> return context.getString(R.string.lib_msg_busy)
                else -> AppLogger.d(
                    AppUtils.stripNoiseChars("get\$Fix%edC&all'Tim(eTe)xt"),
                    AppUtils.stripNoiseChars("rea\$son%=") + calAttachment.reason
                )
            }
            return context.getString(R.string.lib_msg_error)
        }

    /**
     * 设置消息头像
     */
    override fun setHeadImageView() {
        val attachment = message.attachment as CallAttachment
        // For records that are not from the service, the attachment's account, when present,
        // replaces message.fromAccount on the message object itself before the base class draws
        // the avatar. Service records keep their original sender.
        if (!attachment.isFromService) {
            attachment.account?.let {
                message.fromAccount = it
            }
        }
        super.setHeadImageView()
    }
}
