/*
 * Shows a large-amount gift banner whose tap can take the user to the room where the gift was
 * sent. The constructor inflates the layout, writes a debug log line and stores the child views in
 * public fields. giftData is public as well, and nothing in this class fills the views from it. A
 * throttled tap reads giftData's liveInfo. If the uid is present and the account's role allows the
 * room, it passes the uid and a room-entry event to onGiftFloatAnimClick.
 */
package chat.beltevik.videocall.live.view

import app.account3.AccountRepository
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.lib_commons.widget.TightTextView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.GiftBannerData
import app.live.model2.RoomEvent2
import text.AppUtils
import app.util3.AppLogger
import app.util3.ClickUtils

class GiftLargeAmountFloatView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    var giftData: GiftBannerData? = null
    private var clickListener: ((String, RoomEvent2) -> Unit)? = null
    var onGiftFloatAnimClick: ((String, RoomEvent2) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    var senderNickNameView: TightTextView? = null
    var receiverNickNameView: TightTextView? = null
    var giftIconView: ImageView? = null
    var giftCountView: TextView? = null
    var bgAnimView: AnimEffectView? = null
    var senderAvatarView: ImageView? = null
    var receiverAvatarView: ImageView? = null
    var goView: TextView? = null
    init {
        val root = LayoutInflaters.from(context).inflate(R.layout.view_gift_large_amount_float, this, true)
        // Debug log that appends the inherited rootView to a fixed message.
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-\$vie%w"),
            AppUtils.stripNoiseChars("Gif\$tLa%rge&Amo'unt(Flo)atV*iew+ ro,otV-iew.=")+rootView)
        rootView?.let {
            senderNickNameView = it.findViewById<TightTextView?>(R.id.tvSenderNickName)
            receiverNickNameView = it.findViewById<TightTextView?>(R.id.tvReceiverNickName)
            giftIconView = it.findViewById<ImageView?>(R.id.ivGift)
            giftCountView = it.findViewById<TextView?>(R.id.tvGiftCount)
            bgAnimView = it.findViewById<AnimEffectView?>(R.id.animBg)
            senderAvatarView = it.findViewById<ImageView?>(R.id.ivSenderAvatar)
            receiverAvatarView = it.findViewById<ImageView?>(R.id.ivReceiverAvatar)
            goView = it.findViewById<TextView?>(R.id.tvGo)
            it.findViewById<TextView?>(R.id.tvSend)
        }
        ClickUtils.setThrottledClickListener(root) {
            giftData?.let {
                // A null giftData, a null liveInfo or a null uid each end the tap without a
                // callback.
                val liveInfo = it.liveInfo ?: return@let
                val uid = liveInfo.uid ?: return@let
                // 机构长或主持仅可进入类型为2的房间
                if (liveInfo.roomType == 2 || (!AccountRepository.isPartyAgencyLeader() && !AccountRepository.isPartyAnchor())){
                    // Type 2 rooms are open to every account, and other types only to accounts
                    // that are neither agency leader nor anchor. For example, an agency leader
                    // tapping a type 3 room gets no callback.
                    onGiftFloatAnimClick?.invoke(uid,
                        RoomEvent2(
                        AppUtils.stripNoiseChars("fro\$m_g%ift&_fl'oat"),EnterLiveRoomInfo(uid,liveInfo.liveId,from = 12)))
                }
            }
        }
    }
}
