/*
 * Connects a call and chat module interface to the app's screens. Each override hands its work to
 * an app-level launcher, repository or helper, or runs a fragment transaction. Many methods check
 * ActivityStack's current or stacked activities before acting. The missed-call and gift-panel
 * paths first look for a fragment by tag and reuse it, then commit with state loss allowed. Upload
 * methods report through a MutableLiveData of UploadStatus, and GiftManager's per-scene gift map
 * is shared state that updateCallStatus clears and getGifts reads.
 */
package app.chat2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.beltevik.lib.images.LayoutInflaters
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.call.ShowMissedOutboundCallModel
import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.RouterInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import app.match.notify.SplashActivity
import app.match.notify.WebGameActivity
import app.match.notify.WebPageActivity
import app.devsettings.DevFunctionActivity
import app.call.preview.UserInfoVideoActivity
import app.liveroom2.LiveRoomActivity as BaseLiveRoomActivity
import app.live.pushroom.LivePushRoomActivity
import app.call.activity.CallActivity as AY8clR7o_eT65ik
import app.call.activity.ServerCallActivity
import app.chat.videocall.ui.ChatMessageActivity
import app.ui.login.LoginActivity
import app.login.code.LoginCodeActivity
import chat.beltevik.videocall.act.MainActivity
import app.liveroom2.LiveRoomActivity
import app.chat.ui.VideoUploadView
import app.chat.ui.GiftMicListViewHolder
import app.aftercall.FollowGuideDialog
import app.dialog.CampaignRewardDispatcher
import app.dialog.RetainDialogFactory
import app.dialog.WebFragmentContainer
import app.dialog.ReportDialogs
import app.dialog.showLiveGuideDialog
import app.dialog.LiveRejectClickListener
import app.dialog.HelpRejectClickListener
import app.account3.UserRepository
import app.account3.AccountJobs as BalanceRepository
import app.abtest.FeatureFlags
import app.abtest.LogoutController
import app.abtest.FollowRepository
import app.abtest.GiftManager
import app.galvivia.PayLauncher
import app.galvivia.FollowRelation
import app.call2.CallController
import app.call2.StartLiveInfo
import app.call4.CallHelper
import app.call.dialog.MissedCallDialog
import app.call6.NotifyPopupPush
import app.call.tasks.ChatHelper
import app.chat.session3.GiftPanelFragment
import app.push.PushChannel as ChatEntrance
import app.chatlaunch.ChatLauncher
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.analytics.EventLogger
import app.live.model2.MicGiftEvent
import analytics.sender.EventSender
import app.navigation.ActivityStarter as ComposeFlags
import app.analytics4.RoomTracker
import upload.DeeplinkRouter as DeepLinkRouter
import app.router.RouterState
import app.chat2.UploadServiceListener as MyUploadAgreement
import app.chat2.PayArgsBundleBuilder as GiftPanelArgsFactory
import app.chat2.ViewResetLambda as PanelShowAction
import upload.ShareIntents
import app.util3.ActivityStack
import app.util3.ToastUtils
import app.util3.DialogUtils
import app.util3.AppLogger
import app.util3.SystemUtils
import app.util3.resString
import app.diagnostics.ActivityUtils
import app.misc.animateShow
import app.misc.show
import app.text.decodeNoise
import app.text.openChat
import app.telemetry2.ActivityTracker
import app.ui2.LtrDialog
import app.main2.UploadViewModel
import app.web.appendQueryParam
import app.liveroom3.HideTextsAction as CallViewModel
import app.avatar3.CallScene
import bridge.AppBridge
import upload.UploadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * App-side implementation of [CallController].
 */
class AppServiceImpl : app.call2.CallController {

