/*
 * Keeps two video overlays in step with PK room events: one over the room's own anchor and one
 * over the PK target anchor. bindView finds the views and sets the starting overlay states, so it
 * must run before onRoomInfo or any subscribed event handler; otherwise the lateinit views throw.
 * The three EventBus handlers switch each overlay between LIVING, CONNECTING and ANCHOR_LEAVE.
 * They record who has left in anchorLeft (target side) and pkAnchorLeft (own side). retryTask,
 * posted with a delay, reads those two flags to decide which overlays it may clear. On an anchor
 * status change, requestAnchorStateStats also sends an analytics event.
 */
package app.live.pk

import analytics.sender.show
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.eventbus.BindEventBus
import app.event2.DefaultError
import app.imageload.ImageLoader
import app.live.model2.MaskingState
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.liveroom.PkTargetViewModel
import app.pk.message.AnchorStatusChangeCmd
import app.liveroom3.BaseLiveController as PlayerFlags
import app.profile2.UserDialogController
import app.text.StringDecoder.AppUtils
import app.text.StringUtils
import util.hideKeyboard
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.PKPlayMaskingLayerView
import com.beltevik.lib.appjoint.AppJoint
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PkMaskingController(view: View, owner: lO_2) : BaseLiveController(view, owner, false) {

    companion object {
        /**
         * Lives in the companion, so every controller instance shares it for the life of the
         * process. It stays true until the first onRoomUpdated call. Until then the 69641 branch
         * waits 5000 ms instead of 2500 ms before running retryTask.
         */
        @JvmField
        var initialLoad = true

        /**
         * Always hides the keyboard first. A null uid stops there. Otherwise it asks AppJoint for
         * the UserDialogController and throws IllegalStateException if none is registered. It then
         * opens the user dialog for that uid, passing whether the viewer owns the room.
         */
        @JvmStatic
        fun notifyPkStart(controller: PkMaskingController, uid: String?) {
            controller.activity.hideKeyboard()
            uid?.let {
                val dialog = AppJoint.instance.getInterface(UserDialogController::class.java)
                    ?: throw IllegalStateException(
                        AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + UserDialogController::class.java +
                                AppUtils.stripNoiseChars(" in\$ter%fac&e")
                    )
                dialog.showDialogWithDefaults(controller.activity, uid, controller.isOwner())
            }
        }

        /**
         * [notifyPkStart] in the shape the PK card's Java open listener (RoomCardOpenClickListenerB)
         * calls it, with the view model's rank source holder: its value, as text, is the uid.
         */
        @JvmStatic
        fun notifyPkStart(controller: PkMaskingController, source: app.state3.IntegerHolder) =
            notifyPkStart(controller, source.value?.toString())
    }

    /**
     * Fetched from an activity-scoped ViewModelProvider in bindView, so it is the same instance
     * other components of that activity get. It supplies the target anchor's avatar and nickname.
     */
    private lateinit var pkViewModel: PkTargetViewModel

    /**
     * Set only by status command 4134 when the changed uid is the target anchor. It therefore
     * guards the PK target overlay in retryTask, not the own-anchor one.
     */
    private var anchorLeft = false
    private lateinit var anchorNameView: TextView
    private lateinit var anchorAvatarView: ImageView
    private lateinit var anchorMaskingView: PKPlayMaskingLayerView
    private lateinit var anchorLayout: ConstraintLayout

    /**
     * Tracks the room's own anchor: set by 4134 for the own uid and by 4114, reset by 4112 and
     * 4124. While true, retryTask and 4098 leave the own-anchor overlay masked.
     */
    private var pkAnchorLeft = false
    private lateinit var pkAnchorNameView: TextView
    private lateinit var pkAnchorAvatarView: ImageView
    private lateinit var pkMaskingView: PKPlayMaskingLayerView
    private lateinit var pkAnchorLayout: ConstraintLayout


    override fun onViewReady() {

    }

    override fun onRelease() {
    }

    /**
     * Cancels any pending retryTask so it cannot change overlays while paused. Nothing here posts
     * it again on resume.
     */
    override fun onPaused() {
        mainHandler.removeCallbacks(retryTask)
    }

    /**
     * Own anchor name and avatar are always rewritten. The target name is replaced only when a
     * non-blank nickname arrives, so the name set in bindView survives a missing one. The target
     * avatar loads only for a non-null URL.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
        val ownAnchor = info.anchorInfo
        val pkInfo = info.pkInfo
        val teamInfo = pkInfo?.pkTargetInfo
        val anchorInfo = teamInfo?.anchorInfo

        anchorNameView.text = ownAnchor?.nickname ?: AppUtils.stripNoiseChars("")
        ImageLoader.loadAvatar(context, anchorAvatarView, ownAnchor?.avatarUrl, placeholderRes = R.mipmap.avatar_default_round)

        val pkNickname = anchorInfo?.nickname
        if (null != pkNickname && !StringUtils.isBlank(pkNickname)) {
            pkAnchorNameView.text = anchorInfo?.nickname ?: AppUtils.stripNoiseChars("")
        }
        anchorInfo?.avatarUrl?.let {
            ImageLoader.loadAvatar(context, pkAnchorAvatarView, it, placeholderRes = R.mipmap.avatar_default_round)
        }
        // Only raises the leave overlay; a non-busy anchor does not clear one here.
        if (info.anchorInfo?.isBusyStatus == true) {
            showAnchorLeave(ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips))
        }
    }

    /**
     * Every branch casts data straight to Int, so a payload of another type throws
     * ClassCastException. Codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CallSignalCmdA) {
        when (event.code) {
            8203 -> {
                val uid = event.data as Int
                // Matches only the PK target's uid, so the same code for any other uid does
                // nothing.
                if (uid == viewModel.targetUid()) {
                    pkMaskingView.showMaskState(
                        MaskingState.ANCHOR_LEAVE,
                        pkViewModel.avatarUrl(),
                        ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips)
                    )
                    AppLogger.i(
                        AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                        AppUtils.stripNoiseChars("dq-\$EVE%NT_&LIN'KED(_AN)CHO*R_O+FFL,INE- ta.rge/t")
                    )
                }
            }

            8204, 8206 -> {
                val uid = event.data as Int
                // The target uid is checked first. Otherwise the uid must equal the own anchor's
                // uid from roomParams, and with null roomParams the event is dropped.
                if (uid == viewModel.targetUid()) {
                    hidePkAnchorMask()
                    AppLogger.i(
                        AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                        AppUtils.stripNoiseChars("dq-\$EVE%NT_&LIN'KED(_FI)RST*_VI+DEO, ta-rge.t")
                    )
                } else {
                    val params = roomParams
                    if (params != null && uid == params.anchorUidAsInt) {
                        showLiving()
                        AppLogger.i(
                            AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                            AppUtils.stripNoiseChars("dq-\$EVE%NT_&LIN'KED(_FI)RST*_VI+DEO, an-cho.r")
                        )
                    }
                }
            }

            69641 -> {
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("dq-\$EVE%NT_&LIN'KED(_ST)ART*_ME+DIA,_RE-LAY")
                )
                showLiving()
                // Waits longer before the first room update arrives
                val delay = if (initialLoad) 5000L else 2500L
                // Removing first keeps at most one retryTask queued, so repeated events restart
                // the wait rather than stacking runs.
                mainHandler.removeCallbacks(retryTask)
                mainHandler.postDelayed(retryTask, delay)
            }
        }
    }

    /**
     * Clears the own-anchor overlay by setting it to LIVING; it does not touch the leave flags.
     */
    fun showLiving() {
        anchorMaskingView.setMaskState(MaskingState.LIVING)
    }

    /**
     * Same as showLiving but for the PK target overlay.
     */
    fun hidePkAnchorMask() {
        pkMaskingView.setMaskState(MaskingState.LIVING)
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$pk"), AppUtils.stripNoiseChars("hid\$eTa%rge&tPk'Anc(hor)Mas*kin+g"))
    }

    /**
     * Reuses the own-anchor avatar from getAnchorAvatarUrl so the leave overlay shows that face
     * with the given text.
     */
    fun showAnchorLeave(text: String?) {
        AppLogger.i(
            AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
            AppUtils.stripNoiseChars("sho\$wAn%cho&rLe'ave(UI")
        )
        anchorMaskingView.showMaskState(MaskingState.ANCHOR_LEAVE, getAnchorAvatarUrl(), text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: DefaultError) {
        when (event.code) {
            16385 -> {
                // Outside PK mode this event is ignored. Data must be a Boolean or the cast
                // throws.
                if (!isPk) return
                val playAble = event.data as Boolean
                AppLogger.d(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("dq-\$EVE%NT_&NET'WOR(K_C)HAN*GED+ ") + playAble
                )
                if (playAble) {
                    mainHandler.removeCallbacks(retryTask)
                    // A zero delay still goes through the main handler, so the overlays clear on a
                    // later loop pass and only where the left flags allow.
                    mainHandler.postDelayed(retryTask, 0L)
                } else {
                    // The PK overlay always shows the player error. The own-anchor overlay shows
                    // it only when isRoomMatched() is false.
                    if (!isRoomMatched()) {
                        showAnchorLeave(ResourceUtils.getStringById(R.string.text_room_player_error))
                    }
                    pkMaskingView.showMaskState(MaskingState.ANCHOR_LEAVE, pkViewModel.avatarUrl(), ResourceUtils.getStringById(R.string.text_room_player_error))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4100 -> {
                showAnchorLeave(ResourceUtils.getStringById(R.string.text_room_player_error))
            }

            4098 -> {
                // Only pkAnchorLeft is checked, so when it is false both overlays clear, even if
                // anchorLeft is true.
                if (!pkAnchorLeft) {
                    showLiving()
                    hidePkAnchorMask()
                }
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("EVE\$NT_%RE_&ENT'ER_(ROO)M i*sAn+cho,rLe-ave.=") + pkAnchorLeft
                )
            }

            4134 -> {
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("EVE\$NT_%PK_&ROO'M_A(NCH)OR_*STA+TUS,_CH-ANG.E")
                )
                (event.data as? AnchorStatusChangeCmd)?.let {
                    AppLogger.i(
                        AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                        AppUtils.stripNoiseChars("han\$dle%Anc&hor'Sta(tus) an*cho+rUi,d=") + it.anchorUid +
                                AppUtils.stripNoiseChars(" ta\$rge%tAn&cho'rUi(d=") + viewModel.targetAnchorUid() +
                                AppUtils.stripNoiseChars(" st\$atu%s=") + it.status
                    )
                    val anchorUid = it.anchorUid
                    // The target uid wins when both could match. A uid equal to neither changes no
                    // overlay or flag but still reaches requestAnchorStateStats.
                    if (anchorUid == viewModel.targetAnchorUid()) {
                        anchorLeft = it.isLeft()
                        if (it.isLeft()) {
                            pkMaskingView.showMaskState(MaskingState.ANCHOR_LEAVE, pkViewModel.avatarUrl(), ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips))
                        } else {
                            hidePkAnchorMask()
                        }
                    } else if (it.anchorUid == viewModel.anchorUid.value) {
                        pkAnchorLeft = it.isLeft()
                        if (it.isLeft()) {
                            anchorMaskingView.showMaskState(MaskingState.ANCHOR_LEAVE, getAnchorAvatarUrl(), ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips))
                        } else {
                            showLiving()
                        }
                    }
                    requestAnchorStateStats(it)
                }
            }

            4114 -> {
                // Data must be a Boolean. True masks the own anchor as left, false unmasks it.
                pkAnchorLeft = event.data as Boolean
                if (pkAnchorLeft) {
                    showAnchorLeave(ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips))
                } else {
                    showLiving()
                }
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("EVE\$NT_%SHO&W_A'NCH(OR_)LEA*VE ") + pkAnchorLeft
                )
            }

            4112 -> {
                pkAnchorLeft = false
                showLiving()
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("EVE\$NT_%ANC&HOR'_JO(IN_)CHA*T_R+OOM")
                )
            }

            4124 -> {
                // Clears only pkAnchorLeft, yet unmasks both sides. anchorLeft keeps its value for
                // the next retryTask.
                pkAnchorLeft = false
                AppLogger.i(
                    AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("EVE\$NT_%CAL&L_H'ANG(UP_)CLI*CKE+D")
                )
                showLiving()
                hidePkAnchorMask()
            }
        }
    }

    /**
     * Sends one analytics event with eight string parameters. The role flag is 1 when
     * isRoomMatched() is true, else 0. The mode is roomModeCode, or 0 when it is null; a non-Int
     * value would fail the cast. The rest comes from the command and from RoomTracker, and show()
     * sends it.
     */
    private fun requestAnchorStateStats(cmd: AnchorStatusChangeCmd) {
        val anchorId = cmd.anchorUid
        val status = cmd.status.toString()
        val isStage = if (isRoomMatched()) 1 else 0
        val mode = (viewModel.roomModeCode.value as Int?) ?: 0
        EventLogger(AppUtils.stripNoiseChars("pk_\$liv%e_l&eav'e")).apply {
            putParam(AppUtils.stripNoiseChars("rol\$e"), isStage.toString())
            putParam(AppUtils.stripNoiseChars("sta\$ge"), mode.toString())
            putParam(AppUtils.stripNoiseChars("sta\$tus"), status)
            putParam(AppUtils.stripNoiseChars("tar\$get%_an&cho'r_u(id"), anchorId)
            putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), RoomTracker.anchorId)
            putParam(AppUtils.stripNoiseChars("roo\$m_i%d"), RoomTracker.roomId)
            putParam(AppUtils.stripNoiseChars("liv\$e_i%d"), RoomTracker.liveId)
            putParam(AppUtils.stripNoiseChars("mod\$e_t%ype"), RoomTracker.modeType.toString())
        }.show()
    }

    // Drops the masks again unless the matching anchor has left
    private val retryTask = object : Runnable {
        // Each flag guards the other side's overlay by name. For example, pkAnchorLeft = true and
        // anchorLeft = false keeps the own-anchor mask and sets the PK target overlay to LIVING.
        override fun run() {
            AppLogger.i(
                AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"),
                AppUtils.stripNoiseChars("dq-\$hid%e d&ela'y=") + anchorLeft +
                        AppUtils.stripNoiseChars(" is\$Anc%hor&Lea've=") + pkAnchorLeft
            )
            if (!pkAnchorLeft) {
                showLiving()
            }
            if (!anchorLeft) {
                hidePkAnchorMask()
            }
        }

    }

    /**
     * Prefers the avatar in roomParams, then the one in the view model's room info, then the
     * fallback from stripNoiseChars, so it never returns null.
     */
    fun getAnchorAvatarUrl(): String {
        return roomParams?.anchorInfo?.avatarUrl
            ?: viewModel.roomInfo.value?.anchorInfo?.avatarUrl
            ?: AppUtils.stripNoiseChars("")
    }

    /**
     * Both header layouts open the user dialog through notifyPkStart, with the own anchor's or the
     * target's uid.
     */
    override fun bindView(view: View) {
        pkViewModel = ViewModelProvider(activity).get(PkTargetViewModel::class.java)
        anchorMaskingView = view.findViewById(R.id.anchor_video_masking_view)
        pkMaskingView = view.findViewById(R.id.pk_anchor_video_masking_view)
        anchorNameView = view.findViewById(R.id.anchor_name)
        pkAnchorNameView = view.findViewById(R.id.pk_anchor_name)
        anchorAvatarView = view.findViewById(R.id.ivAnchorAvatar)
        pkAnchorAvatarView = view.findViewById(R.id.ivPKAnchorAvatar)
        anchorLayout = view.findViewById(R.id.clAnchorLayout)
        pkAnchorLayout = view.findViewById(R.id.clPKAnchorLayout)
        AppLogger.i(AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"), AppUtils.stripNoiseChars("pk \$ini%tVi&ew"))
        anchorLayout.setOnClickListener {
            notifyPkStart(this, viewModel.anchorUid.value)
        }
        pkAnchorLayout.setOnClickListener {
            notifyPkStart(this, viewModel.targetAnchorUid())
        }
        showLiving()
        // Starts unmasked, then switches to CONNECTING for a viewer whose player has not yet
        // rendered its first frame. A later event or retryTask clears it.
        if (!isOwner() && !PlayerFlags.firstFrameRendered.get()) {
            AppLogger.i(AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"), AppUtils.stripNoiseChars("pk \$anc%hor& no'tGe(tRe)mot*eFi+rst,Fra-me"))
            anchorMaskingView.setMaskState(MaskingState.CONNECTING, getAnchorAvatarUrl())
        }
        pkAnchorNameView.text = pkViewModel.getNickname()
        ImageLoader.loadAvatar(context, pkAnchorAvatarView, pkViewModel.avatarUrl.value, placeholderRes = R.mipmap.avatar_default_round)

        val roomInfo = viewModel.roomInfo.value
        // A busy target starts in the leave state. Any other target starts as CONNECTING until an
        // event or retryTask clears it.
        if (roomInfo?.pkInfo?.pkTargetInfo?.isBusy == true) {
            pkMaskingView.showMaskState(MaskingState.ANCHOR_LEAVE, pkViewModel.avatarUrl(), ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips))
        } else {
            pkMaskingView.setMaskState(MaskingState.CONNECTING, pkViewModel.avatarUrl())
            AppLogger.d(AppUtils.stripNoiseChars("Roo\$mPK%Vid&eoM'ask(ing)Con*tro+lle,r"), AppUtils.stripNoiseChars("dq-\$pk %tar&get' co(nne)cti*ng"))
        }
    }

    override fun onRoomUpdated(state: PkRoomState) {
        // Because initialLoad sits in the companion, one update shortens the relay wait to 2500 ms
        // for every later controller too.
        initialLoad = false
    }
}
