/*
 * Shows a game-win float banner whose tap can take the user into the anchor's live room. The class
 * has no bind method: the reward data is set from outside through gameRewardCmd, and the child
 * views are exposed as public fields. When tapped, the throttled listener reads winData. If the
 * anchor uid is present and the account's role allows the room, it passes the uid and a room-entry
 * event to onGameFloatAnimClick.
 */
package chat.beltevik.videocall.live.view

import app.account3.AccountRepository
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import app.live.notify.GameRewardCmd
import text.AppUtils
import app.util3.ClickUtils

class GameWonFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    private var winData: GameRewardCmd? = null

    /** [winData] under the name the float screen's bind action sets it by. */
    var gameRewardCmd: GameRewardCmd?
        get() = winData
        set(value) {
            winData = value
        }
    private var clickListener: ((String, RoomEvent2) -> Unit)? = null
    var onGameFloatAnimClick: ((String, RoomEvent2) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }
    var bgView: ImageView? = null  // 背景
    var avatarView: ImageView? = null
    var nickNameView: TextView? = null
    @JvmField var rewardCoinsView: TextView? = null
    var goView: TextView? = null

    /** The reward coins text, which the coin icon is set beside (app.dispatch2.SwitchRunnable 2). */
    val textView: TextView get() = requireNotNull(rewardCoinsView)
    init {
        LayoutInflaters.from(context).inflate(R.layout.view_game_won_float, this, true)
        rootView?.let {
            bgView = it.findViewById<ImageView?>(R.id.ivBg)
            avatarView = it.findViewById<ImageView?>(R.id.ivAvatar)
            nickNameView = it.findViewById<TextView?>(R.id.tvNickName)
            rewardCoinsView = it.findViewById<TextView?>(R.id.tvRewardCoins)
            goView = it.findViewById<TextView?>(R.id.tvGo)
        }

        ClickUtils.setThrottledClickListener(rootView) {
            winData?.let {
                // A null winData or a null anchorUid ends the tap handler without any callback.
                val anchorUid = it.anchorUid ?: return@let
                // 机构长或主持仅可进入类型为2的房间
                if (it.roomType == 2 || (!AccountRepository.isPartyAgencyLeader() && !AccountRepository.isPartyAnchor())){
                    // This is reached when the room type is 2, or when the account is neither
                    // agency leader nor anchor. For example, an anchor tapping a win in a type 1
                    // room gets no callback.
                    onGameFloatAnimClick?.invoke(anchorUid, RoomEvent2(
                        AppUtils.stripNoiseChars("fro\$m_g%ame&_fl'oat"),EnterLiveRoomInfo(anchorUid,it.liveId,from = 12)))
                }
            }
        }
    }
}