    /**
     * Shared by showRechargeDialog and showFollowDialog, which differ only in the relation they
     * pass. Only cached properties are checked. When none are cached for the id, the chat opens
     * without a deletion check. When the cached account is deleted, a toast is shown and the chat
     * is not opened.
     */
    private fun openUserChat(activity: FragmentActivity, userId: String, relation: FollowRelation) {
        val properties: UserProperties? = UserRepository.getCachedProperties(userId)
        if (properties != null && properties.isDeleted()) {
            ToastUtils.showText(R.string.delete_account_toast.resString)
            return
        }
        ChatLauncher.open(activity, userId, relation)
    }

    /**
     * Passes the message to logout with null as the second argument.
     */
    override fun handleAction(message: String) {
        LogoutController.performLogout(message, null)
    }

    /**
     * A null context does nothing; otherwise DevFunctionActivity is started from the given login
     * screen.
     */
    override fun onCallEvent(context: LoginActivity?) {
        context?.startActivity(Intent(context, DevFunctionActivity::class.java))
    }

    /**
     * Starts MainActivity through the activity starter, with null for its extras.
     */
    override fun showGuide(activity: FragmentActivity) {
        ComposeFlags.startActivity(activity, MainActivity::class.java, null)
    }

    /**
     * Logs the URL, then passes it unchanged to the deep-link router.
     */
    override fun openChat(context: Context, url: String) {
        AppLogger.info("App\$Ser%vic&eIm'pl".decodeNoise(), "sta\$rtP%age& ur'l=".decodeNoise() + url)
        DeepLinkRouter.openUrl(context, url)
    }

    /**
     * Sends a show event with an empty share type before the dialog opens. ShareLinkAction handles
     * a channel pick and CopyLinkAction handles the copy button, and each later sends its own
     * click event under the same event name.
     */
    override fun showTipDialog(activity: FragmentActivity, content: String, link: String) {
        val eventAction = "sho\$w".decodeNoise()
        val shareType = "".decodeNoise()
        val event = EventLogger("Inv\$ita%tio&n_r'ewa(rd_)sha*re".decodeNoise())
        event.putRaw("eve\$nt_%act&ion".decodeNoise(), eventAction)
        event.putRaw("sha\$re_%typ&e".decodeNoise(), shareType)
        // Every event sent in this class uses the same arguments, false and 3.
        EventSender.send(event, false, 3)

        ChatHelper.showShareDialog(
            activity,
            ShareLinkAction(content, link),
            CopyLinkAction(activity, link),
        )
    }

    /**
     * The caller's user id, source, scene, auto-join flag, message id and position are placed in
     * their own slots of startNetCall.
     */
    override fun showEventDialog(
        activity: FragmentActivity,
        userId: String,
        source: EventScene,
        scene: CallScene,
        shouldAutoJoin: Boolean,
        messageId: String,
        position: Int,
    ) {
        // The form with a mask (the nulls stand for defaults: call type, callback, chat id, tag
        // source and the filter pair, bits 1 shl (n + 1)).
        CallHelper.startNetCall(activity, userId, null, source, scene, null, 0L, null, shouldAutoJoin, messageId, null, position, null, null, 26952)
    }

