/*
 * Controls the microphone request and invite flow in a live room: the apply-mic icon with its
 * applicant-count badge, the list of applicants, and the take-mic invite dialog. Room-info
 * callbacks and bus events refresh the cached applicant count and the icon's visibility. Invites
 * that arrive while the screen is in the background are held in pendingRequest and shown again
 * from onResumed. Accepting an invite may first need a runtime permission, which comes back
 * through a bus event before applyForMic runs the accept request. The request clears or keeps the
 * pending invite depending on the outcome.
 */
package app.live.mic2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import androidx.lifecycle.viewModelScope
import analytics.params.EventParams
import analytics.sender.EventSender
import app.eventbus.BindEventBus
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.diagnostics.ActivityUtils
import app.diagnostics.setVisible
import app.dialog5.MicGiftDialogFragment
import app.handlers.BundleHelper
import app.live.api.LiveApiService
import app.live.model2.InviteInfo
import app.live.model2.LiveActionResult
import app.live.model2.LiveApplicantInfo
import app.live.ui.RoomApplyMicDialog
import app.live.viewmodel.LiveViewModel
import app.live2.BaseLiveController
import app.evromex.CodedPayload
import app.evromex.CodedStatus
import app.misc.LoadingDialogHelper
import app.misc.ViewUtils
import app.network.ServiceCache
import app.pk.errorlog.AcceptErrorLogger
import app.pk.errorlog.CallViewModel
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.setThrottledClickListener
import app.util4.Formats
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.TakeMic
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import androidx.core.app.ActivityCompat as PermissionRationaleChecker
import androidx.core.content.ContextCompat as ColorCompat
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import live.room.model.LiveRoomInfo2
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineStart
import strings.StringCodec

