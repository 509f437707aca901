/*
 * Fills the large-amount gift float view with one gift banner's data when invoked, then decides
 * whether its go entry is shown. The host supplies the view, its hidden state and the view model.
 * The gift arrives untyped and is cast to GiftBannerData, so any other type throws a
 * ClassCastException. If the host's view is not a GiftLargeAmountFloatView, nothing is filled and
 * null is returned.
 */
package app.liveroom.ui

import app.account3.AccountRepository
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.live.model2.GiftBannerData
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.view.GiftLargeAmountFloatView

class CategoryTriggerCallback(
    private val host: FloatScreenController,
    private val gift: Any
) : () -> Unit? {

    override fun invoke(): Unit? {
        return (host.largeAmountView as? GiftLargeAmountFloatView)?.let { largeAmountView ->
            val gift = gift as GiftBannerData
            val isCurrentRoom = host.isHidden()
            val currentRoomId = host.viewModel.getCurrentLiveId()
            largeAmountView.giftData = gift
            largeAmountView.senderNickNameView!!.text = gift.sendUser?.nickname
            largeAmountView.receiverNickNameView!!.text = gift.targetUser?.nickname
            ImageLoader.loadImage(largeAmountView.context, largeAmountView.giftIconView!!, gift.giftInfo?.iconUrl)
            largeAmountView.giftCountView!!.text = "x${gift.giftCount}"
            // Int.MAX_VALUE as the loop count keeps the background animation repeating for as long
            // as the view plays it.
            largeAmountView.bgAnimView!!.loop = Int.MAX_VALUE
            // The gift's hash code is passed as the string key for this animation URL.
            largeAmountView.bgAnimView!!.startPlayback(1, gift.hashCode().toString(), gift.backgroundAniUrl, false)
            ImageLoader.loadAvatar(largeAmountView.context, largeAmountView.senderAvatarView!!, gift.sendUser?.avatarUrl, placeholder = R.mipmap.avatar_default_round)
            ImageLoader.loadAvatar(largeAmountView.context, largeAmountView.receiverAvatarView!!, gift.targetUser?.avatarUrl, placeholder = R.mipmap.avatar_default_round)
            val liveInfo = gift.liveInfo
            // Example: liveId "a", current id "b" and a host that is not hidden reach the branch
            // below; a null or blank liveId, a matching id or a hidden host hides the entry.
            if (!liveInfo?.liveId.isNullOrBlank() && liveInfo?.liveId != currentRoomId && !isCurrentRoom) {
                // Party agency leaders and anchors only get the entry for rooms of type 2
                if (AccountRepository.isPartyAgencyLeader() || AccountRepository.isPartyAnchor()) {
                    largeAmountView.goView.setVisible(liveInfo?.roomType == 2)
                } else {
                    largeAmountView.goView.setVisible(true)
                }
            } else {
                largeAmountView.goView.setVisible(false)
            }
        }
    }
}
