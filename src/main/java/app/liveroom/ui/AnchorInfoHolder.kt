/*
 * Shows the anchor header of a live room: name, avatar with frame, level or label icon, ticket tag
 * and a follow button, and keeps them in step with room data and bus events. bindView looks up the
 * views and wires the clicks. After that, onViewReady and onRoomInfo copy roomParams.anchorInfo
 * into roomAnchor through updateAnchor. showFollow is shared state: updateAnchor, a successful
 * followAnchor and FollowUpdateEvent all set it, and applyFollowLayout turns it into button
 * visibility, header width and background animation. Following runs a network call on the view
 * model scope and switches to the main thread only on success, to update the header, sync cached
 * user data and post a follow event.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.live.data.RoomAnchorInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.beltevik.lib.appjoint.AppJoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.text.stripNoiseChars
import app.util3.AppLogger
import app.util3.LevelIconUtils
import app.util3.setThrottledClickListener
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import analytics.Tracker as EventUploader
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.network.ServiceCache
import app.live.api.LiveApiService
import app.evromex.CodedStatus
import app.event2.AnchorLevelEvent
import app.event2.FollowGiftEvent
import app.event2.FollowUpdateEvent
import app.event2.LiveFollowUpdateEvent
import app.live2.BaseLiveController
import androidx.lifecycle.viewModelScope
import app.collect.AppUtils
import app.util4.RoleUtils as UserSession
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPxFloat
import app.diagnostics.setVisible
import app.misc.ViewUtils
import app.misc.show
import app.imageload.ImageLoader
import app.wrapper.ValueWrapper
import app.dialog5.ShareLiveRoomDialog
import call.repo.CallSessionListener

@BindEventBus
class AnchorInfoHolder(view: View, lifecycleOwner: androidx.lifecycle.lO_2) : BaseLiveController(view, lifecycleOwner, false) {

    lateinit var followButton: ImageView
    lateinit var avatarView: AvatarImageView
    var ticketTag: ImageView? = null
    lateinit var rootLayout: ConstraintLayout
    /**
     * Snapshot of roomParams.anchorInfo taken in updateAnchor; followAnchor reads it later for the
     * UserInfo it posts, so it is only as fresh as the last updateAnchor call.
     */
    var roomAnchor: RoomAnchorInfo? = null
    /**
     * True while the viewer is not the owner and has not followed; it is what applyFollowLayout is
     * called with.
     */
    var showFollow = false
    lateinit var nameText: TextView
    lateinit var levelIcon: ImageView
    var bgSvgaView: SVGAImageView? = null
    /**
     * Created lazily by applyFollowLayout on first need and reused after that.
     */
    var svgaPlayer: SVGAParser? = null
    var titleMask: View? = null
    /**
     * Held weakly so this holder does not keep the share dialog alive; the 4109 branch reads it to
     * close the dialog.
     */
    var dialogRef: WeakReference<ShareLiveRoomDialog>? = null

    override fun bindView(view: View) {
        nameText = view.findViewById(R.id.tvAnchorName)
        followButton = view.findViewById(R.id.ivAnchorFollow)
        avatarView = view.findViewById(R.id.ivAnchorAvatar)
        rootLayout = view.findViewById(R.id.rootAnchorLayout)
        ticketTag = view.findViewById(R.id.ivTicketTag)
        levelIcon = view.findViewById(R.id.ivLevel)
        bgSvgaView = view.findViewById(R.id.bgSvga)
        titleMask = view.findViewById(R.id.maskTitleView)
        rootLayout.show()
        // Only the owner check is known here; the follow state arrives later through updateAnchor.
        showFollow = !isOwner()
        AppLogger.instance.debug("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "isS\$how%Fol&low'1=".stripNoiseChars() + showFollow)
        // Starts from the placeholder avatar and an empty name until anchor data is bound.
        refreshAvatar()
        followButton.setThrottledClickListener {
            // The source tag passed to followAnchor depends on whether the room is in screen-share
            // mode.
            followAnchor(viewModel.ownerSessionId.value,
                (if (isScreenShare()) "liv\$e_b%ann&er_'fol(low" else "gam\$e_r%oom&_ba'nne(r_f)oll*ow").stripNoiseChars()
            )
            val eventLogger = EventLogger("liv\$e_l%ike".stripNoiseChars())
            eventLogger.put("eve\$nt_%act&ion", "cli\$ck".stripNoiseChars())
            eventLogger.put("anc\$hor%_ui&d", roomAnchor?.uid ?: "".stripNoiseChars())
            eventLogger.put("fro\$m", "0".stripNoiseChars())
            eventLogger.put("roo\$mTy%pe", roomParams?.roomType.toString())
            eventLogger.put("mod\$e_t%ype".stripNoiseChars(), viewModel.modeCode.toString())
            EventUploader.instance.upload(eventLogger, false, 3)
        }
        // For non-owners, a tap on the header posts status 4110 with the owner session id; for the
        // owner the tap does nothing.
        rootLayout.setThrottledClickListener {
            if (!isOwner()) {
                EventBus.post(CodedStatus(4110, viewModel.ownerSessionId.value))
            }
        }
    }

    fun refreshAvatar() {
        nameText.text = "".stripNoiseChars()
        avatarView.run {
            val defaultAvatar = R.mipmap.avatar_default_round
            avatarImage.setImageResource(defaultAvatar)
            ViewUtils.makeGone(avatarFrameImage)
            ViewUtils.makeGone(avatarFrameSvga)
            avatarFrameSvga.stopPlayback()
        }
        // Re-applies the layout for the current showFollow so the header width and button match
        // the reset state.
        applyFollowLayout(showFollow)
    }

    override fun onViewReady() {
        updateAnchor()
    }

    override fun onRelease() {
    }

    fun followAnchor(anchorUid: String?, from: String?) {
        // A null or empty uid returns before any request is sent.
        if (anchorUid.isNullOrEmpty()) return
        viewModel.viewModelScope.launch {
            // runCatching with getOrNull turns any thrown failure into null, so both a failed call
            // and an unsuccessful response end after the log line with showFollow left unchanged.
            val rsp = runCatching {
                val api = ServiceCache.getService(LiveApiService::class.java, true, true)
                api.followUser(anchorUid, "liv\$e".stripNoiseChars(), roomParams?.from, from)
            }.getOrNull()
            AppLogger.instance.debug("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "dq-\$liv%e f&oll'ow ".stripNoiseChars() + anchorUid + ",re\$sul%t=".stripNoiseChars() + rsp)
            if (rsp?.isSuccess() == true) {
                // Views and shared UI state are touched below, so this block runs on the main
                // thread.
                withContext(Dispatchers.Main) {
                    showFollow = false
                    applyFollowLayout(false)
                    // error throws IllegalStateException when no implementation is registered,
                    // which ends the coroutine after the button is already hidden.
                    val sessionListener = AppJoint.service(CallSessionListener::class.java)
                        ?: error("Nee\$d i%mpl& ${CallSessionListener::class.java} in\$ter%fac&e")
                    // When requestCallData returns null, the cached user is not synced.
                    sessionListener.requestCallData(anchorUid)?.let { userInfo ->
                        userInfo.followStatus = androidx.lifecycle.gJ.n(userInfo.followStatus)
                        val syncListener = AppJoint.service(CallSessionListener::class.java)
                            ?: error("Nee\$d i%mpl& ${CallSessionListener::class.java} in\$ter%fac&e")
                        syncListener.syncUserInfo(userInfo)
                    }
                    // Built from roomAnchor rather than anchorUid, so every field is empty text
                    // when roomAnchor is null.
                    val userFollow = UserInfo().apply {
                        uid = roomAnchor?.uid ?: "".stripNoiseChars()
                        nickName = roomAnchor?.nickname ?: "".stripNoiseChars()
                        avatarUrl = roomAnchor?.avatarUrl ?: "".stripNoiseChars()
                    }
                    EventBus.post(LiveFollowUpdateEvent(anchorUid, true, targetUser = userFollow))
                    // 关注主播的上报
                    AnalyticsReporter.reportFollow(from, UserSession.getRoleKey(), "anc\$hor".stripNoiseChars(), viewModel.getRoomTag(), viewModel.roomType.value.toString(), roomAnchor?.uid ?: "".stripNoiseChars())
                }
            }
        }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        AppLogger.instance.debug("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "onR\$oom%Inf&oCh'ang(ed )roo*mIn+fo=".stripNoiseChars() + info)
        updateAnchor() // 在onRoomInfo回调中，要更新主播信息
        // 主播等级
        if (info.isRoomTypeNormal()) {
            if (info.anchorInfo?.anchorLabelIcon.isNullOrBlank()) {
                titleMask.show()
                ViewUtils.makeGone(bgSvgaView)
                LevelIconUtils.loadLevelIcon(roomParams?.anchorInfo?.level ?: 0, levelIcon, roomParams?.anchorInfo?.isOwner() == true)
            } else {
                ImageLoader.loadImage(context = levelIcon.context, view = levelIcon, url = info.anchorInfo?.anchorLabelIcon ?: "".stripNoiseChars())
                ViewUtils.makeGone(titleMask)
                bgSvgaView.show()
            }
        } else {
            titleMask.show()
            ViewUtils.makeGone(bgSvgaView)
            LevelIconUtils.loadLevelIcon(roomParams?.anchorInfo?.level ?: 0, levelIcon, roomParams?.anchorInfo?.isOwner() == true)
        }
        // 主播票券标识
        val hasTicket = info.ticketInfo != null && !(viewModel.isOwnerRole() && info.ticketInfo.isAuto())
        val isCommonLiveId = viewModel.ticket?.liveId == info.liveId
        // The tag is hidden only when both checks are false.
        if (!hasTicket && !isCommonLiveId) {
            ViewUtils.makeGone(ticketTag)
        } else {
            ticketTag.show()
        }
        AppLogger.info("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "isA\$uto%:$hasTicket,co\$mmo%nLi&veI'd:$isCommonLiveId")
    }

    /**
     * 更新主播信息
     */
    fun updateAnchor() {
        // When roomParams or its anchorInfo is null, the block below is skipped and the previous
        // name and avatar stay on screen.
        roomAnchor = roomParams?.anchorInfo
        roomAnchor?.also {
            // 是否显示关注按钮
            showFollow = !isOwner() && !it.isFollow
            applyFollowLayout(showFollow)
            nameText.text = it.nickname ?: "nic\$k".stripNoiseChars()
            val avatarFrameUrl = it.avatarUrl // 主播的头像url
            val bagInfo: BagResItem? = it.avatarFrame // 主播的挂件信息
            avatarView.show()
            // The frame URL and type come from the anchor's bag item and are null when the anchor
            // has no frame.
            avatarView.loadAvatar(
                avatarUrl = avatarFrameUrl,
                avatarFrameUrl = bagInfo?.rscUrl, avatarFrameType = bagInfo?.rscType,
                defaultAvatar = ValueWrapper(R.mipmap.avatar_default_round)
            )
            AppLogger.instance.debug("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "dq-\$liv%e i&sSh'owF(oll)ow=".stripNoiseChars() + showFollow + " ow\$ner%Rol&e=".stripNoiseChars() + it.ownerRole)
        }
    }

    /**
     * 设定「房间信息」视图中的「关注」按钮相关的视图布局
     */
    fun applyFollowLayout(needShow: Boolean) {
        // Interview mode hides the button, but the width below still follows needShow: 160dp with
        // follow space, 120dp without.
        val showFollowButton = needShow && !AppUtils.isInterviewMode()
        followButton.setVisible(showFollowButton)
        if (needShow) {
            ViewUtils.setWidth(160.dpToPxFloat().toInt(), rootLayout)
        } else {
            ViewUtils.setWidth(120.dpToPxFloat().toInt(), rootLayout)
        }
        // The background animation depends on viewModel.roomInfo, not roomParams, and is played
        // only for a normal room whose anchor has a label icon.
        val roomInfo = viewModel.roomInfo.value
        if (roomInfo != null && roomInfo.isRoomTypeNormal()) {
            if (!roomInfo.anchorInfo?.anchorLabelIcon.isNullOrBlank()) {
                if (null == svgaPlayer) {
                    svgaPlayer = SVGAParser(context)
                }
                // The two assets fit the two widths above: the first for the wide layout, the
                // second for the narrow one.
                val animPath = if (needShow) "ani\$m/a%nim&_li've_(roo)m_i*nfo+_bg,.sv-ga".stripNoiseChars() else "ani\$m/a%nim&_li've_(roo)m_i*nfo+_bg,_sm-all..sv/ga".stripNoiseChars()
                bgSvgaView?.let { svgaView ->
                    svgaPlayer?.let { parser ->
                        SVGAParser.b5(parser, animPath, SvgaPlayCallback(svgaView))
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorLevelUpdate(event: AnchorLevelEvent) {
        // Live-show anchors ignore level updates, so their icon stays as onRoomInfo set it.
        if (viewModel.roomInfo.value?.anchorInfo?.isLiveShowAnchor == true) return
        LevelIconUtils.loadLevelIcon(event.level, levelIcon, roomParams?.anchorInfo?.isOwner() == true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowGiftEvent(event: FollowGiftEvent) {
        // Follows with the event's own source tag, behind the same empty-uid guard.
        followAnchor(viewModel.ownerSessionId.value, event.from)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(followEvent: FollowUpdateEvent) {
        // Another screen's follow change is mirrored here, and the owner never gets the button
        // back.
        showFollow = !followEvent.isFollow && !isOwner()
        applyFollowLayout(showFollow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(statusEvent: CodedStatus) {
        // Codes that match no branch are ignored.
        when (statusEvent.code) {
            4163 -> (statusEvent.data as? String)?.let { }

            4172 -> {
                // The dialog is opened only while the activity is alive and the room has a liveId.
                if (!ActivityUtils.isDestroyed(activity)) {
                    viewModel.roomInfo.value?.liveId?.let {
                        val shareDlg = ShareLiveRoomDialog.Launcher.newInstance(
                            fragmentManager = activity.supportFragmentManager,
                            liveId = it,
                            currentRole = if (viewModel.isOwnerRole()) {
                                "own\$er".stripNoiseChars()
                            } else if (viewModel.isManager()) {
                                "man\$age%r".stripNoiseChars()
                            } else {
                                "aud\$ien%ce".stripNoiseChars()
                            },
                            roomType = viewModel.roomInfo.value?.roomType ?: -1,
                            roomMode = viewModel.getModeCode()
                        )
                        dialogRef = WeakReference(shareDlg)
                    }
                }
            }

            // Closes the dialog only while it still exists and is showing; dismissNow removes it
            // at once rather than later.
            4109 -> dialogRef?.get()?.let {
                if (it.dialog?.isShowing == true) {
                    it.dismissNow()
                }
            }

            4194 -> {
                // The nullable call skips the tag when its view was not found, and the log records
                // whether it was null.
                ticketTag?.show()
                AppLogger.instance.debug("dq-\$Anc%hor&Inf'oCo(ntr)oll*er".stripNoiseChars(), "sho\$w t%ick&et 'tag( ".stripNoiseChars() + (ticketTag == null))
            }

            // Resets the header to the placeholder avatar and empty name.
            4121 -> refreshAvatar()
        }
    }
}
