/*
 * Drives the header of a live room: the party profile's cover and title, plus the follow, join and
 * fan-club icons, whose clicks open dialogs, send analytics events or call the follow API.
 * bindView must run first because it fills the lateinit views that every other method touches.
 * After that, onRoomInfo and the event bus handlers keep those views in step with the view model's
 * cached roomInfo. After each successful follow or unfollow the holder posts its own bus events.
 * Owners get a fixed fan-club icon, while updateFansIcon picks one of three icon states for
 * everyone else.
 */
package app.liveroom.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.lifecycle.LifecycleOwner
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.collect.AppUtils as CollectAppUtils
import app.diagnostics.ActivityUtils
import app.event2.FanLevelUpdateEvent
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus
import app.cyvalia.CyvaLiaOwnerDialog
import app.cyvalia.CyvaLiaTaskDialog
import app.cyvalia.FansGuideDialog
import app.cyvalia.FansIntroDialog
import app.cyvalia.RoomInfoDialog
import app.cyvalia.RoomProfileDialog
import app.fansentry.EntranceType
import app.imageload.ImageLoader
import app.live.api.LiveApiService
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.misc.ViewUtils
import app.misc.callSafely
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineStart as SchedulerType
import bus.EventPoster.post as postEvent
import app.dialog5.ShareLiveRoomDialog
import app.strings.StringDecoder
import app.util4.RoleUtils
import app.util3.DialogUtils
import app.util3.ToastUtils
import app.util3.setThrottledClickListener
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import chat.beltevik.videocall.live.data.PartyProfileInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.netease.nim.base.common.util.NetworkUtil
import com.beltevik.lib.images.LayoutInflaters
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class CyvaLiaViewHolder(itemView: View, owner: LifecycleOwner) : BaseLiveController(itemView, owner) {
    /**
     * For owners this shows the static fan-club icon; for other users with an owner tag it shows
     * the member level icon.
     */
    lateinit var fansIcon: ImageView
    lateinit var titleView: MarqueeTextView
    lateinit var coverImage: ImageView

    /**
     * likeAnimation is the follow button for users who neither follow nor hold an owner tag, and
     * joinAnimation takes its place once the room is followed; updateFansIcon cancels whichever
     * one it hides, so at most one plays.
     */
    lateinit var likeAnimation: LottieAnimationView
    lateinit var joinAnimation: LottieAnimationView

    override fun onRelease() {

    }

    override fun bindView(itemView: View) {
        fansIcon = itemView.findViewById(R.id.ivFollow)
        likeAnimation = itemView.findViewById<LottieAnimationView>(R.id.lottieLike)
        joinAnimation = itemView.findViewById<LottieAnimationView>(R.id.lottieJoin)

        titleView = itemView.findViewById<MarqueeTextView>(R.id.tvRoomTitle)
        coverImage = itemView.findViewById(R.id.ivRoomCover)

        coverImage.setThrottledClickListener {
            // In interview mode a non-owner gets the room info dialog with the room id and match
            // flag; everyone else, owners included, gets the profile dialog through
            // showRoomProfile.
            if (CollectAppUtils.isInterviewMode() && !isOwner()) {
                val roomId = viewModel.roomId()
                val isMatched = isRoomMatched()
                if (!ActivityUtils.isActivityInvalid(activity)) {
                    // Shows the existing dialog again or adds a new one
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    // The dialog is looked up by its tag first, so repeated taps reuse one
                    // fragment instead of stacking copies.
                    val fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("Roo\$mPr%ofi&leI'nfo(ByA)nch*orD+ial,og"))
                    if (fragment != null) {
                        transaction.show(fragment)
                    } else {
                        val dialog = RoomInfoDialog()
                        dialog.arguments = Bundle().apply {
                            putString(StringDecoder.decode("key\$_li%ve_&id"), roomId)
                            putBoolean(StringDecoder.decode("key\$_is%_ow&ner"), isMatched)
                        }
                        transaction.add(dialog, StringDecoder.decode("Roo\$mPr%ofi&leI'nfo(ByA)nch*orD+ial,og"))
                    }
                    // commitAllowingStateLoss lets the commit run even after the activity has
                    // saved its state, at the cost of losing this transaction if that state is
                    // restored.
                    transaction.commitAllowingStateLoss()
                }
            } else {
                showRoomProfile()
            }

            // The click is logged whichever dialog opened; a missing owner id falls back to the
            // decoded default string.
            val event = EventLogger(StringDecoder.decode("par\$ty_%int&rod'uce")).apply {
                putParam(StringDecoder.decode("eve\$nt_%act&ion"), StringDecoder.decode("cli\$ck"))
                putParam(StringDecoder.decode("own\$er_%uid"), viewModel.ownerSessionId.value ?: StringDecoder.decode(""))
                putParam(StringDecoder.decode("mod\$e_t%ype"), viewModel.modeType().toString())
            }
            EventSender.send(event, false, 3)
        }

        fansIcon.setThrottledClickListener {
            // Owners open the owner dialog keyed by live id, with the same tag reuse as the cover
            // click; here the activity check reads isFinishing and isDestroyed directly.
            if (isOwner()) {
                val liveId = viewModel.roomInfo.value?.liveId ?: StringDecoder.decode("")
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    val fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("Fan\$sCl%ubO&wne'rTa(skD)ial*og"))
                    if (fragment != null) {
                        transaction.show(fragment)
                    } else {
                        val dialog = CyvaLiaOwnerDialog()
                        dialog.arguments = Bundle().apply {
                            putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
                        }
                        transaction.add(dialog, StringDecoder.decode("Fan\$sCl%ubO&wne'rTa(skD)ial*og"))
                    }
                    transaction.commitAllowingStateLoss()
                }
            } else {
                // Non-owners open the task dialog through its launcher, and a null roomInfo or
                // liveId passes the decoded fallback instead.
                CyvaLiaTaskDialog.Launcher.show(activity, viewModel.roomInfo.value?.liveId
                        ?: StringDecoder.decode(""))
            }

        }

        likeAnimation.setThrottledClickListener {

            // This logs the follow click with from set to 0 before onFollowClick runs; onRoomEvent
            // logs the same event with from set to 1, so the two sources can be told apart.
            val event = EventLogger(StringDecoder.decode("par\$ty_%fol&low'_bu(tto)n")).apply {
                putParam(StringDecoder.decode("eve\$nt_%act&ion"), StringDecoder.decode("cli\$ck"))
                putParam(StringDecoder.decode("own\$er_%uid"), viewModel.ownerSessionId.value ?: StringDecoder.decode(""))
                putParam(StringDecoder.decode("fro\$m"), StringDecoder.decode("0"))
                putParam(StringDecoder.decode("mod\$e_t%ype"), viewModel.modeType().toString())
            }
            EventSender.send(event, false, 3)

            onFollowClick()
        }
        joinAnimation.setThrottledClickListener {
            // The room type argument falls back to -1 while the view model has none.
            FansIntroDialog.FansIntroLauncher.show(activity, viewModel.roomId(), EntranceType.ClickMemberEntrance.value, viewModel.isSemiOpenUser(),
                    viewModel.roomType.value ?: -1, viewModel.modeType())
        }
        // Owners see only the static fan-club icon, and updateFansIcon returns at once for them,
        // so this setup is never overwritten there.
        if (isOwner()) {
            fansIcon.apply {
                setImageResource(R.mipmap.icon_owner_fans_club)
                ViewUtils.makeVisible(fansIcon)
                ViewUtils.makeGone(likeAnimation)
                ViewUtils.makeGone(joinAnimation)
            }
        }

    }

    /**
     * For non-owners, interview mode hides all three views. Otherwise the states are checked in
     * order: followed shows the playing join animation, an owner tag shows the member icon from
     * roomInfo, and anything else plays the follow animation. For example, a user who follows and
     * also holds an owner tag gets the join animation, because isFollowed is checked first.
     */
    fun updateFansIcon() {
        if (isOwner()) return

        if (CollectAppUtils.isInterviewMode()) {
            fansIcon.visibility = View.GONE
            likeAnimation.visibility = View.GONE
            joinAnimation.visibility = View.GONE
            return
        }

        if (viewModel.isFollowed()) {
            likeAnimation.cancelAnimation()
            likeAnimation.visibility = View.GONE
            fansIcon.visibility = View.GONE

            joinAnimation.visibility = View.VISIBLE
            joinAnimation.playAnimation()
        } else if (viewModel.hasOwnerTag) {
            likeAnimation.visibility = View.GONE
            joinAnimation.visibility = View.GONE
            joinAnimation.cancelAnimation()
            likeAnimation.cancelAnimation()
            fansIcon.visibility = View.VISIBLE
            // The icon URL comes from the cached roomInfo fansInfo, which onFansLevelUpdateEvent
            // and the follow paths update.
            Glide.with(fansIcon.context).load(viewModel.roomInfo.value?.fansInfo?.memberIcon)
                    .into(fansIcon)

        } else {
            fansIcon.visibility = View.GONE
            joinAnimation.visibility = View.GONE
            likeAnimation.visibility = View.VISIBLE
            joinAnimation.cancelAnimation()
            likeAnimation.playAnimation()
        }
    }


    /**
     * Without a liveId in roomParams nothing happens. Following starts at once, while unfollowing
     * first asks through a confirm dialog; both paths end in follow, which picks followRoom or
     * unfollowRoom from isFollowed.
     */
    fun onFollowClick() {
        val liveId = roomParams?.liveId ?: return

        if (viewModel.isFollowed()) {
            // Asks for confirmation before unfollowing
            val onConfirm = { follow(liveId) }
            // The view is inflated with a null parent because DialogUtils.createDialog supplies
            // the container.
            val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_room_follow_tip, null)
            val dialog = DialogUtils.createDialog(activity, view)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val cancelView = view.findViewById<TextView>(R.id.tvCancel)
            val confirmView = view.findViewById<TextView>(R.id.tvConfirm)
            cancelView.setThrottledClickListener { dialog.dismiss() }
            confirmView.setThrottledClickListener {
                dialog.dismiss()
                onConfirm()
            }
            // The dialog is always built, but it is only shown while the activity is still usable.
            if (!ActivityUtils.isActivityInvalid(activity)) {
                dialog.show()
            }
        } else {
            follow(liveId)
        }
    }

    /**
     * If profileInfo is missing, the cover and title keep their current content, but the icons are
     * still refreshed.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        val bannerInfo = roomInfo.profileInfo
        if (bannerInfo != null) {
            bindPartyProfile(bannerInfo)
        }
        updateFansIcon()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFansLevelUpdateEvent(event: FanLevelUpdateEvent) {
        // Events for other rooms are ignored. fansInfo is created when the room had none;
        // otherwise its level and icon are updated in place, so later owner-tag redraws in
        // updateFansIcon show the new icon.
        if (event.liveId != viewModel.roomId()) return
        val roomInfoData = viewModel.roomInfo
        val fansInfo = roomInfoData.value?.fansInfo
        val levelIcon = event.memberLevelIcon
        val level = event.level
        if (fansInfo == null) {
            roomInfoData.value?.fansInfo = FansInfo(level, levelIcon)
        } else {
            roomInfoData.value?.fansInfo?.apply {
                this.memberLevel = level
                this.memberIcon = levelIcon
            }
        }

        // The new icon is shown at once, whatever the current follow state.
        Glide.with(fansIcon.context).load(levelIcon).into(fansIcon)
        ViewUtils.makeVisible(fansIcon)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(eventWrapper: LambdaWrapper) {
        // Only codes 4165 and 77843 are handled here; every other code is ignored.
        when (eventWrapper.code) {
            4165 -> {
                updateFansIcon()
            }
            77843 -> {
                val partyProfileInfo = eventWrapper.value
                // A value of any other type ends the handler with no changes.
                if (partyProfileInfo !is PartyProfileInfo) return
                // The title, cover and announcement are copied into the cached profile so the view
                // model and the header agree; if roomInfo or its profileInfo is null, the update
                // is dropped.
                viewModel.roomInfo.value?.profileInfo?.let {
                    it.title = partyProfileInfo.title
                    it.cover = partyProfileInfo.cover
                    it.announcement = partyProfileInfo.announcement
                    bindPartyProfile(it)
                }
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(codedEvent: CodedStatus) {
        val eventData = codedEvent.value
        when (codedEvent.code) {
            4164 -> {
                // Only a true value triggers a follow click, which is then logged with from set to
                // 1.
                if (eventData as Boolean) {
                    onFollowClick()

                    val event = EventLogger(StringDecoder.decode("par\$ty_%fol&low'_bu(tto)n")).apply {
                        putParam(StringDecoder.decode("eve\$nt_%act&ion"), StringDecoder.decode("cli\$ck"))
                        putParam(StringDecoder.decode("own\$er_%uid"), viewModel.ownerSessionId.value ?: StringDecoder.decode(""))
                        putParam(StringDecoder.decode("fro\$m"), StringDecoder.decode("1"))
                        putParam(StringDecoder.decode("mod\$e_t%ype"), viewModel.modeType().toString())
                    }
                    EventSender.send(event, false, 3)
                }
            }

            4169 -> {
                // This stores the new follow status; any status other than 2 also drops the cached
                // fansInfo before the icons are redrawn.
                val status = eventData as Int
                val roomInfoData = viewModel.roomInfo
                roomInfoData.value?.followRoomStatus = status
                if (status != 2) {
                    roomInfoData.value?.fansInfo = null
                }
                updateFansIcon()
            }
            4172 -> {
                if (!ActivityUtils.isActivityInvalid(activity)) {
                    viewModel.roomInfo.value?.liveId?.let { liveId ->
                        val fragmentManager = activity.supportFragmentManager
                        // The share role is picked in order: owner, then manager, then audience.
                        val shareRole = if (viewModel.isOwnerRole()) {
                            StringDecoder.decode("own\$er")
                        } else if (viewModel.isManager()) {
                            StringDecoder.decode("man\$age%r")
                        } else {
                            StringDecoder.decode("aud\$ien%ce")
                        }
                        // Nothing opens when roomInfo or its liveId is null, or when the activity
                        // is invalid.
                        ShareLiveRoomDialog.Launcher.newInstance(fragmentManager, liveId
                                , shareRole, viewModel.roomInfo.value?.roomType
                                ?: -1, viewModel.modeType())

                    }

                }

            }

            4201 -> showRoomProfile()
        }
    }

    /**
     * Shared by the cover click and code 4201. It passes 0 as the second argument and -1 when
     * roomType is unset.
     */
    fun showRoomProfile() {
        RoomProfileDialog.ProfileDialogLauncher.show(activity, viewModel.roomId(), 0,
                isRoomMatched(), viewModel.isSemiOpenUser(),
                viewModel.roomType.value ?: -1, viewModel.modeType())
    }

    /**
     * Without a network connection it only shows a toast. Otherwise it sends unfollowRoom when the
     * room is followed and followRoom when it is not, and ties the request to owner's lifecycle
     * through bindLifecycle.
     */
    fun follow(liveId: String) {
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtils.showShort(R.string.network_err)
            return
        }

        // The icons are redrawn from the current state before the request; the state itself
        // changes only in the success handler.
        updateFansIcon()
        val request = oq.bz(if (viewModel.isFollowed()) {
            ServiceCache.getService(LiveApiService::class.java, true, true).unfollowRoom(liveId, StringDecoder.decode("fol\$low%er"))
        } else {
            ServiceCache.getService(LiveApiService::class.java, true, true).followRoom(liveId, StringDecoder.decode("fol\$low%er"))
        })
        request.bindLifecycle(owner, SchedulerType.DEFAULT)

        request.successHandler.register(null) { _ ->
            // Toggles the local follow state after the server accepted the request
            val followStatus = if (!viewModel.isFollowed()) 1 else 0

            val roomInfoData = viewModel.roomInfo
            roomInfoData.value?.followRoomStatus = followStatus
            if (followStatus != 2) {
                roomInfoData.value?.fansInfo = null
            }

            // The new follow flag is posted as a CodedStatus before the icons are redrawn from it.
            EventBus.postMessage(CodedStatus(4165, viewModel.isFollowed()))
            updateFansIcon()
            // Only a new follow opens the fan-club guide dialog and reports the follow to
            // analytics; an unfollow skips both.
            if (viewModel.isFollowed()) {
                val roomId = viewModel.roomId()
                val semiOpenUser = viewModel.isSemiOpenUser()
                val ownerUid = viewModel.ownerSessionId.value ?: StringDecoder.decode("")
                val roomType = viewModel.roomType.value ?: -1
                val modeType = viewModel.modeType()
                if (!ActivityUtils.isActivityInvalid(activity)) {
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    // The as? cast gives null when the tag belongs to another fragment type, and
                    // in that case a fresh guide dialog is added.
                    val guideDialog = fragmentManager.findFragmentByTag(StringDecoder.decode("Fan\$sCl%ubG&uid'eDi(alo)g")) as? FansGuideDialog
                    if (guideDialog != null) {
                        transaction.show(guideDialog)
                        // The dismissListener is cleared on both the reused and the new dialog.
                        guideDialog.dismissListener = null
                    } else {
                        val dialog = FansGuideDialog()
                        dialog.arguments = Bundle().apply {
                            putString(StringDecoder.decode("key\$_li%ve_&id"), roomId)
                            putBoolean(StringDecoder.decode("is_\$sem%i_o&pen'_us(er"), semiOpenUser)
                            putString(StringDecoder.decode("anc\$hor%_ui&d"), ownerUid)
                            putInt(StringDecoder.decode("roo\$m_t%ype"), roomType)
                            putInt(StringDecoder.decode("mod\$e_t%ype"), modeType)
                        }
                        dialog.dismissListener = null
                        transaction.add(dialog, StringDecoder.decode("Fan\$sCl%ubG&uid'eDi(alo)g"))
                    }
                    transaction.commitAllowingStateLoss()
                }

                val page = StringDecoder.decode("aud\$io_%roo&m_b'ann(er_)fol*low")
                val action = RoleUtils.getRoleKey()
                val target = StringDecoder.decode("roo\$m")
                val targetId = viewModel.roomId()
                // If roomType.value is null, toString turns it into the text null, not -1 as in
                // the dialog arguments above.
                val targetType = viewModel.roomType.value.toString()
                val anchorUid = viewModel.ownerSessionId.value ?: StringDecoder.decode("")

                AnalyticsReporter.reportFollow(page, action, target, targetId, targetType, anchorUid)
            }

            // Posted after every successful request, whether it was a follow or an unfollow.
            postEvent(4177, null)
        }
        // Failures only show a toast, so the local state stays as it was before the request.
        request.errorHandler.register(null) { ToastUtils.showShort(R.string.network_err) }
        // Called last, after both the success and error handlers are registered.
        request.callSafely(activity)
    }

    /**
     * Loads the cover as a circle with the default avatar as placeholder, then sets the title; a
     * standard TextView marquee only scrolls while the view is selected, so isSelected is set
     * along with setMarquee.
     */
    fun bindPartyProfile(partyProfileInfo: PartyProfileInfo) {
        ImageLoader.loadImage(context, coverImage, partyProfileInfo.cover,
                R.mipmap.avatar_default, circle = true)
        titleView.text = partyProfileInfo.title
        titleView.isSelected = true
        titleView.setMarquee(true)

    }
}
