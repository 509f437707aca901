/*
 * Shows a lucky-gift win banner over an SVGA background animation: the winner's name and avatar,
 * the won coins, the gift icon and a go button. bindData stores the command for the tap handler
 * and fills the views. It then starts parsing the background animation from its URL and sets the
 * go button's visibility from the current room and the account's role. When parsing completes, the
 * drawable is set and started inside a post on the animation view. A throttled tap that passes the
 * role check sends the anchor uid and a room-entry event to onGiftFloatAnimClick.
 */
package chat.beltevik.videocall.live.view

import app.account3.AccountRepository
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.imageload.ImageLoader
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import app.live.notify.LuckyGiftCmd
import text.AppUtils
import ui.setVisible
import app.util3.ClickUtils
import java.net.MalformedURLException
import java.net.URL

class GiftWonFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    private var winData: LuckyGiftCmd? = null
    private var clickListener: ((String, RoomEvent2) -> Unit)? = null
    var onGiftFloatAnimClick: ((String, RoomEvent2) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }
    private var animView: SVGAImageView? = null  // 背景

    /** [animView] under the name the Java post step (app.dispatch2.UiTaskRunnable 5) reads it by. */
    val svgaView: SVGAImageView?
        get() = animView
    private var avatarView: ImageView? = null
    private var nickNameView: TextView? = null
    private var rewardCoinsView: TextView? = null
    private var giftIconView: ImageView? = null //赠送   :  礼物图标
    private var goView: TextView? = null
    /**
     * The parser is created on first use from bindData. LazyThreadSafetyMode.NONE does no locking,
     * so it must first be touched from one thread only.
     */
    private val parser:SVGAParser by lazy(LazyThreadSafetyMode.NONE) { SVGAParser(context) }  // 背景动画parser
    init {
        LayoutInflaters.from(context).inflate(R.layout.view_gift_won_float, this, true)
        rootView?.let {
            animView = it.findViewById<SVGAImageView?>(R.id.animBg)
            nickNameView = it.findViewById<TextView?>(R.id.tvNickName)
            rewardCoinsView = it.findViewById<TextView?>(R.id.tvRewardCoins)
            giftIconView = it.findViewById<ImageView?>(R.id.ivGift)
            avatarView = it.findViewById<ImageView?>(R.id.ivAvatar)
            goView = it.findViewById<TextView?>(R.id.tvGo)
        }

        ClickUtils.setThrottledClickListener(rootView) {
            winData?.let {
                // A null winData or a null anchorUid makes the tap do nothing.
                val anchorUid = it.anchorUid ?: return@let
                // 机构长或主持仅可进入类型为2的房间
                if (it.roomType == 2 || (!AccountRepository.isPartyAgencyLeader() && !AccountRepository.isPartyAnchor())){
                    onGiftFloatAnimClick?.invoke(anchorUid, RoomEvent2(
                        AppUtils.stripNoiseChars("fro\$m_l%uck&y_g'ift(_fl)oat"),EnterLiveRoomInfo(anchorUid,it.liveId,from = 12)))
                }
            }
        }
    }

    fun bindData(data: LuckyGiftCmd,isSelfRoom:Boolean,roomId: String?){
        winData = data
        animView?.clearAnimation()
        nickNameView?.text = data.userInfo?.nickname
        // The won coins are shown as plain number text, e.g. 500 is shown as "500".
        rewardCoinsView?.text = "${data.luckyGiftWonCoins}"
        giftIconView?.let { ImageLoader.loadImage(context, it, data.giftIconUrl) }
        avatarView?.let { ImageLoader.loadAvatar(context, it, data.userInfo?.avatarUrl, placeHolderId = R.mipmap.avatar_default_round) }
        // A missing, empty or malformed backgroundAniUrl skips the background animation, so the go
        // button visibility below is still set.
        val aniUrl = try { URL(data.backgroundAniUrl) } catch (e: MalformedURLException) { null }
        if (aniUrl != null) {
            parser.parse(aniUrl, object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Each completed parse sets and starts its own drawable, so if two binds
                    // finish parsing out of order, the later callback's animation is the one left
                    // showing.
                    animView?.post {
                        animView?.setImageDrawable(SVGADrawable(videoItem))
                        animView?.startAnimation()
                    }
                }
                override fun n(): SVGAParser.ParseCallback.b5? = null
                override fun onError() {

                }
            })
        }
        // 当前房间或自己的房间不显示跳转按钮
        if (isSelfRoom || data.liveId == roomId)
            setVisible(goView,false)
        else if (!AccountRepository.isPartyAgencyLeader() && !AccountRepository.isPartyAnchor())
            // Accounts that are neither agency leader nor anchor see the button for every room
            // type.
            setVisible(goView,true)
        else // 机构长或主持仅在类型为2的房间显示
            setVisible(goView,data.roomType == 2)

    }
}
