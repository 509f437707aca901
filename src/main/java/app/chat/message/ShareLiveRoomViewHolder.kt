/*
 * Renders a chat message whose attachment is a ShareMessage as a room-share card and wires up its
 * enter button. inflateContentView looks up the child views once and gives the container a rounded
 * clip. bindContentView then fills those views from the attachment's data on every bind. Five
 * color strings in the data choose the styling: when all are present, the background and button
 * get gradients built in code; otherwise fixed resources are used and the method returns early. A
 * tap on the enter button branches on the adapter's chat screen type and then logs a click event.
 */
package app.chat.message

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import app.account3.AccountRepository
import identity.matchesCurrent
import app.analytics.EventLogger
import chat.attachment.ShareMessage
import app.eventbus.AppEventBus as EventDispatcher
import app.imageload.ImageLoader
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import navigation.finishActivityWithEvent
import report.logClickEvent
import app.chatroom.CallUiHelper as BannerFragment
import app.call2.GameController
import app.call2.startGame
import strings.StringCodec
import app.misc.ViewUtils
import app.util3.ToastUtils
import app.util3.setThrottledClickListener
import views.setGone
import views.setVisible

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.beltevik.lib.appjoint.AppJoint

import java.util.Collections

/**
 * 分享直播间消息展示
 */

