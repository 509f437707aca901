/*
 * Decides whether campaign reward and recharge popups can appear on the current screen, shows them
 * there, or holds them for later. Each entry point requires the top activity from ActivityStack to
 * be MainActivity, one of the two live room activities, or a WebPageActivity whose URL contains
 * the command's link. The Boolean methods add rejected items to the shared pendingQueue when queue
 * is true. showCampaignRewardDialog instead keeps its command in pendingCampaign until a dialog is
 * actually shown.
 */
package app.dialog

import identity.matchesCurrent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.account3.AccountRepository
import app.call6.NotifyPopupPush
import app.diagnostics.ActivityUtils
import app.dialog5.CampaignRewardDialog
import chat.beltevik.videocall.act.MainActivity
import app.live.pushroom.LivePushRoomActivity
import app.liveroom.activity.LiveRoomActivity
import app.match.notify.WebPageActivity
import app.live.notify.CampaignDialogCmd
import app.popup.PopupType
import app.text.AppUtils
import app.text.ErrorLogger
import app.util3.ActivityStack
import chat.beltevik.videocall.adapter.CampaignRewardItem
import chat.beltevik.videocall.live.dialog.CampaignRewardDialogParams
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd

object CampaignRewardDispatcher {

  /**
   * Holds CommonCampaignDialogCmd and NotifyPopupPush objects that could not be shown. The element
   * type is Any so both fit, and anything reading it has to check each element's type.
   */
  @Volatile
  @JvmField
  var pendingQueue = ArrayList<Any>()

  /**
   * Last command that passed showCampaignRewardDialog's user checks. It stays set when no suitable
   * activity is found, a later call overwrites it, and it becomes null after a show.
   */
  @Volatile
  @JvmField
  var pendingCampaign: CampaignDialogCmd? = null

  /** pendingQueue under the name logout clears it by. */
  val rewards: ArrayList<Any> get() = pendingQueue

  /**
   *  公共活动奖励弹窗命令
   */
  @JvmStatic
  fun showCampaignCmdDialog(
      dialogCmd: CommonCampaignDialogCmd, queue : Boolean
  ): Boolean {
    // Validate
    val uid = dialogCmd.uid.takeIf { !it.isNullOrEmpty() } ?: return false
    // A command without rewards, or for an account other than the signed-in one, is dropped and
    // never queued.
    if (dialogCmd.rewards.isNullOrEmpty()) return false
    if (!AccountRepository.matchesCurrent(uid)) return false

    // Check top activity
    val topActivity = ActivityStack.findTopActivity(true) ?: run {
      // Only screen problems queue the command; with queue false it is simply dropped.
      if (queue) pendingQueue.add(dialogCmd)
      return false
    }

    // Log current state for debugging
    val logTag = AppUtils.stripNoiseChars("sho\$wCo%mmo&nCa'mpa(ign)Rew*ard+Dia,log")
    val logBuilder = StringBuilder().append(AppUtils.stripNoiseChars("cmd\$.li%nk=")).append(dialogCmd.link)
        .append(AppUtils.stripNoiseChars(",to\$pAc%tiv&ity'.ur(l="))
    // The top activity's URL is logged only for a WebPageActivity; other screens log null.
    ErrorLogger.appendAndLog(logBuilder, (topActivity as? WebPageActivity)?.url, logTag)

    // Validate activity type
    val canShow = when {
      topActivity is MainActivity
          || topActivity is LivePushRoomActivity
          || topActivity is LiveRoomActivity -> true
      // The URL match is a case-sensitive substring test; a null link or a null page URL means no
      // show.
      topActivity is WebPageActivity
          && dialogCmd.link != null
          && dialogCmd.link?.let { link -> topActivity.url?.contains(link, false) } ?: false -> true

      else -> false
    }

    if (!canShow) {
      if (queue) pendingQueue.add(dialogCmd)
      return false
    }

    // Show dialog
    val hostActivity = topActivity as? FragmentActivity
    // The fragment is added only if the host is still alive, but true is returned either way once
    // canShow has passed.
    if (!ActivityUtils.isActivityFinished(hostActivity)) {
      hostActivity!!.supportFragmentManager.beginTransaction().apply {
        val dialog = WeeklyStarRewardDialog().apply {
          arguments = Bundle()
            .apply { putParcelable(AppUtils.stripNoiseChars("dat\$a"), dialogCmd) }
        }
        add(dialog, AppUtils.stripNoiseChars("Gen\$era%lWi&nni'ngs(Rew)ard*Dia+log"))
        // commitAllowingStateLoss lets the add go through after the activity has saved its state,
        // at the risk of the dialog not being restored.
        commitAllowingStateLoss()
      }
    }
    return true
  }