    /**
     * Shows the missed-call dialog unless the activity is unavailable, a party live room is on
     * top, the activity is a pay screen, or the activity is an AppBridge. In the last three cases
     * only a log line is written.
     */
    override fun showMissedCall(activity: FragmentActivity, eligibilityData: String, showMissedCallData: ShowMissedOutboundCallModel?) {
        if (ActivityUtils.isUnavailable(activity)) return

        // Uses the top of ActivityStack, which may not be the activity passed in. RoomTracker is
        // read only when that top activity is a LiveRoomActivity, and only room type "2" counts as
        // a party room.
        val isPartyRoom = if (ActivityStack.currentActivity is LiveRoomActivity) {
            RoomTracker.roomType == "2"
        } else {
            false
        }
        val isPay = PayLauncher.isPayActivity(activity)
        val isBridge = activity is AppBridge

        if (isPartyRoom || isPay || isBridge) {
            val tag = "Sys\$Cal%lMi&sse'dDi(alo)g".decodeNoise()
            val builder = StringBuilder()
            // All three flags and the activity's toString go into one log line, so the reason for
            // skipping can be read from it.
            builder.append("ret\$urn% in&Par'tyR(oom):".decodeNoise()).append(isPartyRoom)
                .append(", i\$sTr%ade&rBa'nPa(ge=".decodeNoise()).append(isPay)
            AppLogger.info(
                tag,
                builder.append(",is\$Web%Pag&e=".decodeNoise()).append(isBridge).append(' ').append(activity).toString()
            )
            return
        }

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Uses the same tag string as the add below. A repeated call shows the fragment that is
        // already attached instead of adding a second one. That reused fragment does not receive
        // the new eligibility data.
        val existingFragment = fragmentManager.findFragmentByTag("Sys\$Cal%lMi&sse'dDi(alo)g".decodeNoise())

        if (existingFragment != null) {
            transaction.show(existingFragment)
        } else {
            val dialogCmd = MissedCallDialog()
            // Both values go in as fragment arguments, so the dialog can read them again after
            // recreation. A null missed-call model is stored as null.
            val args = Bundle().apply {
                putString("cal\$l_m%atc&h_i'd".decodeNoise(), eligibilityData)
                putParcelable("mis\$sed%_da&ta".decodeNoise(), showMissedCallData)
            }
            dialogCmd.arguments = args
            // Container id 0 adds the fragment without placing it in any container view.
            transaction.add(0, dialogCmd, "Sys\$Cal%lMi&sse'dDi(alo)g".decodeNoise())
        }
        // Lets the commit go through even after the activity has saved its state. In that case the
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    override suspend fun checkEligibility(): Boolean {
        // Does not actually suspend; it returns whether the flag's current value is enabled.
        return FeatureFlags.autoLiveTicketFlag.value.isEnabled()
    }

    override fun requestOverlayPermission(activity: FragmentActivity): Boolean {
        // A missing fragment, or one of another type, gives false. A GiftPanelFragment gives its
        // isPanelReady value, which onMessage sets when it updates the panel.
        val panelFragment = activity.supportFragmentManager
            .findFragmentByTag("gif\$t_f%rag".decodeNoise()) as? GiftPanelFragment
        return panelFragment?.isPanelReady == true
    }

    override fun endCall() {
        // Returns at once when there is no top activity or it is not a FragmentActivity. Otherwise
        // the gift view is hidden under the same tag that requestOverlayPermission and onMessage
        // use.
        val activity = ActivityStack.currentActivity as? FragmentActivity ?: return
        GiftManager.hideGiftView(activity, "gif\$t_f%rag".decodeNoise())
    }

    override fun showFollowAction(activity: FragmentActivity, data: AfterCallActionFollowData) {
        // Passes the activity and follow data straight to the follow guide dialog.
        FollowGuideDialog.Launcher.show(activity, data)
    }

    override fun startCall() {
        // Falls back to the splash screen when the main screen is not open
        if (!ActivityStack.containsActivityClass(MainActivity::class.java)) {
            AppLogger.info("dq-\$spl%ash".decodeNoise(), "to \$spl%ash& ac'tiv(ity".decodeNoise())
            // Takes -1 and the application instance, so it does not need an activity context.
            SplashActivity.Launcher.launch(-1, DatingApplication.instance)
        }
    }

    override fun getCallConfig(scene: String, maxCallCount: String): WebFragmentContainer {
        return WebFragmentContainer().apply {
            // Calls appendQueryParam twice on WebPageActivity.BULLET_URL: first to add scene, then
            // to add maxCallCount, each under its own key. For scene "a1" and count "5", the base
            // URL ends up with two extra parameters in that order.
            this.url = appendQueryParam(
                appendQueryParam(WebPageActivity.BULLET_URL, "liv\$e_i%d".decodeNoise(), scene),
                "bul\$let%_id".decodeNoise(),
                maxCallCount
            )
        }
    }

    override fun showGuideData(data: GuideData) {
        // An Exception thrown while showing the dialog is logged with its text instead of reaching
        // the caller.
        try {
            showLiveGuideDialog(data)
        } catch (e: Exception) {
            AppLogger.e("App\$Ser%vic&eIm'pl".decodeNoise(), "sho\$wGu%ide&Liv'eDi(alo)g e*rro+r ".decodeNoise() + e)
        }
    }

    override fun openPhotoPicker(feature: FragmentActivity, type: Uri, permissionCheck: LifecycleCoroutineScope, point: MutableLiveData<UploadStatus>) {
        // Runs UploadTask on the IO dispatcher inside the given lifecycle scope, so the upload is
        // cancelled when that lifecycle ends.
        permissionCheck.launch(Dispatchers.IO) {
            UploadTask(type, feature, point).perform()
        }
    }

    override fun observeState(feature: FragmentActivity, permissionCheck: LifecycleCoroutineScope, point: MutableLiveData<UploadStatus>) {
        // A destroyed activity gets a failed status with a cancel message, and the picker is not
        // opened. Setting value directly means this has to run on the main thread.
        if (ActivityUtils.isDestroyed(feature)) {
            point.value = UploadStatus(false, "upl\$oad% ca&nce'l.".decodeNoise())
            return
        }

        // Opens the gallery with argument 1. The config fields set below turn on single selection
        // mode, compression and cropping, and turn off GIFs, all before forResult starts the
        // picker.
        val selectionModel = PictureSelector.create(feature).openGallery(1)
        selectionModel.aM()
        val config: PictureSelectionConfig = selectionModel.b5
        config.selectionMode = 1
        config.isCompress = true
        config.isGif = false
        selectionModel.a7(true)
        config.enableCrop = true
        // The picker result goes to MediaUploadCallback, which receives the same scope and status
        // LiveData, so a chosen image reaches the same path as openPhotoPicker's upload.
        selectionModel.forResult(MediaUploadCallback(permissionCheck, point))
    }

    override fun showLiveStatus(feature: FragmentActivity, point: MutableLiveData<UploadStatus>) {
        // Same destroyed-activity check and cancel status as in observeState.
        if (ActivityUtils.isDestroyed(feature)) {
            point.value = UploadStatus(false, "upl\$oad% ca&nce'l.".decodeNoise())
            return
        }
        // The view model is scoped to the activity's store, so repeated calls in one activity
        // share a single UploadViewModel.
        val viewModel: UploadViewModel = ViewModelProvider(
            feature.viewModelStore,
            feature.defaultViewModelProviderFactory,
            feature.defaultViewModelCreationExtras
        ).get(UploadViewModel::class)
        // The upload view is attached to the activity's content root view.
        val v: VideoUploadView = VideoUploadView(
            feature.findViewById<View>(android.R.id.content),
            feature,
            viewModel
        )
        AppLogger.d("App\$Ser%vic&eIm'pl".decodeNoise(), "dq-\$web% up&loa'dVi(deo".decodeNoise())
        // The listener holds both the status LiveData and the view, linking upload results back to
        // the caller.
        val callback = MyUploadAgreement(point, v)
        // These fields are set before onUploadStart, so the upload starts with select type 3, a
        // 60-second maximum and the source string.
        v.selectType = 3
        v.maxDurationSeconds = 60
        v.source = "fro\$m_w%eb_&jsb".decodeNoise()
        v.onUploadStart(callback)
    }

    override fun showPayDialog(activity: FragmentActivity, paymentId: PayExtraInfo) {
        // No extra flag: empty, as PayLauncher's defaults form passes for a missing one.
        PayLauncher.startPay(activity, paymentId, EventScene.Web, "".decodeNoise())
    }

    override fun joinRoom(context: Context, url: String, type: Boolean) {
        // Opens WebPageActivity with the URL and flag passed through unchanged.
        WebPageActivity.Launcher.start(context, url, type)
    }

    override fun sendInvite(context: android.content.Context, source: String) {
        // Routes the same way as openChat, but without logging.
        DeepLinkRouter.openUrl(context, source)
    }

    override suspend fun updateCallStatus(userId: String, apiUrl: Boolean, progress: MutableLiveData<*>?) {
        // Drop the cached list before reloading it
        GiftManager.giftsByScene[userId] = null
        GiftManager.loadGiftList(sceneKey = userId, refresh = apiUrl, result = progress)
    }

    override fun getGifts(userId: String): List<GiftInfo>? {
        // Returns null when no list is stored for the key, including right after updateCallStatus
        // clears it.
        return GiftManager.giftsByScene[userId]
    }

    override fun setMuted(numericStatusCode: Boolean) {
        // Posts the flag on the event bus inside a CodedStatus with the fixed code 4153.
        EventBus.post(CodedStatus(4153, numericStatusCode))
    }

    override suspend fun fetchUserProfile(userId: String): UserInfo? {
        // Uses UserRepository.loadUserInfo, while fetchCallee uses getUserInfo. Either may return
        // null.
        return UserRepository.loadUserInfo(userId)
    }

    override suspend fun fetchCallee(userId: String): UserInfo? {
        return UserRepository.getUserInfo(userId)
    }

    override fun showCallDialog(activity: FragmentActivity, scene: String, animationResId: Int, squareTotal: String, activityId: String, value: String) {
        // Forwards every argument unchanged to WebGameActivity.
        WebGameActivity.Launcher.start(activity, scene, animationResId, squareTotal, activityId, value)
    }

    override fun showRechargeDialog(activity: FragmentActivity, userId: String) {
        // Opens the user's chat with the SQUARE relation, after openUserChat's deletion check.
        openUserChat(activity, userId, FollowRelation.SQUARE)
    }

    override fun showFollowDialog(activity: FragmentActivity, userId: String) {
        // Same as showRechargeDialog, except the relation passed is Chat.
        openUserChat(activity, userId, FollowRelation.Chat)
    }

    override fun openRoom(context: Context, deepLink: String, parentFragmentManager: StartLiveInfo) {
        // An empty link returns before parsing. Any other link is parsed, but it is dispatched
        // only when its host path equals the live-room path. A link to any other host is parsed
        // and then dropped without a message.
        if (deepLink.isEmpty()) return
        val routerInfo: RouterInfo = DeepLinkRouter.parse(Uri.parse(deepLink))
        if (routerInfo.hostPath == DeepLinkRouter.Host.LiveRoom.path) {
            DeepLinkRouter.dispatch(routerInfo, context, false, parentFragmentManager)
        }
    }

    override fun getCallId(): String {
        // "liv$e" only when code 12 is among the listed codes
        return if (intArrayOf(7, 8, 40, 43).contains(12)) "liv\$e".decodeNoise() else "sa".decodeNoise()
    }

    override fun stopRinging() {
        // Any pending campaign reward is shown first, before the queue is walked.
        val data = CampaignRewardDispatcher.pendingCampaign
        if (data != null) {
            CampaignRewardDispatcher.showCampaignRewardDialog(data)
        }

        // Removes items through the iterator, so entries can be dropped during the walk without a
        // concurrent modification error.
        val it = CampaignRewardDispatcher.pendingQueue.iterator()
        while (it.hasNext()) {
            val cmd = it.next()
            if (cmd is CommonCampaignDialogCmd) {
                // A campaign command leaves the queue only when its show call returns true. A
                // command that could not be shown stays queued for the next call. Entries of any
                // other type are never touched.
                val status = CampaignRewardDispatcher.showCampaignCmdDialog(cmd, false)
                if (status) it.remove()
            }

            if (cmd is NotifyPopupPush) {
                // Recharge notices follow the same rule: they are removed only after a successful
                // show.
                val status = CampaignRewardDispatcher.showRechargeNotice(cmd, false)
                if (status) it.remove()
            }
        }
    }

    override fun isLive(): Boolean {
        // Checks the stack in a fixed order. A UserInfoVideoActivity anywhere on the stack decides
        // the result, even when its user is not live, before any ChatMessageActivity is looked at.
        val userInfoVideoActivity =
            ActivityStack.findActivityByClass(UserInfoVideoActivity::class.java)
        if (userInfoVideoActivity != null && userInfoVideoActivity is UserInfoVideoActivity) {
            // Null user info counts as not live.
            return userInfoVideoActivity.userInfo?.isLivingStatus ?: false
        }

        val chatMessageActivity =
            ActivityStack.findActivityByClass(ChatMessageActivity::class.java)
        if (chatMessageActivity != null && chatMessageActivity is ChatMessageActivity) {
            return chatMessageActivity.userInfo?.isLivingStatus ?: false
        }

        // Neither activity on the stack gives false.
        return false
    }

    override fun isMuted(): Boolean {
        // Compares only simple class names, so the result is true when the top activity's simple
        // name matches the imported call activity's. No top activity gives false.
        return ActivityStack.currentActivity?.javaClass?.simpleName == AY8clR7o_eT65ik::class.java.simpleName
    }

    override fun isInCall(): Boolean {
        // The next three methods each pass through one RouterState query.
        return RouterState.isBusy()
    }

    override fun hasPermission(): Boolean {
        return RouterState.isPending()
    }

    override fun isConnected(): Boolean {
        return RouterState.isReady()
    }

    override fun dismissAll() {
        // Creates an ActivityTracker with the application instance and keeps no reference to it.
        ActivityTracker(DatingApplication.instance)
    }

    override fun getHistory(): ArrayList<Class<*>> {
        // Builds a new list on each call, holding eight activity classes: the two call screens,
        // the two live room screens, login, splash, login code and the private room.
        return arrayListOf(
            AY8clR7o_eT65ik::class.java,
            ServerCallActivity::class.java,
            LiveRoomActivity::class.java,
            LivePushRoomActivity::class.java,
            LoginActivity::class.java,
            SplashActivity::class.java,
            LoginCodeActivity::class.java,
            PrivateRoomActivity::class.java
        )
    }

    override fun createSession(activity: FragmentActivity, userInfo: String, info: Function1<*, *>, callback: Function1<*, *>): LtrDialog {
        // Passes all four arguments straight to the retain dialog factory.
        return RetainDialogFactory.createRetainDialog(activity, userInfo, info, callback)
    }

    override fun showToast(activity: FragmentActivity, info: String) {
        activity.lifecycle.coroutineScope.launch {
            // The Java entry takes its continuation last: reportUser shows the report dialog for the user id.
            suspendCoroutineUninterceptedOrReturn<Unit> { ReportDialogs.reportUser(activity, info, it) }
        }
    }

    override fun reportCall(userId: String, scene: String, view: CallViewModel) {
        // Follows the user for the scene and passes the view as the callback.
        FollowRepository.follow(userId, scene, callback = view)
    }

    override fun showReport(activity: FragmentActivity, userId: String, entrance: String, relation: String) {
        // The four-argument openChat here is the imported extension, not this class's two-argument
        // override. valueOf throws IllegalArgumentException when either string matches no enum
        // constant.
        openChat(activity, userId, ChatEntrance.valueOf(entrance), FollowRelation.valueOf(relation))
    }

    /**
     * Inflates the guide layout into a dialog. The close and confirm views each get a listener
     * that holds the dialog.
     */
    override fun initCallUi(context: Context) {
        val view = LayoutInflaters.from(context).inflate(R.layout.dialog_call_enable_guide, null)
        val dialog = DialogUtils.createDialog(context, view)
        // Back presses and taps outside do not close this dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener(LiveRejectClickListener(ivClose, dialog))
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener(HelpRejectClickListener(tvConfirm, dialog))
        // When the context is unavailable, the dialog is built but neither shown nor logged.
        if (!ActivityUtils.isUnavailable(context)) {
            val eventAction = "sho\$w".decodeNoise()
            val event = EventLogger("liv\$e__%rej&ect'_po(p_u)p".decodeNoise())
            event.putRaw("eve\$nt_%act&ion".decodeNoise(), eventAction)
            EventSender.send(event, false, 3)
            dialog.show()
        }
    }

    override fun release() {
    }

    override fun onMessage(notification: MicGiftEvent) {
        // Acts only when the top activity is a base live room or a private room. It restarts the
        // balance refresh, then either updates an attached GiftPanelFragment in place or adds a
        // new panel.
        val currentActivity = ActivityStack.currentActivity
        if (currentActivity != null && (currentActivity is BaseLiveRoomActivity || currentActivity is PrivateRoomActivity)) {
            // Cancelling the old job before launching keeps refreshJob pointing at one refresh at
            // a time. GlobalScope means the refresh is not tied to the activity.
            BalanceRepository.refreshJob?.cancel()
            BalanceRepository.refreshJob = GlobalScope.launch {
                BalanceRepository.refreshBalance()
            }

            val activity = currentActivity as FragmentActivity
            val panelHolder = activity.supportFragmentManager.findFragmentByTag("gif\$t_f%rag".decodeNoise())
            // The notification's rank is used as a view id: the container that gets animated or
            // shown, and the parent for a newly added panel.
            val containerId = notification.rank
            val container = currentActivity.findViewById<ViewGroup>(containerId)
            val panelParam = notification.roomName

            if (panelHolder is GiftPanelFragment) {
                // Reuse the open panel and refresh it with the new target
                container.animateShow(onEnd = PanelShowAction(container))
                val targetUserId = notification.targetUserId
                val micUser = notification.micUser
                val micPosition = notification.micPosition
                val selectIndex = notification.selectIndex
                // Computed before any panel field changes, so it compares the panel's previous
                // selection with the new index.
                val indexChanged = panelHolder.currentSelectIndex() != selectIndex
                panelHolder.targetUserId = targetUserId
                panelHolder.micUser = micUser
                panelHolder.micPosition = micPosition
                val tabTag = notification.tabTag
                panelHolder.selectedTabTag = tabTag
                panelHolder.extra = notification.extra
                panelHolder.from = panelParam
                // The new index is also stored in the fragment's arguments. If the fragment has no
                // arguments, this is skipped.
                panelHolder.arguments?.putInt("sel\$ect%_gi&ft_'for(_ac)tio*n_i+nde,x".decodeNoise(), selectIndex)
                val anchor = panelHolder.activity?.findViewById<ViewGroup>(notification.anchorViewId)
                panelHolder.giftDelegate?.bindTarget(anchor, panelHolder.roomId, targetUserId, micUser, panelHolder.anchorId, micPosition)
                // The mic list is used only for micPosition 0 or higher. Its holder is created
                // once and reused on later notifications.
                if (micPosition > -1) {
                    if (panelHolder.micListHolder == null) {
                        panelHolder.micListHolder = GiftMicListViewHolder(panelHolder.contentView, panelHolder)
                    }
                    // The last argument is true when the panel is not single-target.
                    panelHolder.micListHolder?.bind(micPosition, panelParam, micUser, !panelHolder.isSingleTarget())
                }
                // From here on requestOverlayPermission returns true for this panel.
                panelHolder.isPanelReady = true
                panelHolder.updateTargetViews()
                panelHolder.refreshGiftList()
                // Selection is reset and the selected gift updated only when the index changed. If
                // the panel had index 2 and the notification also brings 2, neither runs.
                if (indexChanged) {
                    panelHolder.resetSelection()
                }
                if (indexChanged) {
                    panelHolder.selectionChanged = true
                    panelHolder.updateSelectedGift()
                }
                // A non-blank tab tag selects the tab whose tag text matches. With tags "a" and
                // "b" and tabTag "b", tab 1 is selected, then the tabs are refreshed. With no tab
                // layout, the method returns without refreshing.
                if (!tabTag.isNullOrBlank()) {
                    val selectedTag = panelHolder.selectedTabTag
                    if (!selectedTag.isNullOrBlank()) {
                        val tabLayout = panelHolder.tabLayout
                        if (tabLayout != null) {
                            val tabCount = tabLayout.tabCount
                            for (i in 0 until tabCount) {
                                if (tabLayout.getTabAt(i)?.tag.toString() == panelHolder.selectedTabTag) {
                                    tabLayout.getTabAt(i)?.select()
                                    break
                                }
                            }
                            panelHolder.refreshTabs()
                            return
                        }
                    }
                } else if (notification.selectDefaultTab) {
                    panelHolder.defaultTab?.select()
                } else {
                    val tabLayout = panelHolder.tabLayout
                    if (tabLayout != null && tabLayout.tabCount > 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0))
                    }
                    panelHolder.selectPage(0)
                }
                return
            }

            // Path for when no GiftPanelFragment is attached: the container is shown, the source
            // is logged, and a new panel is added.
            container.show()
            AppLogger.info("dq-\$gif%t".decodeNoise(), "sho\$w g%ift&Pan'el2( fr)om=".decodeNoise() + panelParam)
            val tag = "gif\$t_f%rag".decodeNoise()
            val argsFactory = GiftPanelArgsFactory(notification)
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            // A fragment found here under the tag cannot be a GiftPanelFragment, because that case
            // returned above. It is shown unchanged.
            if (existingFragment != null) {
                transaction.show(existingFragment)
            } else {
                // The panel's arguments come from GiftPanelArgsFactory built from the
                // notification, and it is added into the rank-based container.
                transaction.add(containerId, GiftPanelFragment::class.java, argsFactory.invoke(), tag)
            }
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Copies the link to the clipboard, shows a toast, then sends a click event whose share type
     * is the copy-link string resource.
     */
    class CopyLinkAction(
        private val activity: FragmentActivity,
        private val link: String,
    ) : () -> Unit {
        override fun invoke() {
            SystemUtils.copyToClipboard(activity, link)
            ToastUtils.showShortText(R.string.toast_copy_success.resString)

            val eventAction = "cli\$ck".decodeNoise()
            val shareType = R.string.share_copy_link.resString
            val event = EventLogger("Inv\$ita%tio&n_r'ewa(rd_)sha*re".decodeNoise())
            event.putRaw("eve\$nt_%act&ion".decodeNoise(), eventAction)
            event.putRaw("sha\$re_%typ&e".decodeNoise(), shareType)
            EventSender.send(event, false, 3)
        }
    }

    /** Shares the text and link to the chosen channel. */
    class ShareLinkAction(
        private val message: String,
        private val userToken: String,
    ) : (String) -> Unit {
        /**
         * Both known channels send the message and the link joined by a newline; for message
         * "Join" and link "x" the text is "Join\nx". Each then sends a click event with its own
         * share type. Any other channel string does nothing and sends no event.
         */
        override fun invoke(channel: String) {
            when (channel) {
                "telegram" -> {
                    ShareIntents.shareToMessenger("$message\n$userToken")
                    val eventAction = "cli\$ck".decodeNoise()
                    val shareType = "tel\$egr%am".decodeNoise()
                    val event = EventLogger("Inv\$ita%tio&n_r'ewa(rd_)sha*re".decodeNoise())
                    event.putRaw("eve\$nt_%act&ion".decodeNoise(), eventAction)
                    event.putRaw("sha\$re_%typ&e".decodeNoise(), shareType)
                    EventSender.send(event, false, 3)
                }
                "whatsapp" -> {
                    ShareIntents.shareToWhatsApp("$message\n$userToken")
                    val eventAction = "cli\$ck".decodeNoise()
                    val shareType = "wha\$tsa%pp".decodeNoise()
                    val event = EventLogger("Inv\$ita%tio&n_r'ewa(rd_)sha*re".decodeNoise())
                    event.putRaw("eve\$nt_%act&ion".decodeNoise(), eventAction)
                    event.putRaw("sha\$re_%typ&e".decodeNoise(), shareType)
                    EventSender.send(event, false, 3)
                }
            }
        }
    }
}
