/*
 * Renders a gift chat message in one of two layouts, a summon-bell card or the ordinary gift row,
 * and can also hide both. inflateContentView inflates the gift layout and caches its views in
 * nullable fields, which bindContentView then fills from the message's GiftMsgAttachment. To
 * choose a layout, bindContentView checks the shared SummonManager state for a user id: the bell
 * card needs a stored mark equal to the message's mark and an expiry still in the future.
 * isAnchor, read once per holder, decides which user id is checked, which bell texts appear and
 * whether the coin reward is shown.
 */
package app.chat.message

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.account3.AccountRepository

import chat.attachment.GiftMsgAttachment

import app.animation.TextJoiner.appendFlag

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.beltevik.lib.images.withPlaceholder

import app.util3.ResourceUtils as Res
import upload.SummonManager

import util.AppUtils
import com.bumptech.glide.load.DataSource as DataSource2

import extensions.dpToPxFloat

import app.util3.AppLogger

import identity.matchesCurrent

import app.imageload.ImageLoader

import listener.ImageRequestListener
import listener.sp

import app.misc.ViewUtils

import TextHelpers.StringUtils
import target.LoadTarget

import app.text.ErrorLogger.appendAndLog as appendAndReport
import text.stripNoiseChars

import app.gift.view.GiftAnimHelper as GiftTipHelper

class GiftMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    var coinText: TextView? = null
    var contentText: TextView? = null
    var giftImage: ImageView? = null
    var giftContainer: ConstraintLayout? = null
    var comboCountText: TextView? = null
    var coinImage: ImageView? = null

    // 摇铃容器
    var summonBellContainer: ConstraintLayout? = null
    var bellGiftText: TextView? = null
    var bellGiftImage: ImageView? = null
    var bellGiftDescText: TextView? = null
    var bellBottomText: TextView? = null

    var bellImage: ImageView? = null

    /**
     * Evaluated once when the holder is constructed, so every later bind of this holder uses the
     * same mode.
     */
    val isAnchor = AppUtils.isInterviewMode()


    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val att: MsgAttachment? = message.attachment
        // Messages whose attachment is not a gift return here without changing any view.
        if (att !is GiftMsgAttachment) {
            return
        }
        val attachment = message.attachment as GiftMsgAttachment

        // In anchor mode the sender's account keys the summon state, otherwise the attachment's
        // targetUid does.
        val userId = if(isAnchor) message.fromAccount else attachment.targetUid
        val msgMark = attachment.getMsgMark()

        // 摇铃可响应：消息标记一致且未过期
        var isAvailable = false
        // A null or empty user id leaves isAvailable false, so a bell message falls through to the
        // handledMessages check below.
        if (!userId.isNullOrEmpty()) {
            val summonState = SummonManager.summonStates[userId]
            val messageAvailable = msgMark == summonState?.value
            // With no stored state the expiry defaults to 0, which is never later than the current
            // time, so notExpired is false.
            val notExpired = (summonState?.expiresAt ?: 0L) > System.currentTimeMillis()
            val logTag = "xhs\$-su%mmo&n".stripNoiseChars()
            val builder = StringBuilder()
            appendFlag("msg\$Id:", builder, messageAvailable, ",ts\$:")
            // Logs the remaining lifetime in milliseconds, expiresAt minus now: an expiry 5000 ms
            // ahead logs 5000, an expired one logs a negative number.
            AppLogger.d(logTag, builder.append((summonState?.expiresAt ?: 0L) - System.currentTimeMillis()).toString())
            if (summonState != null && notExpired && messageAvailable) {
                isAvailable = true
            }
        }

        // Only a bell message whose mark matches live, unexpired state gets the bell card.
        if(attachment.isSummonBell && isAvailable){

            ViewUtils.makeGone(giftContainer)
            ViewUtils.makeVisible(summonBellContainer)

            val bg = bellGiftImage
            bg?.let { ImageLoader.load(context, it, attachment.iconUrl) }

            if(isAnchor){
                bellGiftText?.text = Res.getString(R.string.str_summon_bell_anchor_tip)
                bellImage?.let {
                    // The anchor variant fixes the bell image at 81dp, converted to pixels and
                    // truncated to an Int.
                    ViewUtils.setHeight(81.dpToPxFloat().toInt(), it)
                    // A null URL is passed, so the view shows only the anchor bell placeholder
                    // resource.
                    ImageLoader.loadWithPlaceholder(context, it, null, placeholderRes = R.mipmap.bg_bell_gift_anchor)
                }
                bellGiftDescText?.text = Res.getString(R.string.str_summon_bell_anchor_desc)
                ViewUtils.makeGone(bellBottomText)


            }else{

                bellImage?.let { ImageLoader.loadWithPlaceholder(context, it, null, placeholderRes = R.mipmap.bg_bell_gift) }

            }

            // Returning here skips all gift-row binding below.
            return

        }else if(attachment.isSummonBell){
            // An unmatched or expired bell message is shown as an ordinary gift row only if its
            // mark is among SummonManager.handledMessages values; otherwise both containers are
            // gone.
            if(!SummonManager.handledMessages.containsValue(attachment.getMsgMark())){
                ViewUtils.makeGone(giftContainer)
                ViewUtils.makeGone(summonBellContainer)
                return
            }
        }

        ViewUtils.makeVisible(giftContainer)
        ViewUtils.makeGone(summonBellContainer)

        // For example, an effectiveDiamond of 20 displays as "+20".
        coinText?.text = "+${attachment.effectiveDiamond}"
        contentText?.text = GiftTipHelper.tipText(
            attachment.userId,
            attachment.giftName,
            attachment.userGender
        )

        // The coin reward shows only in anchor mode, and only when the gift's userId is not the
        // current account.
        if(isAnchor && !AccountRepository.matchesCurrent(attachment.userId)){
            ViewUtils.makeVisible(coinText)
            ViewUtils.makeVisible(coinImage)
            val specieResource = AppResourceUtils.getAppResource(attachment.specieType)
            val icon = specieResource?.icon

            // The specie icon is loaded only when it is non-null and non-empty.
            if (icon != null && !StringUtils.isEmpty(icon)) {
                coinImage?.let {
                    Glide.with(context).load(icon).withPlaceholder(R.mipmap.ic_gift_ph).into(it)
                }
            }
        }else{
            ViewUtils.makeGone(coinText)
            ViewUtils.makeGone(coinImage)
        }

        // The combo label is the cleaned prefix string followed by singleComboAmount.
        comboCountText?.text = "x ".stripNoiseChars().toString() + attachment.singleComboAmount
        giftImage?.let {
            Glide.with(context).load(attachment.iconUrl).withPlaceholder(R.mipmap.ic_gift_ph)
                .sp(object : ImageRequestListener<Drawable> {
                    // A failed icon load reports the icon URL and the exception message under the
                    // cleaned tag.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: LoadTarget?,
                        isFirstResource: Boolean
                    ) {
                        val tag = "Msg\$Vie%wHo&lde'rGi(ft".stripNoiseChars()
                        appendAndReport(
                            StringBuilder().append("url\$: ".stripNoiseChars()).append(attachment.iconUrl)
                                .append(" , \$err%or:& ".stripNoiseChars()),
                            e?.message,
                            tag
                        )
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        dataSource: DataSource2?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).into(it)
        }

    }

    override fun getContentResId(): Int {
        return 0
    }

    /**
     * The content layout is inflated through setGiftView instead of through getContentResId, which
     * returns 0.
     */
    override fun inflateContentView() {
        setGiftView(R.layout.nim_message_item_gift)
        coinText = findViewById<TextView>(R.id.tv_coin)
        contentText = findViewById(R.id.tv_content)
        giftImage = findViewById(R.id.iv_gift)
        giftContainer = findViewById(R.id.container)
        comboCountText = findViewById(R.id.tv_combo_count)
        coinImage = findViewById(R.id.coinImage)
        bellGiftText = findViewById(R.id.tvBellGift)
        bellGiftDescText = findViewById(R.id.tvBellGiftDesc)
        bellBottomText = findViewById(R.id.tvBellBottom)
        summonBellContainer = findViewById(R.id.conSummonBell)
        bellGiftImage = findViewById(R.id.ivBellGift)
        bellImage = findViewById(R.id.ivBell)
    }

    /**
     * Gift messages are drawn without a bubble or an avatar.
     */
    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

}