  /**
   * 显示充值弹窗
   */
  @JvmStatic
  fun showRechargeNotice(popupPush: NotifyPopupPush, queue : Boolean) : Boolean {
    // Early return if not recharge activity popup
    if (popupPush.popupType != PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE) return false
    // Get top activity
    val topActivity = ActivityStack.findTopActivity(true)
    // With no top activity and queue false, execution continues and the when falls to else,
    // returning false without queuing.
    if (topActivity == null && queue) {
      pendingQueue.add(popupPush)
      return false
    }
    val deepLinkPath = popupPush.popupData ?.deeplink
    ErrorLogger.logWithPrefix("cmd\$.li%nk=", StringBuilder(), deepLinkPath,
        AppUtils.stripNoiseChars("sho\$wPa%yAc&tDi'alo(g"))
    val canShow = when {
      topActivity is MainActivity || topActivity is LivePushRoomActivity || topActivity is LiveRoomActivity -> true
      // A null deeplink never matches a web page, so the notice can then show only on the main or
      // live room screens.
      topActivity is WebPageActivity && deepLinkPath?.let {
        topActivity.url?.contains(it, false) ?: false
      } ?: false -> true
      else -> false
    }
    if (!canShow) {
      if (queue) pendingQueue.add(popupPush)
      return false
    }
    showGamePayDialog(topActivity as? FragmentActivity, popupPush.popupData)
    return true
  }

  /**
   * 显示活动奖励弹窗
   */
  @JvmStatic
  fun showCampaignRewardDialog(dialogCmd: CampaignDialogCmd) {
    // Validate input parameters
    val justId = dialogCmd.popId?.takeIf { it.isNotEmpty() } ?: return
    if (dialogCmd.uid.isNullOrEmpty() || dialogCmd.rewards.isNullOrEmpty()
        || !AccountRepository.matchesCurrent(dialogCmd.uid)) return

    // Store the dialog command
    pendingCampaign = dialogCmd

    // Get top activity and verify it's appropriate for showing dialog
    val topActivity = ActivityStack.findTopActivity(true) ?: return
    // The dialog is hosted by ActivityStack.activity, which is checked separately from the top
    // activity found above.
    val activity = ActivityStack.activity as? FragmentActivity ?: return

    // Validate activity type
    if (!(
            topActivity is MainActivity ||
                topActivity is LivePushRoomActivity ||
                topActivity is LiveRoomActivity ||
                (topActivity is WebPageActivity && dialogCmd.link != null
                    && dialogCmd.link?.let { link -> topActivity.url?.contains(link, false) } ?: false))
    ) return

    // Prepare dialog parameters
    val fragmentManager = activity.supportFragmentManager
    val rank = dialogCmd.rank
    // rewards is non-null here because the earlier check returned on null or empty rewards.
    val rewardItems = dialogCmd.rewards!!.map { reward ->
      CampaignRewardItem(reward.img, reward.description)
    }
    val params = CampaignRewardDialogParams(rank, justId, rewardItems)

    // Dismiss an existing dialog before showing a new one
    val existingDialog = fragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("Cam\$pai%gnR&ewa'rdD(ial)og"))

    // A new command replaces any CampaignRewardDialog already shown under this tag.
    if (existingDialog is CampaignRewardDialog) {
      existingDialog.dismiss()

    }

    CampaignRewardDialog().apply {
      arguments = bundleOf(AppUtils.stripNoiseChars("") to params)
    }.show(fragmentManager, AppUtils.stripNoiseChars("Cam\$pai%gnR&ewa'rdD(ial)og"))

    // Reset pending dialog command
    pendingCampaign = null
  }


}
