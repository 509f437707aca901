/*
 * Fills the game-won float view from a GameRewardCmd: background, avatar, nickname, coin amount
 * and currency icon. It also decides whether goView is shown, based on the reward's room and the
 * user's roles. It is invoked as the bind action that showNext pairs with GameRewardCmd items.
 */
package app.liveroom.ui

import android.graphics.drawable.Drawable
import app.account3.AccountRepository
import app.diagnostics.setVisible
import app.gift.action.GameWonImageTarget
import app.imageload.ImageLoader
import app.live.notify.GameRewardCmd
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.view.GameWonFloatAnimView
import com.bumptech.glide.Glide

class GameWonBindAction(
    private val controller: FloatScreenController,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        (controller.gameWonView as? GameWonFloatAnimView)?.apply {
            // The room match and the current room id are read once per bind.
            val isMatched = controller.isRoomMatched()
            val currentLiveId = controller.viewModel.getRoomId()
            gameRewardCmd = item as GameRewardCmd
            // The child views are force-unwrapped, so bgView, avatarView, nickNameView,
            // rewardCoinsView and goView must all be set, or this throws.
            ImageLoader.loadImage(
                this.context,
                this.bgView!!,
                (item as GameRewardCmd).bgUrl
            )
            ImageLoader.loadAvatar(
                this.context,
                this.avatarView!!,
                (item as GameRewardCmd).userInfo?.avatarUrl,
                R.mipmap.avatar_default_round
            )
            this.nickNameView!!.text = (item as GameRewardCmd).userInfo?.nickname
            this.rewardCoinsView!!.text = (item as GameRewardCmd).displayCoins.toString()
            // 非自家房间，非主副播，展示去直播
            val isInRoom =
                (item as GameRewardCmd).liveId == currentLiveId || isMatched
            if (!isInRoom) {
                if (!AccountRepository.isPartyAgencyLeader() && !AccountRepository.isPartyAnchor()) {
                    setVisible(goView!!, true)
                } else {
                    setVisible(goView!!, (item as GameRewardCmd).roomType == 2)
                }
            } else {
                setVisible(goView!!, false)
            }
            // Glide loads the icon as a Drawable and delivers it to a GameWonImageTarget bound to
            // this view.
            Glide.with(this.context)
                .`as`(Drawable::class.java)
                .load((item as GameRewardCmd).currencyIcon)
                .into(GameWonImageTarget(this))
        }
    }
}