class ShareLiveRoomViewHolder constructor(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    var msgContentView: TextView? = null
    var roomCoverView: ImageView? = null
    var enterButton: TextView? = null
    var msgDescriptionView: TextView? = null
    var lottieLiveStatusView: View? = null
    var lottiePartyStatusView: View? = null
    var backgroundView: View? = null

    /** 游戏 logo 视图 */
    var gameLogoView: ImageView? = null
    var msgContainer: ViewGroup? = null
    var superWinShareBgView: ImageView? = null

    /**
     * Returns before touching any view when the attachment is not a ShareMessage or its data is
     * null, so those views keep whatever they showed before.
     */
    override fun bindContentView() {
        val attachment = message?.attachment
        if (attachment !is ShareMessage) return
        val data = attachment.data ?: return

        // 进房按钮
        enterButton?.setGone(message.direct == MsgDirectionEnum.In)
        // The listener captures this bind's data. It stops, without logging, when the view's
        // context is not an Activity or ownerUid is null.
        enterButton?.setThrottledClickListener { view ->
            val activity = view.context as? Activity ?: return@setThrottledClickListener
            val liveId = data.ownerUid ?: return@setThrottledClickListener
            val liveCover = data.liveId

            // Default screens join with defaults when ownerUid matches the current account, and
            // otherwise start with a one-element list holding that uid. LiveDialog screens close
            // the activity with a room event. Any other type does nothing here but still reaches
            // the logging below.
            when (msgAdapter.chatScreenType) {
                ChatScreenType.Default.INSTANCE -> {
                    if (AccountRepository.matchesCurrent(liveId)) {
                        GameController.DefaultArgs.joinGameWithDefaults(AppJoint.service<GameController>(), activity, StringCodec.decode("sha\$re_%roo&ms"), AccountRepository.getCurrentUserInfo()?.isUser == true, 0, 0, 24)
                    } else {
                        AppJoint.service<GameController>().startGame(activity, null, StringCodec.decode("sha\$re_%roo&ms"), data.roomType, Collections.singletonList(liveId), liveCover = liveCover)
                    }
                }
                is ChatScreenType.LiveDialog -> {
                    // A retryCount of 0 or 1 lets entry proceed; 2 or more only shows the toast,
                    // and the click is still logged.
                    if (BannerFragment.retryCount >= 2) {
                        ToastUtils.showShortResource(R.string.tips_disallow_enter_room)
                    } else {
                        // 关闭弹框，执行进房
                        val info = EnterLiveRoomInfo(id = liveId, coverUrl = liveCover)
                        // The activity is finished with the room event first, and only after that
                        // is event 4117 sent on the bus.
                        activity.finishActivityWithEvent(
                            RoomEvent2(StringCodec.decode("sha\$re_%roo&ms"), info),
                            false
                        )
                        EventDispatcher.send(4117, null)
                    }
                }
                else -> {}
            }

            // 埋点
            EventLogger(StringCodec.decode("rec\$omm%end&ed_'im")).apply {
                add("typ\$e", StringCodec.decode("cli\$ck"))
                add("eve\$nt_%act&ion", StringCodec.decode("joi\$n_n%ow"))
                add("roo\$m_t%ype", data.roomType.toString())
                add("roo\$m_g%ame&_id", data.roomGameId ?: StringCodec.decode(""))
                add("anc\$hor%_ui&d", data.ownerUid ?: StringCodec.decode(""))
                add("liv\$e_i%d", liveCover ?: StringCodec.decode(""))
            }.logClickEvent()
        }

        // The cover is loaded with an 8f corner radius.
        roomCoverView?.let { ImageLoader.loadRoundedImage(context, it, data.roomCoverUrl, 8f) }
        msgContentView?.text = data.content
        msgDescriptionView?.text = data.description
        val roomType = data.roomType
        // A roomType of 0 or 1 passes true to the live view and false to the party view. A
        // roomType of 2 does the reverse, and any other value passes false to both.
        lottieLiveStatusView?.setGone(roomType == 0 || roomType == 1)
        lottiePartyStatusView?.setGone(roomType == 2)

        val superWin = data.scene == "super_win"
        // Heights are in pixels and truncated by toInt. For example, at density 3 an incoming
        // super_win card gets 139·3 + 14·3 = 417 + 42 = 459.
        val extraHeight = if (superWin) 14.dpToPx().toInt() else 0
        val defaultHeight = when (message.direct) {
            MsgDirectionEnum.In -> 139.dpToPx().toInt() + extraHeight  // 接收消息
            else -> 87.dpToPx().toInt() + extraHeight       // 发送消息
        }

        // The container height is set on every bind, so recycled holders do not keep an earlier
        // height.
        msgContainer?.let { ViewUtils.setHeight(defaultHeight, it) }

        superWinShareBgView?.setVisible(superWin)

        // region渐变Drawable
        val allColor = data.let {
            // Every one of the five strings must be non-null and non-empty. A string that is
            // present but cannot be parsed still takes the gradient path and becomes white there.
            arrayOf(it.bgColorEnd, it.btnBgColorStart, it.btnBgColorEnd, it.btnTextColor, it.bgColorStart).all { color -> !color.isNullOrEmpty() }
        }
        // 兜底默认样式
        if (!allColor) {
            // The fallback sets the background to the same height and uses a per-direction image.
            // The logo's gone flag is false here and true in the gradient path.
            backgroundView?.let { ViewUtils.setHeight(defaultHeight, it) }
            backgroundView?.setBackgroundResource(if (message.direct == MsgDirectionEnum.In) R.mipmap.bg_msg_share_live_room_in else R.mipmap.bg_msg_share_live_room_out)
            gameLogoView?.setGone(false)
            enterButton?.setBackgroundResource(R.drawable.bg_common_btn_gradient)
            return
        }

        backgroundView?.run {
            var R = 8.dpToPx()
            // Eight radii give an x and a y radius for each of the four corners.
            val radii = FloatArray(8) { R }
            val roundRectShape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(roundRectShape).apply {
                // The gradient runs vertically over defaultHeight. It reaches the end color at 60%
                // of that height, and CLAMP keeps that color below it.
                paint.shader = LinearGradient(
                    0f, 0f, 0f, defaultHeight.toFloat(),
                    intArrayOf(
                        data.bgColorStart.parseColorOrDefault,
                        data.bgColorEnd.parseColorOrDefault
                    ),
                    floatArrayOf(0f, 0.6f),
                    Shader.TileMode.CLAMP
                )
            }
            background = shapeDrawable
            ViewUtils.setHeight(defaultHeight, this)
        }
        // 设置游戏 logo
        gameLogoView?.run {
            setGone(true)
            // Incoming messages get a 74dp logo and outgoing ones 52dp.
            val size = if (message.direct == MsgDirectionEnum.In) 74.dpToPx().toInt() else 52.dpToPx().toInt()
            ViewUtils.setSize(this, size, size)
            val logoUrl: String? = data.gameLogoUrl
            ImageLoader.loadImage(this@ShareLiveRoomViewHolder.context, this, logoUrl)
        }

        // 设置按钮样式
        enterButton?.run {
            val R = 26.dpToPx()
            val radii = FloatArray(8) { R }
            // In right-to-left layouts the direction is flipped, so the start color always sits on
            // the leading edge.
            val gradientOrientation = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                GradientDrawable.Orientation.LEFT_RIGHT
            } else {
                GradientDrawable.Orientation.RIGHT_LEFT
            }
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = radii
                colors = intArrayOf(data.btnBgColorStart.parseColorOrDefault, data.btnBgColorEnd.parseColorOrDefault)
                orientation = gradientOrientation
            }
        }
    }

    /**
     * 获取颜色字符串对应的颜色值，失败时返回默认白色
     */
    val String?.parseColorOrDefault
        /**
         * Any exception from parseColor, including one thrown for a null or empty string, yields
         * Color.WHITE instead of reaching the caller.
         */
        inline get() = runCatching { Color.parseColor(this) }.getOrElse { Color.WHITE }

    override fun getContentResId(): Int {
        return R.layout.item_nim_share_live_room
    }

    /**
     * Multiplies by the display density. With no context it yields 0f, so every size derived from
     * it becomes 0.
     */
    fun Int.dpToPx() = context?.run { (this@dpToPx * resources.displayMetrics.density) } ?: 0f

    override fun inflateContentView() {
        enterButton = findViewById(R.id.btnEnter)
        backgroundView = findViewById(R.id.viewBackground)
        roomCoverView = findViewById(R.id.ivRoomCover)
        lottiePartyStatusView = findViewById(R.id.lottiePartyStatus)
        lottieLiveStatusView = findViewById(R.id.lottieLiveStatus)
        msgContentView = findViewById(R.id.tvMsgContent)
        msgDescriptionView = findViewById(R.id.tvMsgDescription)
        gameLogoView = findViewById(R.id.ivGameLogo)
        superWinShareBgView = findViewById(R.id.superWinShareBg)

        msgContainer = findViewById(R.id.msgContainer)
        // The outline is rebuilt from the view's current width and height, so the 8dp rounded clip
        // follows the height set in bindContentView.
        msgContainer?.clipToOutline = true
        msgContainer?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null || outline == null) return
                outline.setRoundRect(0, 0, view.width, view.height, 8.dpToPx())
            }
        }
    }
}
