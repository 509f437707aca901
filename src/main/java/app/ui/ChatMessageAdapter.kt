/*
 * Binds the in-call message list, where each row uses one of four layouts registered in init and
 * picked by the row's view type: chat text, gift, camera-open tip or system notice. convert pulls
 * the attachment from the AttachmentItemTypeProvider item and casts it to the class expected for
 * that view type, so an item's type and its attachment class must agree. The local user's
 * identity, anchor mode and chat frame are read once when the adapter is built, while
 * peerChatFrame can be set from outside and takes effect on the next bind. Recycled rows rely on
 * each branch setting both the shown and the hidden state of the views it changes.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account3.AccountRepository
import app.adapter.BaseProductAdapter
import app.adapter.BaseViewHolder as ItemViewHolder
import app.collect.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ChatImageHelper as ImageSpanHelper
import app.device2.LocaleUtils
import app.imageload.ImageLoader
import logging.LogHelper
import app.misc.ViewUtils
import app.text.StringDecoder
import app.view.ViewExtensions
import app.widget.FontHelper
import chat.attachment.ChatAttachment
import chat.attachment.GiftMsgAttachment
import chat.attachment.SystemAttachment
import chat.attachment2.AttachmentItemTypeProvider
import chat.beltevik.videocall.DatingApplication
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.bag.ChatFrameRsc
import com.bumptech.glide.Glide
import upload.ChatViewUtils

class ChatMessageAdapter : BaseProductAdapter<Any>(0, null) {
    /**
     * The reference is read once at construction and its uid decides, in the chat-text branch,
     * whether the own or the peer frame is used.
     */
    private val selfUserInfo = AccountRepository.currentUserInfo
    /**
     * The local user's chat frame, read once; a null result from the loader or a missing chatFrame
     * selects the default bubble for own messages.
     */
    private val selfChatFrame = FontHelper.loadDecorationsClearFrames()?.chatFrame
    /**
     * Frame for messages from the other side, read on every bind; rows bound before it is set keep
     * the default bubble until they are bound again.
     */
    var peerChatFrame: BagResItem? = null
    /**
     * Read once; it decides the received-gift wording, whether the diamond suffix is shown and
     * which camera tip appears.
     */
    private val isAnchor = AppUtils.isInterviewMode()
    private val selfUid = AccountRepository.uid
    /**
     * Handed to the image-span helper every time a species icon is appended, and kept for the
     * adapter's lifetime.
     */
    private val imageCache = LinkedHashMap<String, Drawable>()

    companion object {
        // Logs the gender flag, then swaps the avatar between the female and male chat
        // placeholders; a row without chatAvatarIv is left untouched by the safe call.
        @JvmStatic
        fun setAvatarByGender(helper: ItemViewHolder, isFemale: Boolean) {
            LogHelper.appendAndLog("isF\$ema%le=", StringBuilder(), isFemale, AppLogger.instance, StringDecoder.stripNoiseChars("dq-${'$'}vip"))
            val headImage = helper.getView<ImageView>(R.id.chatAvatarIv)
            val headImageRes = if (isFemale) {
                R.mipmap.avatar_woman_chat_msg
            } else {
                R.mipmap.avatar_man_chat_msg
            }
            headImage?.setImageResource(headImageRes)
        }
    }

    init {
        // item types: 1 chat message, 2 gift, 3 camera-open tip, 4 system message
        addItemType(1, R.layout.item_call_chat_msg)
        addItemType(2, R.layout.item_call_gift_msg)
        addItemType(3, R.layout.item_call_open_camera_msg)
        addItemType(4, R.layout.item_call_system_msg)
    }


    override fun convert(helper: ItemViewHolder?, item: Any?) {

        // A null item yields a null attachment, which makes the casts in branches 1, 2 and 4
        // throw; an item that is not an AttachmentItemTypeProvider throws here.
        val attachment = (item as AttachmentItemTypeProvider?)?.attachment

        // Registered before the type switch, so the container view reports clicks through
        // addOnClickListener for all four row types.
        helper?.addOnClickListener(R.id.container)

        // A null helper gives a null view type, which matches no branch, so nothing is bound.
        when(helper?.itemViewType){
            1 -> {
                val attach = attachment as ChatAttachment
                setAvatarByGender(helper!!, attach.isFemale)

                val msgLayout = helper.getView<View>(R.id.chatMsgLayout)
                val msgLine = helper.getView<View>(R.id.chatMsgLine)
                val tvTranslate = helper.getView<TextView>(R.id.chatMsgTvTranslate)
                val tvMsg = helper.getView<TextView>(R.id.chatMsgTv)

                val chatMsgLeftTop = helper.getView<ImageView>(R.id.bubbleLeftTop)
                val chatMsgRightTop = helper.getView<ImageView>(R.id.bubbleRightTop)
                val chatMsgLeftBottom = helper.getView<ImageView>(R.id.bubbleLeftBottom)
                val chatMsgRightBottom = helper.getView<ImageView>(R.id.bubbleRightBottom)

                tvMsg?.text = attach.msg

                // The run block lets the own-message branch leave early with return@run; only the
                // frame selection after the block runs for both sides.
                run {
                    if (attach.userUid == selfUid) {
                        //自己
                        tvMsg?.run {
                            // The color string is decoded before parsing, and parseColor throws if
                            // the decoded text is not a valid color.
                            setTextColor(Color.parseColor(StringDecoder.stripNoiseChars("#FF\$D86%3")))
                        }
                        msgLine?.run {
                            ViewUtils.makeGone(this)
                        }
                        tvTranslate?.run {
                            ViewUtils.makeGone(this)
                        }

                        return@run
                    } else {
                        //对方
                        tvMsg?.run {
                            setTextColor(Color.parseColor(StringDecoder.stripNoiseChars("#FF\$FFF%F")))
                        }
                        /// 远程消息扩展
                        val remoteExtension = attach.remoteExtension
                        // The translation is looked up under the app language, resolved from the
                        // current activity or from the application when no activity is on the
                        // stack.
                        if (remoteExtension != null) {
                            val applicationLan = LocaleUtils.getAppLanguage(
                                ActivityStack.currentActivity ?: DatingApplication.instance
                            )
                            val translateText =
                                remoteExtension[applicationLan]
                            AppLogger.instance.d(
                                StringDecoder.stripNoiseChars("Cal\$lCh%atM&sgA'dap(ter"),
                                StringDecoder.stripNoiseChars("tex${'$'}t=") + attach.msg + StringDecoder.stripNoiseChars(" la${'$'}n=") + applicationLan + StringDecoder.stripNoiseChars(
                                    ", t${'$'}ran%sla&te="
                                ) + translateText + StringDecoder.stripNoiseChars(", e${'$'}tRe%mot&eEx'ten(sio)n=") + attach.remoteExtension
                            )

                            // Any entry for that language, even an empty string, shows the
                            // translation and its divider; a missing key hides both.
                            val translateApplied = when {
                                translateText != null -> {
                                    tvTranslate?.run {
                                        text = translateText.toString()
                                    }
                                    msgLine?.run {
                                        ViewExtensions.setVisible(this, true)
                                    }
                                    tvTranslate?.run {
                                        ViewExtensions.setVisible(this, true)
                                    }
                                }
                                else -> {
                                    msgLine?.run {
                                        ViewExtensions.setVisible(this, false)
                                    }
                                    tvTranslate?.run {
                                        ViewExtensions.setVisible(this, false)
                                    }
                                }
                            }
                            // Without a translation view, fall through and hide the divider
                            if (translateApplied != null) {
                                return@run
                            }
                        }
                        // Also reached when remoteExtension is null, so peer messages without
                        // extensions never show the translation views.
                        msgLine?.run {
                            ViewExtensions.setVisible(this, false)
                        }
                        tvTranslate?.run {
                            ViewExtensions.setVisible(this, false)
                        }
                    }
                }

                // Frame choice compares against selfUserInfo?.uid, while the text color above
                // compares against selfUid; a null userUid is replaced by a decoded default before
                // the comparison.
                val isSelf = (attach.userUid ?: StringDecoder.stripNoiseChars("")) == selfUserInfo?.uid
                val chatFrame = if (isSelf) {
                    selfChatFrame
                } else {
                    peerChatFrame
                }

                // A frame is drawn only when it has resources and canWear allows it, with a 44 dp
                // minimum height; otherwise the plain bubble returns. Both branches set minimum
                // height, background and corner visibility, so a recycled row never keeps the
                // previous message's frame.
                if (chatFrame?.chatFrameRsc != null && chatFrame.canWear()) {
                    msgLayout.minimumHeight = ViewExtensions.dpToPxFloat(44).toInt()
                    val chatFrameRsc: ChatFrameRsc = chatFrame.chatFrameRsc!!
                    // The frame background is loaded through ChatFrameBackgroundTarget built on
                    // msgLayout, while the four corner pieces load straight into their ImageViews.
                    Glide.with(msgLayout.context).asDrawable().load(chatFrameRsc.bgUrl).into(ChatFrameBackgroundTarget(msgLayout))
                    Glide.with(msgLayout.context).load(chatFrameRsc.lowerLeftUrl).into(chatMsgLeftBottom)
                    Glide.with(msgLayout.context).load(chatFrameRsc.lowerRightUrl).into(chatMsgRightBottom)
                    Glide.with(msgLayout.context).load(chatFrameRsc.upperLeftUrl).into(chatMsgLeftTop)
                    Glide.with(msgLayout.context).load(chatFrameRsc.upperRightUrl).into(chatMsgRightTop)
                    ViewUtils.makeVisible(chatMsgLeftBottom)
                    ViewUtils.makeVisible(chatMsgRightBottom)
                    ViewUtils.makeVisible(chatMsgLeftTop)
                    ViewUtils.makeVisible(chatMsgRightTop)
                } else {
                    msgLayout.setBackgroundResource(R.mipmap.chat_message_bubble)
                    msgLayout.minimumHeight = 0
                    ViewUtils.makeGone(chatMsgLeftBottom)
                    ViewUtils.makeGone(chatMsgRightBottom)
                    ViewUtils.makeGone(chatMsgLeftTop)
                    ViewUtils.makeGone(chatMsgRightTop)
                }
            }
            2 -> {


                val attach = attachment as GiftMsgAttachment
                setAvatarByGender(helper!!, attach.isFemale())

                val tvGift = helper.getView<TextView>(R.id.chatGiftTv)
                val tvCombo = helper.getView<TextView>(R.id.chatGiftCombo)
                val ivGift = helper.getView<ImageView>(R.id.chatGiftIv)

                // The combo label prefixes the amount with x, e.g. a single combo amount of 5
                // shows x5.
                tvCombo.text = "x" + attach.getSingleComboAmount()

                var text = StringDecoder.stripNoiseChars("")
                when {
                    // Gifts sent by the local user use the send tip with the gift name; received
                    // gifts use the she or he receive tip chosen from the sender's gender.
                    attach.getUserId() == selfUid -> {
                        //自己
                        tvGift?.run {
                            setTextColor(Color.parseColor(StringDecoder.stripNoiseChars("#FF\$D86%3")))
                        }

                        text =
                            ChatViewUtils.getStringFormatted(R.string.gift_panel_tip_send, attach.getGiftName())
                    }
                    else -> {
                        //对方
                        tvGift?.run {
                            setTextColor(Color.parseColor(StringDecoder.stripNoiseChars("#FF\$FFF%F")))
                        }

                        // Only an anchor sees the gift name in a received tip; other users get the
                        // same tip formatted with a decoded constant in its place.
                        text = when {
                            isAnchor -> ChatViewUtils.getStringFormatted(
                                if (attach.isFemale()) R.string.gift_panel_tip_receive_she else R.string.gift_panel_tip_receive_he,
                                attach.getGiftName()
                            )
                            else -> ChatViewUtils.getStringFormatted(
                                if (attach.isFemale()) R.string.gift_panel_tip_receive_she else R.string.gift_panel_tip_receive_he,
                                StringDecoder.stripNoiseChars("")
                            )
                        }
                    }
                }

                val span = SpannableStringBuilder(text)
                // Only an anchor receiving a gift gets the reward suffix: a separator, an optional
                // species icon and the diamond amount.
                if (attach.getUserId() != selfUid && isAnchor) {
                    span.append(StringDecoder.stripNoiseChars(", "))

                    val sType = attach.getSpecieType()
                    val specie = AppResourceUtils.getAppResource(sType)
                    val displayUrl = specie?.icon
                    // The icon span is inserted at the current end of the text, sized 14 by 14 dp,
                    // with a callback holding tvGift; a missing or blank icon URL skips the image
                    // but keeps the amount.
                    if (displayUrl != null && !displayUrl.isBlank()) {
                        ImageSpanHelper.appendImageSpan(
                            context,
                            displayUrl,
                            imageCache,
                            ViewExtensions.dpToPxFloat(14).toInt(),
                            ViewExtensions.dpToPxFloat(14).toInt(),
                            span.length,
                            span,
                            GiftIconSpanCallback(tvGift)
                        )
                    }

                    // If the text is 12 characters long before this append and effectiveDiamond is
                    // 250, appending +250 gives length 16 and start becomes 13, so the bold covers
                    // 250 but not the plus sign.
                    val diamond = attach.effectiveDiamond
                    span.append("+$diamond")
                    val start = span.length - diamond.toString().length
                    if (start in 0 until span.length) {
                        // SPAN_EXCLUSIVE_INCLUSIVE makes the bold extend over any text later
                        // appended at the end.
                        span.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            span.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }

                tvGift?.text = span

                ImageLoader.loadRounded(context, ivGift, attach.getIconUrl(), null, R.mipmap.ic_gift_ph, null, null, 232)
            }

            3 -> {

                // Anchors get their own tip text and no navigate link; other users get the user
                // tip and see tvNavigate.
                val tvTips = helper!!.getView<TextView>(R.id.tvTips1)
                val tvNavigate = helper.getView<TextView>(R.id.tvNavigate)

                helper.itemView.run {


                    if (isAnchor) {
                        tvTips?.setText(R.string.call_msg_tips_camera_open_tips_anchor)
                        tvNavigate?.visibility = View.GONE
                    } else {
                        tvTips?.setText(R.string.call_msg_tips_camera_open_tips_user)
                        tvNavigate?.visibility = View.VISIBLE
                    }

                    // The listener is attached to the whole row view and is given the row view and
                    // this adapter.
                    setOnClickListener(OpenCameraTipClickListener(this, this, this@ChatMessageAdapter))
                }

            }
            4 -> {
                // A missing message or deeplink is replaced by a decoded default, so setText and
                // AuthCallback always receive non-null strings.
                val attach = attachment as SystemAttachment

                val tvSystem = helper!!.getView<TextView>(R.id.chatSystemTv)
                tvSystem.run {
                    text = attach.msg ?: StringDecoder.stripNoiseChars("")
                    setOnClickListener(
                        AuthCallback(
                            this, attach.deeplink ?: StringDecoder.stripNoiseChars(""),this@ChatMessageAdapter
                        )
                    )
                }

            }
        }
    }

}