@BindEventBus
class ApplyMicController(
  view: View,
  owner: lO_2,
) : BaseLiveController(view, owner) {
  /**
   * Tapping the icon or the badge opens the same applicant dialog.
   */
  private var applyMicIcon: ImageView? = null
  /**
   * Holds the applicant count; it is shown only while inviteCount is above zero.
   */
  private var applyMicBadge: TextView? = null
  /**
   * Scoped to the activity, so it is shared with other users of CallViewModel; its viewModelScope
   * runs the accept request.
   */
  private lateinit var callViewModel: CallViewModel
  /**
   * Cached applicant count; it is written by live info, room info and event 86018, and cleared by
   * 4167.
   */
  private var inviteCount = 0
  /**
   * Every invite dialog shown is kept here so that release or a finished accept can dismiss all of
   * them at once.
   */
  @JvmField var inviteDialogs = ArrayList<Dialog>()
  /**
   * Invite waiting to be shown or accepted. It is cleared by new room info, by a successful accept
   * and by any error except "400".
   */
  @JvmField var pendingRequest: InviteInfo? = null
  /**
   * Set by event 4167 so that later invites (86017) are ignored; onRoomInfo resets it.
   */
  private var micRequestHandled = false

  override fun bindView(view: View) {
    callViewModel = ViewModelProvider(activity).get(CallViewModel::class.java)
    applyMicIcon = view.findViewById(R.id.imgApplyMic)
    applyMicBadge = view.findViewById(R.id.applyMicRed)
    // Sets only the starting visibility; onRoomInfo and the bus events later override it.
    applyMicIcon?.setVisible(viewModel!!.isMicApplyEnabled)
    applyMicBadge?.setThrottledClickListener { showApplyMicDialog() }
    applyMicIcon?.setThrottledClickListener { showApplyMicDialog() }
  }

  override fun observeRoomState() {
    super.observeRoomState()
    // Only the owner follows live-info updates for the applicant count.
    if (!isOwner()) return
    val lvm = ViewModelProvider(activity).get(LiveViewModel::class.java)
    lvm.liveInfo?.observe(owner) { info ->
      inviteCount = (info as LiveRoomInfo2).micApplicantCount
      refreshBadge()
    }
  }

  override fun onRelease() {
    dismissInviteDialogs()
  }

  /**
   * Entering or refreshing a room drops any invite and handled flag left over from earlier.
   */
  override fun onRoomInfo(info: LiveRoomInfo) {
    pendingRequest = null
    micRequestHandled = false
    RoomTracker.micType = info.profileInfo?.takeMicWayLabel ?: StringCodec.decode("")
    // Managers also get the icon and badge here, but only when the profile requires consent.
    if (isOwner() || info.isManager()) {
      applyMicIcon?.setVisible(info.profileInfo?.isConsentRequired ?: false)
      inviteCount = info.micApplicantCount
      refreshBadge()
    }
  }

  override fun onPaused() {
    return
  }

  override fun onResumed() {
    resumed = true
    // A deferred invite is replayed only if it belongs to the current room; one for another room
    // stays stored and is not shown.
    if (pendingRequest?.liveId == viewModel!!.getRoomId() && pendingRequest != null) {
      val invite = pendingRequest!!
      AppLogger.instance.debug(
        StringCodec.decode("Roo\$mAp%ply&Mic'Con(tro)lle*r"),
        StringCodec.decode("onR\$esu%me &sho'wCo(nfi)rmT*ake+Mic,Dia-log. ") + invite.inviteId + "-" + invite.nickname
      )
      showTakeMicDialog(invite)
    }
  }

  @EventSubscriber(threadMode = ThreadMode.MAIN)
  fun onLiveRoomEvent(event: CodedStatus) {
    val payload = event.payload
    // 5006 is the request code passed to requestPermissions in the accept callback. A matching
    // result retries applyForMic with the pendingRequest stored there.
    if (event.code == 4137) {
      val permissionRequestCode = payload as? Int
      AppLogger.log(
        StringCodec.decode("Roo\$mAp%ply&Mic'Con(tro)lle*r"),
        StringCodec.decode(
          "onR\$equ%est&Per'mis(sio)nsR*esu+lt ,EVE-NT_.LIV/E_R0OOM1_PE2RMI3SSI4ONS5_RE6SUL7T r8equ9est:Cod;e="
        ) + permissionRequestCode,
      )
      if (permissionRequestCode == 5006) {
        applyForMic()
      }
      return
    }
    if (event.code == 4168) {
      // The owner's icon is not affected by role changes. For others, the icon shows only if the
      // new role is "manager" and the room requires consent, so any other role hides it.
      if (isOwner()) return
      val action = payload as? String
      setApplyMicVisible(
        action == "manager" &&
          viewModel!!.roomInfo.value?.profileInfo?.isConsentRequired ?: false
      )
      if (action == "manager") {
        RoomTracker.role = StringCodec.decode("adm\$in")
      } else {
        RoomTracker.role = StringCodec.decode("aud\$ien%ce")
      }
      return
    }
    if (event.code == 4167) {
      // Clears the count and hides the icon and badge. The flag then blocks new invites until the
      // next onRoomInfo.
      inviteCount = 0
      refreshBadge()
      setApplyMicVisible(false)
      micRequestHandled = true
    }
  }

  @EventSubscriber(threadMode = ThreadMode.MAIN)
  fun onRoomMicEvent(event: CodedPayload) {
    val payload = event.payload
    when (event.code) {
      86021 -> {
        val way = payload
        if (way !is TakeMic) return
        val micWay = way.takeMicWay
        // Writes the new mic way into the cached room info so that later readers of roomInfo see
        // it.
        viewModel!!.roomInfo.value?.profileInfo?.takeMicWay = micWay
        RoomTracker.micType = way.takeMicWayKey
        // Audience members only get the tracker updated; the icon changes only for the owner or a
        // mic manager.
        if (isOwner() || viewModel!!.canManageMic) {
          setApplyMicVisible(way.isApplyWay)
          return
        }
        return
      }
      86019 -> {
        val result = payload as? LiveActionResult
        // Events for another room are dropped before any toast is shown.
        if (result == null || result.liveId != viewModel!!.getRoomId()) return
        val message = result.message
        if (message != null) {
          ToastUtils.showShortText(message)
        }
      }
      86017 -> {
        val invite = payload as? InviteInfo
        if (invite == null || invite.liveId != viewModel!!.getRoomId() || micRequestHandled) return
        showTakeMicDialog(invite)
      }
      86018 -> {
        val applyInfo = payload as? LiveApplicantInfo
        if (applyInfo == null || applyInfo.liveId != viewModel!!.getRoomId()) return
        val count = applyInfo.applicantCount
        inviteCount = count
        // The count is mirrored into the cached room info so both sources agree on later reads.
        viewModel!!.roomInfo.value?.micApplicantCount = count
        refreshBadge()
        return
      }
    }
  }

  /**
   * Works as a toggle: if a fragment with the dialog tag is already attached, the transaction
   * removes it, and otherwise it adds a new one with the room arguments. Nothing happens once the
   * activity is destroyed.
   */
  private fun showApplyMicDialog() {
    val liveId = viewModel!!.getRoomId()
    // The dialog only needs to know whether any applicants are waiting
    val position = if (inviteCount > 0) 1 else 0
    val roleKey = viewModel!!.roleValue
    val theme = getGameId()
    val mode = viewModel!!.modeTypeCode
    if (!ActivityUtils.isDestroyed(activity)) {
      val fragmentManager = activity.supportFragmentManager
      val transaction = fragmentManager.beginTransaction()
      val existingFragment = fragmentManager.findFragmentByTag(StringCodec.decode("Roo\$mAp%ply&Mic'Dia(log"))
      if (existingFragment != null) {
        transaction.remove(existingFragment)
      } else {
        val fragment = RoomApplyMicDialog()
        val bundle = Bundle()
        bundle.putString(StringCodec.decode("key\$_li%ve_&id"), liveId)
        bundle.putInt(StringCodec.decode("key\$_po%sit&ion"), position)
        BundleHelper.putStrings("typ\$e_r%oom&_ro'le", bundle, roleKey, "typ\$e_r%oom&_th'eme", theme)
        bundle.putInt(StringCodec.decode("key\$_mo%de_&typ'e"), mode)
        fragment.arguments = bundle
        transaction.add(fragment, StringCodec.decode("Roo\$mAp%ply&Mic'Dia(log"))
      }
      // commitAllowingStateLoss avoids the IllegalStateException that commit throws after the
      // activity state has been saved.
      transaction.commitAllowingStateLoss()
    }
  }

  /**
   * Showing defers to refreshBadge, so the badge appears only when the count is above zero; hiding
   * hides both views.
   */
  private fun setApplyMicVisible(visible: Boolean) {
    if (visible) {
      ViewUtils.makeVisible(applyMicIcon)
      refreshBadge()
    } else {
      ViewUtils.makeGone(applyMicBadge)
      ViewUtils.makeGone(applyMicIcon)
    }
  }

  private fun dismissInviteDialogs() {
    inviteDialogs.forEach { dialog ->
      if (dialog.isShowing) {
        dialog.dismiss()
      }
    }
  }

  private fun refreshBadge() {
    if (inviteCount > 0) {
      applyMicBadge?.let { badge ->
        val countText = if (inviteCount > 99) StringCodec.decode("99+") else inviteCount.toString()
        badge.text = countText
      }
      ViewUtils.makeVisible(applyMicBadge)
      return
    }
    ViewUtils.makeGone(applyMicBadge)
    ViewUtils.makeGone(applyMicBadge)
  }

  /**
   * In the background the invite is only stored and onResumed shows it later. In the foreground
   * the dialog is shown, and each of show, ignore and accept sends an analytics event.
   */
  private fun showTakeMicDialog(invite: InviteInfo) {
    if (!resumed) {
      AppLogger.instance.debug(
        StringCodec.decode("Roo\$mAp%ply&Mic'Con(tro)lle*r"),
        StringCodec.decode("sho\$wCo%nfi&rmT'ake(Mic)Dia*log+ no,t f-ore.gro/und0 it1em=") + invite
      )
      // Only the latest deferred invite is kept; a newer one replaces an older one.
      pendingRequest = invite
      return
    }
    val text = ResourceUtils.getStringWithArgs(
      R.string.live_invite_user_tips,
      invite.nickname ?: StringCodec.decode("")
    )
    val dialog = Formats.showRoomFollowDialog(
      activity,
      text,
      null,
      R.string.str_ignore,
      R.string.comm_accept,
      R.drawable.bg_room_invite_mic,
      false,
      false,
      {
        val action = StringCodec.decode("ign\$ore")
        val roleKeyRequest = Formats.getRoleKey()
        val gameIdKey = getGameId()
        val modeTypeCodeKey = viewModel!!.modeTypeCode.toString()
        val eventRecord = EventLogger(StringCodec.decode("use\$r_I%nvi&ted'_ta(ke_)mic*_pa+ge"))
        EventParams.putTwo("eve\$nt_%act&ion", eventRecord, action, "rol\$e", roleKeyRequest)
        EventParams.putTwo("roo\$m_t%hem&e", eventRecord, gameIdKey, "mod\$e_t%ype", modeTypeCodeKey)
        EventSender.send(eventRecord, false, 3)
      },
      {
        // Stored before the permission check because applyForMic reads pendingRequest. This
        // includes the later retry from the permission-result event, which passes no invite.
        pendingRequest = invite
        // 0 is the PackageManager value for a granted permission; without it, a rationale toast is
        // shown and the request uses code 5006.
        if (ColorCompat.checkSelfPermission(
            activity,
            arrayOf(StringCodec.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))[0]
          ) == 0
        ) {
          AppLogger.instance.debug(
            StringCodec.decode("Roo\$mAp%ply&Mic'Con(tro)lle*r"),
            StringCodec.decode("han\$dle%Mic&Sta'tus(Emp)ty *use+r t,ake- mi.c")
          )
          applyForMic()
        } else {
          ToastUtils.showShortText(ResourceUtils.getString(R.string.text_audio_rationale))
          PermissionRationaleChecker.requestPermissions(
            activity,
            arrayOf(StringCodec.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")),
            5006,
          )
        }
        val action = StringCodec.decode("agr\$ee")
        val roleKeyRequest = Formats.getRoleKey()
        val gameIdKey = getGameId()
        val modeTypeCodeKey = viewModel!!.modeTypeCode.toString()
        val eventRecord = EventLogger(StringCodec.decode("use\$r_I%nvi&ted'_ta(ke_)mic*_pa+ge"))
        EventParams.putTwo("eve\$nt_%act&ion", eventRecord, action, "rol\$e", roleKeyRequest)
        EventParams.putTwo("roo\$m_t%hem&e", eventRecord, gameIdKey, "mod\$e_t%ype", modeTypeCodeKey)
        EventSender.send(eventRecord, false, 3)
      }
    )
    // The helper may return no dialog, and then nothing is tracked or given a dismiss listener,
    // but the show event is still sent.
    if (dialog != null) {
      dialog.setOnDismissListener(DismissClearListener(this))
      inviteDialogs.add(dialog)
    }
    val action = StringCodec.decode("sho\$w")
    val roleKeyRequest = Formats.getRoleKey()
    val gameIdKey = getGameId()
    val modeTypeCodeKey = viewModel!!.modeTypeCode.toString()
    val eventRecord = EventLogger(StringCodec.decode("use\$r_I%nvi&ted'_ta(ke_)mic*_pa+ge"))
    EventParams.putTwo("eve\$nt_%act&ion", eventRecord, action, "rol\$e", roleKeyRequest)
    EventParams.putTwo("roo\$m_t%hem&e", eventRecord, gameIdKey, "mod\$e_t%ype", modeTypeCodeKey)
    EventSender.send(eventRecord, false, 3)
  }

  private fun applyForMic() {
    // Without a pending invite there is nothing to accept. Missing ids fall back to the same
    // default string.
    val request = pendingRequest ?: return
    val liveId = request.liveId ?: StringCodec.decode("")
    val uid = request.uid ?: StringCodec.decode("")
    val inviteId = request.inviteId ?: StringCodec.decode("")
    val base = ServiceCache
      .getService(
        LiveApiService::class.java, true, true
      ).acceptMicAction(liveId, uid, inviteId, RoomTracker.fromPage)
    val mainApi = oq.bz(base)
    val notifier = mainApi.notifier
    notifier.observe(null, AcceptErrorLogger)
    mainApi.execute(callViewModel.viewModelScope, CoroutineStart.DEFAULT)
    // On success, it clears the pending invite, dismisses every invite dialog and closes the gift
    // dialog fragment if it is attached.
    mainApi.result.observe(activity) {
      pendingRequest = null
      ToastUtils.showShortResource(R.string.common_successfully)
      RoomTracker.micType = StringCodec.decode("Inv\$ite%d")
      dismissInviteDialogs()
      val dialog =
        activity
          .supportFragmentManager
          .findFragmentByTag(StringCodec.decode("Roo\$mPa%rty&Vid'eoT(ake)Mic*Pay+Dia,log"))
      (dialog as? MicGiftDialogFragment)?.dismiss()
    }
    notifier.observe(activity) { errorInfo ->
      val code = errorInfo.code
      // An error code of "400" keeps the pending invite and the dialogs open; any other code
      // clears the invite and dismisses the dialogs.
      if (code != "400") {
        pendingRequest = null
        dismissInviteDialogs()
      }
    }
    LoadingDialogHelper.showDialogAndCancel(mainApi, activity)
  }

  /**
   * Used for the dialog arguments and for analytics; a null or blank game id falls back to a fixed
   * default.
   */
  private fun getGameId(): String {
    var theme = viewModel!!.roomInfo.value?.gameInfo?.gameId
    if (theme.isNullOrBlank()) {
      theme = StringCodec.decode("cha\$t")
    }
    return theme
  }
}
