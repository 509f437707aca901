/*
 * Binds each ConversationInfo into a swipeable chat-list row and reports what the user does with
 * it. Taps on the content, the read and remove buttons and the avatar are wrapped in ItemEvent
 * subclasses and passed to onItemAction. onPositionClick is called during binding for rows whose
 * peer is active. Several parts of the row depend on shared state outside the adapter: the level
 * threshold, summon status, the trader-tag config and the adapter's own rewardSwitch. The
 * companion function closes whichever swipe menu is open, using static fields on
 * EasySwipeMenuLayout.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnostics.ActivityUtils
import app.anim.DisplayInfo
import app.avatar3.AnchorStatus
import app.collect.AppUtils
import app.context2.MainApplication
import app.format.FieldFormatter
import app.imageload.ImageLoader
import app.misc.gone
import app.misc.visible
import app.prefs.AppPreferences
import app.swipe.SwipeState
import app.text.StringDecoder
import app.util3.LevelIconUtils
import app.util3.ResourceUtils
import app.util3.UserConfigStore
import app.util3.setThrottledClickListener
import chat.streammet.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView
import chat.streammet.videocall.internal.widget.intimacy.ContactIntimacyTipsLabelView
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView
import chat.beltevik.videocall.lib_commons.model.user.IntimacyStatus
import chat.streammet.videocall.lib_commons.thirdlib.easyswipemenu.EasySwipeMenuLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.beltevik.lib.images.loadRes
import conversation.ConversationInfo
import conversation.ConversationPeer
import upload.ChatViewUtils
import upload.SummonManager
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException

class ChatListAdapter(
    data: ArrayList<ConversationInfo>?,
    val onPositionClick: (Int) -> Unit,
    val onItemAction: (ItemEvent) -> Unit
) : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_chat_list_nim, data) {

    /**
     * One instance per adapter. Its enabled flag chooses both the rule for showing the reward
     * badge and that badge's text.
     */
    val rewardSwitch = ImRewardSwitch();
    override fun convert(holder: BaseViewHolder?, item: ConversationInfo?) {
        // This runs on every bind, not on a tap, so the callback fires again each time an
        // active-peer row is rebound, for example while scrolling.
        if (item?.isPeerActive == true && holder != null) {
            onPositionClick.invoke(holder.layoutPosition)
        }

        //判断 item 是否应该具有“左滑删除”功能
        val canLeftSwipe = item != null && item.isValidUser
        if (holder != null && item != null) {
            val esmlItemRoot = holder.getView<EasySwipeMenuLayout>(R.id.esmlItemRoot)
            // Only valid users can swipe, so the read and remove buttons are reachable only on
            // their rows.
            esmlItemRoot?.setCanLeftSwipe(canLeftSwipe)

            val userId = item.userId
            val conversationPeer = item.peer
            // The four reserved ids are checked before the peer type, so they always get their
            // fixed string resource. A PeerInfo without a nickname falls back to the userId. Any
            // peer type other than PeerInfo or EmptyPeer throws.
            when {
                userId == "99999999" -> holder.setText(
                    R.id.tvNickname,
                    MainApplication.context.getString(R.string.comm_official_user_name)
                )

                userId == "99999998" -> holder.setText(
                    R.id.tvNickname,
                    MainApplication.context.getString(R.string.comm_campaign_user_name)
                )

                userId == "99999997" -> holder.setText(
                    R.id.tvNickname,
                    MainApplication.context.getString(R.string.moment_interactive)
                )

                userId == "99999996" -> holder.setText(
                    R.id.tvNickname,
                    MainApplication.context.getString(R.string.comm_game_user_name)
                )

                conversationPeer is ConversationPeer.PeerInfo -> holder.setText(
                    R.id.tvNickname,
                    conversationPeer.nickname ?: userId
                )

                conversationPeer is ConversationPeer.EmptyPeer -> holder.setText(
                    R.id.tvNickname,
                    userId
                )

                else -> throw NoWhenBranchMatchedException()
            }

            holder.setText(R.id.tvDateTime, item.avatarUrl)

            val clContent = holder.getView<View?>(R.id.clContent)
            // Listeners are set again on every bind and capture the current item, so a recycled
            // row always reports the conversation it now shows.
            clContent?.setThrottledClickListener {
                onItemAction.invoke(ItemEvent.Content(item))
            }
            val btnReadItem = holder.getView<View?>(R.id.btnReadItem)
            btnReadItem?.setThrottledClickListener {
                onItemAction.invoke(ItemEvent.ReadItem(item))
            }
            val btnRemoveItem = holder.getView<View?>(R.id.btnRemoveItem)
            btnRemoveItem?.setThrottledClickListener {
                onItemAction.invoke(ItemEvent.RemoveItem(item))
            }
            val imgLevel = holder.getView<ImageView>(R.id.imgLevel)
            // Example: with a threshold of 5, a level-5 PeerInfo shows the icon and a level-4 one
            // hides it. The icon is greyed out when the peer is offline.
            if (item.isValidUser && conversationPeer is ConversationPeer.PeerInfo
                && conversationPeer.level >= AppPreferences.displayLevelThreshold
            ) {
                LevelIconUtils.loadGreyableLevelIcon(
                    conversationPeer.level,
                    imgLevel,
                    !conversationPeer.isOnline
                )
                imgLevel?.visibility = View.VISIBLE
            } else {
                imgLevel?.visibility = View.GONE
            }

            val ivBell = holder.getView<ImageView>(R.id.ivBell)
            // When a summon is active for this user, the bell is shown and loaded with only a
            // placeholder id; otherwise it is removed from the layout.
            val isCurrentAnchor = SummonManager.isSummonActive(userId)
            if (isCurrentAnchor) {
                ivBell.visible()
                ImageLoader.loadCircleAvatar(
                    ivBell.context,
                    ivBell,
                    placeHolderId = R.mipmap.ic_bell_back
                )
            } else {
                ivBell.gone()
            }

            val ivIntimacy = holder.getView<ImageView>(R.id.ivIntimacy)
            val iconUrl =
                if (item.isValidUser && conversationPeer is ConversationPeer.PeerInfo) conversationPeer.intimacyIconUrl else null
            // The icon needs a valid user, a PeerInfo and a non-null, non-empty URL; any miss
            // hides the view.
            if (iconUrl != null && iconUrl.isNotEmpty() && ivIntimacy != null) {
                ImageLoader.loadImage(
                    ivIntimacy.context,
                    ivIntimacy,
                    iconUrl
                )
                ivIntimacy.visibility = View.VISIBLE
            } else {
                ivIntimacy?.visibility = View.GONE
            }

            val tvLabelIntimacy = holder.getView<ContactIntimacyTipsLabelView>(R.id.tvLabelIntimacy)
            if (tvLabelIntimacy != null) {
                // The state starts as HIDE and setState is always called, so a recycled row never
                // keeps the previous row's label. Outside interview mode it stays HIDE.
                var conversationState = ContactIntimacyTipsLabelView.State.HIDE
                if (AppUtils.isInterviewMode()) {
                    // The label state is only taken from the peer when id 12 is in this list
                    val variantIds = intArrayOf(7, 0, 8, 40, 43)
                    for (variantId in variantIds) {
                        if (12 == variantId) {
                            if (item.isValidUser && conversationPeer is ConversationPeer.PeerInfo) {
                                // The when covers all three statuses with no else branch; NORMAL
                                // maps to HIDE.
                                conversationState = when (conversationPeer.intimacyStatus) {
                                    IntimacyStatus.NORMAL -> ContactIntimacyTipsLabelView.State.HIDE
                                    IntimacyStatus.ALMOST_EXPIRED -> ContactIntimacyTipsLabelView.State.ALMOST_EXPIRED
                                    IntimacyStatus.REDUCED -> ContactIntimacyTipsLabelView.State.REDUCED
                                }
                            }
                            break
                        }
                    }
                }
                tvLabelIntimacy.setState(conversationState)
            }

            val ivHead = holder.getView<ImageView>(R.id.ivHead)
            if (ivHead != null) {
                val context = ivHead.context
                // The avatar load is skipped when the view's context is destroyed, because Glide
                // refuses to start a request for a destroyed Activity. The click listener below is
                // still set either way.
                if (context != null && !ActivityUtils.isDestroyed(context)) {
                    val glide = Glide.with(ivHead)
                    // Clears any earlier request so an avatar for the view's previous item cannot
                    // arrive after this one.
                    glide.clear(ivHead)
                    // Order matters: a flagged peer wins over the reserved ids, and both win over
                    // the peer's own avatar. A non-PeerInfo peer or an empty URL gets the round
                    // default.
                    when {
                        item.isPeerFlagged -> {
                            glide.loadRes(R.mipmap.avatar_user_deleted).into(ivHead)
                        }

                        userId == "99999999" -> {
                            glide.loadRes(R.mipmap.ic_avatar_official).into(ivHead)
                        }

                        userId == "99999998" -> {
                            glide.loadRes(R.mipmap.ic_avatar_campaign).into(ivHead)
                        }

                        userId == "99999997" -> {
                            glide.loadRes(R.mipmap.icon_avatar_interactive).into(ivHead)
                        }

                        userId == "99999996" -> {
                            glide.loadRes(R.mipmap.icon_avatar_game).into(ivHead)
                        }

                        (conversationPeer as? ConversationPeer.PeerInfo)?.avatarUrl.isNullOrEmpty() -> {
                            glide.loadRes(R.mipmap.avatar_default_round).into(ivHead)
                        }

                        else -> {
                            ImageLoader.loadAvatar(
                                context,
                                ivHead,
                                (conversationPeer as? ConversationPeer.PeerInfo)?.avatarUrl,
                                placeHolderId = R.mipmap.avatar_default_round,
                            )
                        }
                    }
                }
                ivHead.setThrottledClickListener {
                    onItemAction.invoke(ItemEvent.Header(item))
                }
            }

            val ivOnline = holder.getView<CustomImgAndTextView>(R.id.ivOnline)
            if (ivOnline != null) {
                // Only valid users get the online badge. Its top margin is 45dp for Party status
                // and 51dp otherwise.
                if (item.isValidUser) {
                    ivOnline.visibility = View.VISIBLE
                    ChatViewUtils.setStatusIcon(
                        ivOnline,
                        (conversationPeer as? ConversationPeer.PeerInfo)?.onlineStatus
                    )
                    val layoutParams =
                        ivOnline.layoutParams as ConstraintLayout.LayoutParams
                    if ((conversationPeer as? ConversationPeer.PeerInfo)?.onlineStatus == AnchorStatus.Party) {
                        layoutParams.topMargin =
                            DisplayInfo.dpToPx(45f)
                    } else {
                        layoutParams.topMargin =
                            DisplayInfo.dpToPx(51f)
                    }
                    // The params are assigned back so the changed margin triggers a new layout
                    // pass.
                    ivOnline.layoutParams = layoutParams
                } else {
                    ivOnline.visibility = View.GONE
                }
            }
            val ivSpFollow = holder.getView<View>(R.id.ivSpFollow)
            val signature =
                (conversationPeer as? ConversationPeer.PeerInfo)?.signature
            // The follow marker shows only for these two exact signature values.
            if (signature == "->" || signature == "<>") {
                ivSpFollow?.visibility = View.VISIBLE
            } else {
                ivSpFollow?.visibility = View.GONE
            }
            val unreadNumberTip = holder.getView<TextView>(R.id.unreadNumberTip)
            if (unreadNumberTip != null) {
                // Example: a count of 5 shows "5". A count of 120 shows a fixed decoded string
                // instead of the number. A count of 0 or less clears the text and hides the badge.
                if (item.unreadCount > 0) {
                    unreadNumberTip.text =
                        if (item.unreadCount > 99) StringDecoder.decode("99") else item.unreadCount.toString()
                    unreadNumberTip.visibility = View.VISIBLE
                } else {
                    unreadNumberTip.text = StringDecoder.decode("")
                    unreadNumberTip.visibility = View.GONE
                }
            }
            val tvTraderTag = holder.getView<ImageView>(R.id.ivTraderTag)
            if (tvTraderTag != null) {
                // The tag needs all of: a PeerInfo, a locked peer, the trader flag from
                // UserConfigStore, and a valid user.
                val isShowTrader = conversationPeer is ConversationPeer.PeerInfo
                        && ((conversationPeer.isLocked) && UserConfigStore.isTraderShown() && item.isValidUser)
                tvTraderTag.visibility =
                    if (isShowTrader) View.VISIBLE else View.GONE
            }

            val tvReplyForBeans = holder.getView<DtTextView?>(R.id.tvReplyForBeans)

            // Example with the switch on: rewardId 7 and score 0, with no reward reply, hides the
            // badge, while score 3 shows it. With the switch off, any rewardId above 0 shows it
            // whatever the score. A null or zero id never counts as an initial greeting.
            val intimacyRewardId = (conversationPeer as? ConversationPeer.PeerInfo)?.intimacyRewardId
            val hasInitialGreeting = intimacyRewardId != null && intimacyRewardId > 0L
            val hasSubsequentReply = item.rewarded && item.unreadCount > 0 && item.score > 0
            val isVisible = if (rewardSwitch.enabled) {
                val hasInitialGreetingNew = hasInitialGreeting && item.score > 0
                hasInitialGreetingNew || hasSubsequentReply
            } else {
                hasInitialGreeting
            }
            tvReplyForBeans?.visibility = if (isVisible) View.VISIBLE else View.GONE

            // With the switch on, the text joins "+" and the score; with it off, it uses the fixed
            // reply-for-coins string.
            if (tvReplyForBeans != null && tvReplyForBeans.visibility == View.VISIBLE) {
                tvReplyForBeans.text = if (rewardSwitch.enabled) {
                    FieldFormatter.concat("+", item.score)
                } else {
                    ResourceUtils.getStringById(R.string.reply_for_coins)
                }
            }
            // When the reward badge and the intimacy label are both visible, the message line gets
            // a fixed decoded string and the unread badge is hidden. Otherwise the message line
            // shows item.nickname.
            if (tvReplyForBeans?.visibility == View.VISIBLE && tvLabelIntimacy?.visibility == View.VISIBLE) {
                holder.setText(R.id.tvMessage, StringDecoder.decode(""))
                unreadNumberTip?.visibility = View.GONE
            } else {
                holder.setText(R.id.tvMessage, item.nickname)
            }

        }

    }

    companion object {
        @JvmStatic
        fun closeOpenSwipeMenu() {
            val viewCache = EasySwipeMenuLayout.getViewCache()
            if (viewCache == null || EasySwipeMenuLayout.swipedView == null) return

            val state = EasySwipeMenuLayout.swipeState
            if (state == null || state == SwipeState.CLOSE) return

            val scroller = viewCache.scroller ?: return
            scroller.startScroll(
                EasySwipeMenuLayout.swipedView.scrollX,
                0,
                -EasySwipeMenuLayout.swipedView.scrollX,
                0,
                0
            )
            EasySwipeMenuLayout.swipedView.invalidate()
            EasySwipeMenuLayout.swipedView = null
            EasySwipeMenuLayout.swipeState = null
        }
    }
}
