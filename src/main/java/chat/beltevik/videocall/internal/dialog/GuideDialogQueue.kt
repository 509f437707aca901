/*
 * Shows a chain of guide and permission dialogs on one activity, one after another, inside a
 * single coroutine on the activity's lifecycle scope. Each step either returns false at once when
 * its conditions fail, or suspends until a dialog listener resumes its continuation on dismiss or
 * cancel. The next dialog therefore appears only after the previous one closes. The fixed steps
 * run first in a set order: start-up call permission, bean transfer, camera permission, overlay
 * permission, then free card or greeting. After them, queued recommendation items are drained
 * oldest first. Each step reads the shared activity field again, and the companion exposes the
 * steps in continuation-passing form for Java-side callers.
 */
package chat.beltevik.videocall.internal.dialog

import app.abtest.GreetingRepository
import app.account3.AccountRepository
import app.ui.ActionClickListener2
import app.analytics.EventLogger
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.files.FileUtils as BackgroundPermission
import app.misc.DualCallbackInvoker
import callui.CancelListener
import callui.VideoCallClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.dialog.freecard.GuideFreeCardInfo
import chat.beltevik.videocall.lib_commons.model.GuideData
import chat.beltevik.videocall.lib_commons.model.GreetingData
import chat.beltevik.videocall.lib_commons.model.live.GetGameInfoRsp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.beltevik.lib.images.inflater
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import common.dpFloatToPx
import common.dpToPx
import app.config2.UserConfigFileSource
import currency.StatsHolder
import app.ui.binding.DialogBaseBinding2 as DialogOverlayBinding
import app.ui.binding.ReceiveFreeCardBindingBase as DialogReceiveFreeCardBinding
import androidx.databinding.DataBindingUtil
import app.dialog.ActiveResumeAction
import app.dialog.CameraPermissionClickListener
import app.dialog.CameraRetrieveCloseAction
import app.dialog.CancelResumeListener
import app.dialog.CloseClickListener
import app.dialog.DialogDismissResumeListener
import app.dialog.DialogQueueChecker
import app.dialog.DialogUiState
import app.dialog.DismissClearListener
import app.dialog.GreetingClickListener
import app.dialog.HallGameLaunchAction
import app.dialog.HeartAnimations
import app.dialog.InitAction
import app.dialog.DismissListener as OverlayDialogDismissListener
import app.dialog.PermissionCancelListener
import app.dialog.PermissionDialogClickListener
import app.dialog.PermissionDialogs2 as PermissionDialogs
import app.dialog.ActiveResumeAction as ResumeWaitCallback
import app.dialog.ActiveResumeAction as ResumeWaiterCallback
import app.dialog.ActiveResumeAction as ResumeWaitingCallback
import app.dialog.createLiveGuideDialog
import app.ui.listeners.CleanupOnDismissListener
import app.eventbus.EventBus
import events.EventStateMarker
import app.abtest.FeatureFlags
import app.freecard.FreeCardType
import callui.CancelListener as GameCancelListener
import gamedialog.GameCloseClickListener
import gamedialog.GameJoinClickListener
import guide.GuideRepository
import app.imageload.ImageLoader
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.ui.listeners.CleanupOnDismissListener as GameDismissListener
import obtetec.DeviceHolder
import app.call.tasks.ChatHelper
import app.network.Result2
import app.network.ResultUtils
import app.permission.PermissionChecker
import app.prefs.AppPreferences
import app.recommend.RecommendItem
import reporting.EventReporter
import app.paging2.Failure
import app.paging2.Success
import app.collect.AppUtils as InterviewMode
import app.ui2.LtrDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import upload.CacheFakeVideos
import kotlinx.coroutines.CoroutineScope
import app.util3.OverlayPermissionChecker as OverlayPromptCheck
import app.ui4.DialogDismissClickRouter
import strings.StringDecoder
import app.dialog.UserTypeReporter
import tracking.PermissionClickHelper
import transform.RoundedBorderTransformation
import upload.PendingVideoUrls
import app.util3.AppLogger
import app.util3.DateUtils2
import app.util3.DialogUtils
import app.util3.OverlayPermissionChecker

/**
 * showCondition gates the fake-video free card, and overlayPermissionCheck returning true skips
 * the overlay step entirely. The permission callbacks react only to this queue's settings request
 * code, and activity may be set to null from outside, which makes later steps return false.
 */
class GuideDialogQueue(
    @JvmField var activity: FragmentActivity?,
    val showCondition: () -> Boolean,
    val overlayPermissionCheck: suspend () -> Boolean,
) : PermissionChecker.Callback,
    PermissionChecker.RationaleCallback {

    /**
     * Filled by enqueue and emptied from the front by the running job's loop, so it acts as a
     * first-in first-out queue of recommendation items.
     */
    @JvmField val pendingRequests = ArrayList<RecommendItem>()
    /**
     * Set after the fake-video free card step finishes, so that card is offered at most once per
     * queue instance. It is set even when the dialog could not be shown.
     */
    var hasShownGuide = false
    /**
     * Set from outside. When checkFreeCardInfo is true and the fake-video branch is not taken, the
     * greeting step shows the summed free card amount instead.
     */
    var freeCardInfo: GuideFreeCardInfo? = null
    /**
     * Non-null while an overlay dialog built by this queue exists. OverlayDismissListener clears
     * it, and a dialog here that is still showing makes the overlay step return false.
     */
    var overlayHolder: DialogUiState? = null
    var pendingFlag = false
    /**
     * The settings dialog from launchStartUp. It is kept so that a later run finding the call
     * permissions granted can dismiss it.
     */
    @JvmField var startUpDialog: Dialog? = null
    /**
     * Written by both the start-up and camera steps, so the later of the two overwrites the
     * earlier continuation.
     */
    @JvmField var permissionContinuation: CancellableContinuation<Boolean>? = null
    var queueJob: Job? = null
    val queueLock = DialogQueueChecker(this, null)

    /**
     * Appends the item, then starts a processing job only if none exists or the last one
     * completed. Example: the first call launches the job. A second call while the job waits on
     * the camera dialog only appends, and the running loop shows that item after the fixed steps.
     */
    fun enqueue(request: RecommendItem) {
        pendingRequests.add(request)
        val job = queueJob
        // Processing is restarted only once the previous run has completed
        if (job == null || job.isCompleted) {
            val owner = activity
            // Without an activity no job is started, but the item stays in pendingRequests for a
            // later call. lifecycleScope cancels the job when the activity's lifecycle is
            // destroyed.
            val newJob = if (owner != null) {
                owner.lifecycleScope.launch {
                    // Dialogs and views must be created on the main thread, and each step below
                    // moves only its network call to IO.
                    withContext(Dispatchers.Main) {
                        // Each call suspends until its dialog closes or returns false at once, so
                        // at most one dialog from this chain is on screen at a time.
                        launchStartUp()
                        showTransferBeansToGems()
                        showCameraPermissionRetrieve()
                        showOverlayPermissionDialog()
                        showUserGreetingDialog()
                        // The emptiness test runs again before every item, so items enqueued while
                        // an earlier dialog is open are shown in the same run.
                        while (pendingRequests.isNotEmpty()) {
                            // Items that are neither live nor game recommendations are removed and
                            // dropped without a dialog.
                            when (val next = pendingRequests.removeAt(0)) {
                                is RecommendItem.LiveRecommend -> showRecallRecommendLive(next)
                                is RecommendItem.GameRecommend -> showRecommendGameDialog(next)
                                else -> Unit
                            }
                        }
                    }
                }
            } else {
                null
            }
            // With no activity, queueJob becomes null, and the next call tries to start
            // processing again.
            queueJob?.cancel()
            queueJob = newJob
        }
    }

    /**
     * Fetches the anchor's guide data on IO and suspends until the live guide dialog reports back
     * through its callback. It returns false when there is no activity, no data, or the dialog
     * could not be created.
     */
    private suspend fun showRecallRecommendLive(request: RecommendItem.LiveRecommend): Boolean {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("che\$ckA%ndS&how'Rec(omm)end*Liv+eDi,alo-g s.tar/t")
        )
        // The activity is captured before the network call, and the dialog later uses this
        // reference even if the field is cleared during the fetch.
        val currentActivity = activity ?: return false
        val result: Result2<GuideData> = withContext(Dispatchers.IO) {
            GuideRepository.fetchGuideData(request.anchorId)
        }
        if (result is Result2.Success) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("get\$Rec%all&Rec'oLi(ve )suc*ces+s")
            )
        }
        if (result is Result2.Failure) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("get\$Rec%all&Rec'oLi(ve )fai*lur+e ") + result.exception
            )
        }
        // Both a failed fetch and a missing payload end the step here with false, after the
        // logging above.
        val data = ResultUtils.getDataOrNull(result) ?: return false

        // A cancellable wait, so cancelling the queue job abandons the dialog wait instead of
        // leaving the coroutine stuck.
        return suspendCancellableCoroutine { cont ->
            if (currentActivity.createLiveGuideDialog(data, ResumeWaitingCallback(cont)) == null) {
                // A null from createLiveGuideDialog means no dialog exists to resume the wait, so
                // the step answers false at once.
                cont.resume(false)
            }
        }
    }

    /**
     * Loads the game's info on IO, shows a centered game dialog with cover, text, join and close
     * buttons, and suspends until the dialog is dismissed or cancelled.
     */
    suspend fun showRecommendGameDialog(request: RecommendItem.GameRecommend): Boolean {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("che\$ckA%ndS&how'Rec(omm)end*Gam+eDi,alo-g s.tar/t")
        )
        val currentActivity = activity ?: return false
        val result: Result2<GetGameInfoRsp> = withContext(Dispatchers.IO) {
            GuideRepository.fetchGameInfo(request.gameId)
        }
        if (result is Result2.Success) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("get\$Gam%eIn&fo 'suc(ces)s")
            )
        }
        if (result is Result2.Failure) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("get\$Gam%eIn&fo 'fai(lur)e ") + result.exception
            )
        }
        val gameInfoRsp = ResultUtils.getDataOrNull(result)
        // All five game fields are required, so if any one is missing the step returns false
        // without showing anything.
        val gameUrl = gameInfoRsp?.gameInfo?.gameUrl ?: return false
        val type = gameInfoRsp.gameInfo?.type ?: return false
        val name = gameInfoRsp.gameInfo?.gameName ?: return false
        val gameId = gameInfoRsp.gameInfo?.gameId ?: return false
        val gameCoverUrl = gameInfoRsp.gameInfo?.gameCoverUrl ?: return false

        return suspendCancellableCoroutine { cont ->
            val content = request.content
            val launchAction = HallGameLaunchAction(currentActivity, gameUrl, type, name, gameId)
            val cb = ResumeWaitCallback(cont)
            // Stays null when the activity is invalid, which sends the step to the false resume
            // below.
            var dialog: LtrDialog? = null
            if (!ActivityUtils.isActivityInvalid(currentActivity)) {
                val view = currentActivity.inflater().inflate(R.layout.dialog_recommend_game, null)
                // Only cancelable is given (default mask 444): the other options keep their defaults.
                dialog = DialogUtils.createCenterDialog(currentActivity, view, false, false, false, false, true, false, 0f, 444)
                val ivGameCover = view.findViewById<ImageView>(R.id.ivGameCover)
                if (ivGameCover != null) {
                    // The cover is decoded at 110dp square, center-cropped, and then passed
                    // through the rounded-border transformation.
                    val size = dpToPx(110)
                    Glide.with(currentActivity).load(gameCoverUrl)
                        .override(size, size)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedBorderTransformation(
                                    dpFloatToPx(16.0f),
                                    dpFloatToPx(2.0f),
                                    false,
                                    -1,
                                    dpToPx(4),
                                )
                            )
                        )
                        .into(ivGameCover)
                }
                val tvContent = view.findViewById<TextView>(R.id.tvContent)
                if (tvContent != null) {
                    tvContent.text = content
                }
                val tvButton = view.findViewById<TextView>(R.id.tvButton)
                // The join button receives the dialog and the launch action built from the game
                // fields above.
                tvButton?.setOnClickListener(GameJoinClickListener(tvButton, dialog, launchAction))
                val ivClose = view.findViewById<View>(R.id.ivClose)
                ivClose?.setOnClickListener(GameCloseClickListener(ivClose, dialog))
                // Dismiss and cancel both route to the same callback that wraps the continuation,
                // so either way of closing the dialog ends the wait.
                dialog.setOnDismissListener(GameDismissListener(cb, 1))
                dialog.setOnCancelListener(GameCancelListener(cb))
                dialog.show()
            }
            if (dialog == null) {
                cont.resume(false)
            }
        }
    }

    /**
     * Runs only when InterviewMode.isInterviewMode() is true and the stored MMKV flag is unset. It
     * loads the currency exchange gears and shows them in a TransferBeansToGemsDialog, waiting on
     * its dismiss callback.
     */
    private suspend fun showTransferBeansToGems(): Boolean {
        if (!InterviewMode.isInterviewMode()) return false
        val fragmentActivity = activity ?: return false
        val supportFragmentManager = fragmentActivity.supportFragmentManager ?: return false
        val shown = MmkvStore.getBoolean(
            StringDecoder.decode("key\$_sh%ow_&bea'ns_(tra)nsf*er_+gem,s_g-uid.e"),
            false
        )
        if (shown) return false
        // A Failure logs its cause and ends the step with false. A Success yields the exchange
        // data used below.
        val cExchangeGold = when (val result = StatsHolder.get().loadCurrency()) {
            is Failure -> {
                AppLogger.e(
                    StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                    StringDecoder.decode("get\$Anc%hor&Spe'cie(Exc)han*geG+old, fa-ilu.re ") + result.cause.message
                )
                return false
            }
            is Success -> {
                AppLogger.d(
                    StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                    StringDecoder.decode("get\$Anc%hor&Spe'cie(Exc)han*geG+old, su-cce.ss ") + result.value
                )
                result.value
            }
            // Success and Failure are the only results the repository gives.
            else -> return false
        }
        // Each exchange gear becomes one item with its source and target quantities. An empty gear
        // list still produces a dialog with no items.
        val data = cExchangeGold.exchangeGears.map {
            TransferBeansToGemsDialog.TransferItem(it.source_quantity, it.target_quantity)
        }
        val params = TransferBeansToGemsDialog.Params(data)

        return suspendCancellableCoroutine { cont ->
            val fragment = supportFragmentManager.findFragmentByTag(
                StringDecoder.decode("Tra\$nsf%erB&ean'sTo(Gem)sDi*alo+g")
            )
            // If a fragment with the same tag is already attached, no second dialog is created and
            // the step answers false.
            val f = if (fragment == null) {
                TransferBeansToGemsDialog().also {
                    it.params = params
                    it.show(supportFragmentManager, StringDecoder.decode("Tra\$nsf%erB&ean'sTo(Gem)sDi*alo+g"))
                }
            } else {
                null
            }
            if (f != null) {
                AppLogger.d(
                    StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                    StringDecoder.decode("Tra\$nsf%erB&ean'sTo(Gem)sDi*alo+g ") + f
                )
                // The dialog's existing dismiss callback is combined with one that resumes the
                // continuation, so closing the fragment ends the wait.
                f.onDismissCallback = DualCallbackInvoker(
                    f.onDismissCallback,
                    ResumeWaiterCallback(cont)
                )
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * Picks one of three outcomes: the fake-video free card, the summed free card, or the daily
     * greeting dialog. The free card list is fetched only when one of the first two could apply.
     */
    private suspend fun showUserGreetingDialog(): Boolean {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("che\$ckA%ndS&how'Use(rGr)eet*ing+Dia,log- st.art")
        )
        val condition = showCondition()
        // The fake-video card needs the outside condition true, no earlier guide from this queue,
        // and an account that is not kicked.
        val showFakeVideoCard = condition && !hasShownGuide && !AccountRepository.isKicked()
        val info = freeCardInfo
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("che\$ckA%ndS&how'Use(rGr)eet*ing+Dia,log- ") + condition + " " +
                showFakeVideoCard + " " + info
        )
        val cardList =
            if (showFakeVideoCard || (info != null && info.checkFreeCardInfo)) {
                val lookup = DeviceHolder.get().lookup()
                if (lookup is Success) {
                    AppLogger.d(
                        StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                        StringDecoder.decode("che\$ckA%ndS&how'Use(rGr)eet*ing+Dia,log- ge.tFr/eeC0ard1Inf2o s3ucc4ess")
                    )
                }
                if (lookup is Failure) {
                    val cause = lookup.cause
                    // Cancellation failures are left out of the error log, and every other failure
                    // is logged with its cause.
                    if (cause !is CancellationException) {
                        AppLogger.e(
                            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                            StringDecoder.decode("che\$ckA%ndS&how'Use(rGr)eet*ing+Dia,log- ge.tFr/eeC0ard1Inf2o f3ail4 ") + cause
                        )
                    }
                }
                lookup.getOrNull()
            } else null
        // This branch takes priority. If it finds no fake-video card with a positive amount, it
        // falls through to the greeting below, not to the free card branch.
        if (showFakeVideoCard) {
            val firstOrNull =
                cardList?.cards?.firstOrNull { it.type == FreeCardType.FREE_CARD_TYPE_FAKE_VIDEO }
            if (firstOrNull != null && firstOrNull.amount > 0L) {
                val fa = activity ?: return false
                // Details without a video URL are skipped, and caching is started only when at
                // least one URL remains.
                val videoUrls = firstOrNull.validDetails.mapNotNull { it.videoUrl }
                if (videoUrls.isNotEmpty()) {
                    // MainScope is not tied to the queue job, so caching continues even if the
                    // queue is cancelled.
                    MainScope().launch {
                        // The fake videos are cached three seconds later, as the app's fake-video cache does.
                        @Suppress("UNCHECKED_CAST")
                        (CacheFakeVideos(videoUrls, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
                val shown = showReceiveFakeVideoFreeCard(fa, firstOrNull.amount.toInt(), null, null)
                hasShownGuide = true
                return shown
            }
        } else if (info != null && info.checkFreeCardInfo) {
            // Sums every card's amount, for example 2 and 3 give 5. A missing list counts as 0,
            // which skips the dialog.
            val amount = cardList?.cards?.sumOf { it.amount } ?: 0L
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("tot\$al %fre&e c'ard( am)oun*t ") + amount
            )
            if (amount > 0L) {
                val fa = activity ?: return false
                // Custom title and content from freeCardInfo replace the default strings when they
                // are present.
                return showReceiveFakeVideoFreeCard(
                    fa,
                    amount.toInt(),
                    info.customDisplayInfo?.title,
                    info.customDisplayInfo?.content,
                )
            }
        }

        // The greeting dialog is shown at most once per day
        val lastTime = AppPreferences.prefs.getLong(StringDecoder.decode("gre\$eti%ng_&tim'e"), 0L)
        // A stored time of 0 means the greeting was never shown. Example: stored at 09:00 today
        // and now 18:00 gives false, while any later day proceeds.
        if (lastTime > 0L) {
            val currentTime = System.currentTimeMillis()
            // A current time at or before the stored time is also treated as already shown.
            if (DateUtils2.isSameDay(currentTime, lastTime) || currentTime <= lastTime) {
                return false
            }
        }
        val greetingData: GreetingData = GreetingRepository.instance.fetchGreeting() ?: return false
        // The time is stored before the dialog appears, so an early false below, such as too few
        // users, still uses up the day.
        AppPreferences.prefs.putLong(System.currentTimeMillis(), StringDecoder.decode("gre\$eti%ng_&tim'e"))
        // suspendCoroutine is not cancellable, so cancelling the queue job does not end this wait;
        // only a resume does.
        return suspendCoroutine { cont ->
            val fa = activity
            // The dialog is not cancelable and only the send button bound to the three users
            // closes it, so with fewer users nothing is shown.
            if (fa == null || (greetingData.users?.size ?: 0) < 3) {
                cont.resume(false)
            } else if (!InterviewMode.isInterviewMode()) {
                val root = fa.inflater().inflate(R.layout.dialog_greeting, null)
                val dialog = DialogUtils.createCenterDialog(fa, root)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                val set = AnimatorSet()
                // Assigned only after the dialog is shown, and the dismiss lambdas read it at
                // dismiss time, so they see the running loop.
                var job: Job? = null
                val users = greetingData.users
                if (users == null || users.isNotEmpty()) {
                    val rIvItem1 = root.findViewById<ImageView>(R.id.rivItem1)
                    val rIvItem2 = root.findViewById<ImageView>(R.id.rivItem2)
                    val rIvItem3 = root.findViewById<ImageView>(R.id.rivItem3)
                    val nameItem1 = root.findViewById<TextView>(R.id.nameItem1)
                    val nameItem2 = root.findViewById<TextView>(R.id.nameItem2)
                    val nameItem3 = root.findViewById<TextView>(R.id.nameItem3)
                    if (rIvItem1 != null && rIvItem2 != null && rIvItem3 != null) {
                        // The size check above guarantees that indexes 0 to 2 exist here.
                        ImageLoader.loadRoundedImage(fa, rIvItem1, greetingData.users!![0].avatarUrl, 12.0f)
                        ImageLoader.loadRoundedImage(fa, rIvItem2, greetingData.users!![1].avatarUrl, 12.0f)
                        ImageLoader.loadRoundedImage(fa, rIvItem3, greetingData.users!![2].avatarUrl, 12.0f)
                    }
                    if (nameItem1 != null && nameItem2 != null && nameItem3 != null) {
                        nameItem1.text = greetingData.users!![0].nickName
                        nameItem2.text = greetingData.users!![1].nickName
                        nameItem3.text = greetingData.users!![2].nickName
                    }
                    val sendBackView = root.findViewById<View>(R.id.sendBackAnim)
                    if (sendBackView != null) {
                        // Pulses the send-back view: scaleX goes from 1.0 to 1.07, scaleY from 1.0
                        // to 1.26, and alpha from 1.0 to 0.6, each over 1000ms with a linear
                        // interpolator.
                        val sendBackAnim =
                            ObjectAnimator.ofFloat(sendBackView, StringDecoder.decode("sca\$leX"), 1.0f, 1.07f)
                        val sendBackAnim2 =
                            ObjectAnimator.ofFloat(sendBackView, StringDecoder.decode("sca\$leY"), 1.0f, 1.26f)
                        set.playTogether(
                            HeartAnimations.createAlphaAnimator(sendBackView, 1.0f, 0.6f, 1000L),
                            sendBackAnim,
                            sendBackAnim2
                        )
                        set.interpolator = LinearInterpolator()
                        set.duration = 1000L
                        set.start()
                    }
                    val sendView = root.findViewById<TextView>(R.id.tvSend)
                    val sendSuccess = root.findViewById<View>(R.id.tvSendSuccess)
                    // The send button gets the animator set, the views and the dialog, since it is
                    // the only control that closes this non-cancelable dialog.
                    sendView?.setOnClickListener(
                        GreetingClickListener(sendSuccess, greetingData, sendView, root, set, sendBackView, dialog)
                    )
                }

                // The event carries the three user ids joined by commas, for example 11,22,33.
                val event = EventLogger(StringDecoder.decode("gre\$et_%sho&w"))
                event.putParam(
                    StringDecoder.decode("CON\$TEN%T"),
                    "${greetingData.users!![0].uid},${greetingData.users!![1].uid},${greetingData.users!![2].uid}"
                )
                EventReporter.report(event)
                if (!ActivityUtils.isActivityFinished(fa)) {
                    dialog.show()
                    UserTypeReporter.report(16)
                    // An Android Dialog keeps a single dismiss listener, so the listener set
                    // further down replaces this one.
                    dialog.setOnDismissListener {
                        set.cancel()
                        job?.cancel()
                    }
                    job = fa.lifecycleScope.launch {
                        // Restarts the set every second from its first frame.
                        while (isActive) {
                            delay(1000L)
                            set.cancel()
                            set.start()
                        }
                    }
                } else {
                    // A finished activity gets no dialog, and the step answers false at once.
                    cont.resume(false)
                }
                EventBus.post(EventStateMarker())
                val resumeListener = DialogDismissResumeListener(cont)
                // Stops the pulse and its restart loop before resuming the queue, so no animation
                // outlives the dialog.
                dialog.setOnDismissListener {
                    set.cancel()
                    job?.cancel()
                    resumeListener.onDismiss(it)
                }
            } else {
                cont.resume(false)
            }
        }
    }

    /**
     * Runs only when camera permission is missing, at least 24 hours have passed since the last
     * showing (or it has never been shown), and the feature flag allows it. Example: last shown at
     * T, so T+23h returns false and T+25h continues.
     */
    private suspend fun showCameraPermissionRetrieve(): Boolean {
        val a = activity ?: return false
        if (PermissionChecker.hasPermissions(a, StringDecoder.decode("and\$roi%d.p&erm'iss(ion).CA*MER+A"))) {
            return false
        }
        // Shown again only after 24 hours have passed
        val lastShowTime = UserConfigFileSource.INSTANCE.getLong(
            StringDecoder.decode("sho\$w_c%_p_&r_t'ime(_mi)lli*s"),
            0L
        )
        if (lastShowTime == 0L) {
            AppLogger.d(
                StringDecoder.decode("Cam\$era%Per&mis'sio(nRe)tri*eve"),
                StringDecoder.decode("che\$ck %tru&e w'ith( fi)rst* ti+me")
            )
        } else if (System.currentTimeMillis() - lastShowTime < 86400000L) {
            return false
        }
        // Suspends until the flag value is available, so this step may wait before any dialog
        // appears.
        val cameraTest = FeatureFlags.awaitValue()
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("cam\$era%AbT&est' ") + cameraTest
        )
        if (!cameraTest) return false

        return suspendCancellableCoroutine {
            val openApp = StringDecoder.decode("ope\$n_a%pp")
            // The close button and a cancel both go through this action, which receives the queue
            // and the continuation.
            val callback = CameraRetrieveCloseAction(this, it)
            val dialogView = a.inflater().inflate(R.layout.dialog_camera_permission_retrieve, null, false)
            val dialog = DialogUtils.createCenterDialog(
                a, dialogView, false, false, false, false, true, false, 0f, 444
            )
            val ivClose = dialogView.findViewById<View>(R.id.ivClose)
            ivClose?.setOnClickListener(CloseClickListener(ivClose, dialog, callback))
            val btTurnOn = dialogView.findViewById<View>(R.id.btTurnOn)
            btTurnOn?.setOnClickListener(CameraPermissionClickListener(btTurnOn, dialog, openApp, a, dialogView))
            dialog.setOnCancelListener(PermissionCancelListener(callback))
            dialog.show()
            // The show time is written only once the dialog is actually shown, and it starts the
            // 24-hour wait.
            UserConfigFileSource.INSTANCE.putValue(
                System.currentTimeMillis(),
                StringDecoder.decode("sho\$w_c%_p_&r_t'ime(_mi)lli*s")
            )
            val action = StringDecoder.decode("sho\$w")
            val event = EventLogger(StringDecoder.decode("per\$mis%sio&n_r'equ(est)_po*pup"))
            event.putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
            EventReporter.report(event)
            // Stored on the queue after setup, replacing any continuation left by the start-up
            // step.
            permissionContinuation = it
        }
    }

    /**
     * Shows the overlay permission dialog unless the constructor check says it is not needed, the
     * user is a party anchor, there is no activity, or an overlay dialog from this queue is still
     * showing. It resumes with true when the overlay dialog is dismissed.
     */
    suspend fun showOverlayPermissionDialog(): Boolean {
        if (overlayPermissionCheck()) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("Not\$ sh%owi&ng 'ove(rla)y p*erm+iss,ion- di.alo/g i0n v1ide2o u3plo4ad 5ver6.")
            )
            return false
        }
        val currentUserInfo = AccountRepository.getCurrentUserInfo()
        if (currentUserInfo != null && currentUserInfo.isPartyAnchor) {
            AppLogger.d(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("Not\$ sh%owi&ng 'ove(rla)y p*erm+iss,ion- di.alo/g f0or 1par2ty 3anc4hor5.")
            )
            return false
        }
        return suspendCoroutine {
            val currentActivity = activity
            if (currentActivity != null && OverlayPromptCheck.needsOverlayPermission()) {
                // Reads the previous holder, so an overlay dialog still on screen keeps a second
                // one from opening.
                val shownDialog = overlayHolder?.dialog
                if (shownDialog != null && shownDialog.isShowing) {
                    it.resume(false)
                } else {
                    // The show time is stored before the activity check, so it is written even
                    // when the dialog ends up not shown.
                    AppPreferences.prefs.putLong(
                        System.currentTimeMillis(),
                        StringDecoder.decode("ove\$rla%y_t&ime")
                    )
                    // A fresh holder replaces the old one, and the dismiss listener attached
                    // further down clears it again.
                    val holder = DialogUiState()
                    overlayHolder = holder
                    val holderDialog = holder.dialog
                    if (holderDialog == null || !holderDialog.isShowing) {
                        if (ActivityUtils.isActivityInvalid(currentActivity)) {
                            AppLogger.d(
                                StringDecoder.decode("Ove\$rla%yDi&alo'g"),
                                StringDecoder.decode("sho\$wOv%erl&ayD'ial(og )con*tex+t i,lle-gal..")
                            )
                            it.resume(false)
                        } else {
                            AppLogger.d(
                                StringDecoder.decode("Ove\$rla%yDi&alo'g"),
                                StringDecoder.decode("sho\$wOv%erl&ayD'ial(og")
                            )
                            val binding = DataBindingUtil.inflate<DialogOverlayBinding>(
                                currentActivity.inflater(), R.layout.dialog_overlay, null, false
                            )
                            holder.binding = binding
                            if (binding != null) {
                                holder.dialog = DialogUtils.createCenterDialog(currentActivity, binding.root)
                                binding.btnAllow.setOnClickListener(
                                    PermissionDialogClickListener(0, currentActivity, holder)
                                )
                                holder.dialog?.setOnDismissListener(OverlayDialogDismissListener(holder, 0))
                                holder.refresh()
                                binding.btnGuide.setOnClickListener(ActionClickListener2(2, holder, currentActivity))
                                binding.btnClose.setOnClickListener(DialogDismissClickRouter(holder, 3))
                                holder.dialog?.show()
                                // The event records the overlay permission state, the background
                                // permission state, and whether the overlay permission is no
                                // longer needed, each converted to a string.
                                val overlayPermission = ChatHelper.checkOverlayPermission().toString()
                                val backgroundState = BackgroundPermission.getBackgroundPermissionState().toString()
                                val overlayNotNeeded = (!OverlayPermissionChecker.needsOverlayPermission()).toString()
                                val event = EventLogger(StringDecoder.decode("per\$mis%sio&n_t'urn(on_)sho*w"))
                                event.putParam(StringDecoder.decode("loc\$k"), overlayPermission)
                                event.putParam(StringDecoder.decode("bac\$kgr%oun&d"), backgroundState)
                                event.putParam(StringDecoder.decode("win\$dow"), overlayNotNeeded)
                                EventReporter.report(event)
                            }
                        }
                    }
                    UserTypeReporter.report(19)
                    // Attached in every path of this branch. OverlayDismissListener resumes the
                    // wait with true and drops overlayHolder.
                    overlayHolder?.dismissListener = OverlayDismissListener(this, it)
                }
            } else {
                it.resume(false)
            }
        }
    }

    /**
     * Shows the free card dialog and suspends until it is cancelled or dismissed. It returns false
     * when the activity is invalid.
     */
    suspend fun showReceiveFakeVideoFreeCard(
        targetActivity: FragmentActivity,
        amount: Int,
        title: String?,
        content: String?,
    ): Boolean {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("sho\$wRe%cei&veF'ake(Vid)eoF*ree+Car,dDi-alo.g s/tar0t")
        )
        val shown = suspendCancellableCoroutine<Boolean> {
            val action = InitAction
            val callback = ActiveResumeAction(it)
            var dialog: LtrDialog? = null
            if (!ActivityUtils.isActivityInvalid(targetActivity)) {
                val dialogBinding = DataBindingUtil.inflate<DialogReceiveFreeCardBinding>(
                    targetActivity.inflater(), R.layout.dialog_receive_free_card, null, false
                )
                dialog = DialogUtils.createCenterDialog(targetActivity, dialogBinding.root)
                // Without custom text, the content is the resource string filled with the amount,
                // for example 5 becomes "5", and the title falls back to its own resource.
                dialogBinding.contentText.text = content
                    ?: targetActivity.getString(R.string.dialog_receive_free_card_content, amount.toString())
                dialogBinding.titleText.text = title
                    ?: targetActivity.getString(R.string.dialog_receive_free_card_title)
                val contentContainer = dialogBinding.contentContainer
                contentContainer.setOnClickListener(
                    VideoCallClickListener(contentContainer, dialog, action)
                )
                dialog.show()
                val isOpen = StringDecoder.decode("sho\$w")
                val event = EventLogger(StringDecoder.decode("fre\$e_c%all&_fa'ke_(vid)eo"))
                event.putParam(StringDecoder.decode("eve\$nt_%act&ion"), isOpen)
                EventReporter.report(event)
                // Cancel and dismiss share one callback that wraps the continuation, so either
                // close ends the wait.
                dialog.setOnCancelListener(CancelListener(callback))
                dialog.setOnDismissListener(CleanupOnDismissListener(callback, 1))
            }
            if (dialog == null) {
                it.resume(false)
            }
        }
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("sho\$wRe%cei&veF'ake(Vid)eoF*ree+Car,dDi-alo.g e/nd")
        )
        return shown
    }

    /**
     * While call permissions are missing, it shows the settings dialog with this queue's request
     * code and waits. Otherwise it dismisses any earlier settings dialog and returns false.
     */
    private suspend fun launchStartUp(): Boolean = suspendCancellableCoroutine {
        val currentActivity = activity
        if (currentActivity != null && !PermissionDialogs.hasCallPermissions()) {
            // Stored so that code holding the queue can resume the start-up wait.
            permissionContinuation = it
            startUpDialog = PermissionDialogs.showSettingsDialog(
                RC_ACCEPT_VOICE_CALL_SETTINGS,
                currentActivity,
                StringDecoder.decode("ope\$n_a%pp")
            )
            UserTypeReporter.report(20)
            // A cancel resumes through CancelResumeListener. A dismiss goes to
            // DismissClearListener, which receives only the queue and not the continuation.
            startUpDialog?.setOnCancelListener(CancelResumeListener(this, it))
            startUpDialog?.setOnDismissListener(DismissClearListener(this))
            PermissionClickHelper.sendShow(StringDecoder.decode("Sta\$rtU%p"))
        } else {
            if (PermissionDialogs.hasCallPermissions()) {
                startUpDialog?.dismiss()
            }
            // The isActive check guards against resuming a continuation that was already cancelled
            // with the queue job.
            if (it.isActive) {
                it.resume(false)
            }
        }
    }

    /**
     * Reacts only to the settings request code. When the settings guide is still required, it
     * restarts the start-up step in its own lifecycle coroutine, outside the queue job, so its
     * result is not awaited by the queue.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (RC_ACCEPT_VOICE_CALL_SETTINGS == requestCode) {
            AppLogger.i(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("onP\$erm%iss&ion'sDe(nie)d:") + requestCode +
                    StringDecoder.decode(", p\$erm%s:") + perms
            )
            PermissionClickHelper.sendResult(StringDecoder.decode("Sta\$rtU%p"), StringDecoder.decode("Den\$ied"))
            if (PermissionDialogs.isSettingsGuideRequired()) {
                val owner = activity
                if (owner != null) {
                    owner.lifecycleScope.launch {
                        launchStartUp()
                    }
                }
            }
        }
    }

    /**
     * For the settings request code this only logs and reports the grant; nothing here resumes a
     * waiting step.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        if (RC_ACCEPT_VOICE_CALL_SETTINGS == requestCode) {
            AppLogger.i(
                StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
                StringDecoder.decode("onP\$erm%iss&ion'sDe(nie)d:") + requestCode +
                    StringDecoder.decode(", p\$erm%s:") + perms
            )
            PermissionClickHelper.sendResult(StringDecoder.decode("Sta\$rtU%p"), StringDecoder.decode("Gra\$nte%d"))
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("onR\$ati%ona&leA'cce(pte)d:") + requestCode
        )
    }

    override fun onRationaleDenied(requestCode: Int) {
        AppLogger.d(
            StringDecoder.decode("Gui\$deD%ial&ogQ'ueu(e"),
            StringDecoder.decode("onR\$ati%ona&leD'eni(ed:") + requestCode
        )
    }

    companion object {
        /**
         * The same code is passed to showSettingsDialog and checked in the permission callbacks,
         * so the two must stay equal.
         */
        private const val RC_ACCEPT_VOICE_CALL_SETTINGS = 1365

        /*
         * The queue's steps in the static form (queue first, the caller's continuation last) its
         * Java continuations and wait job call (app.dialog): each runs the queue's own step in that
         * continuation. A recommendation step given no item shows nothing and answers false.
         */
        @JvmStatic
        fun showRecallRecommendLive(queue: GuideDialogQueue, request: RecommendItem.LiveRecommend?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { request != null && queue.showRecallRecommendLive(request) }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED while the step waits on
         * its dialog. Otherwise it returns the step's Boolean directly to the Java caller.
         */
        @JvmStatic
        fun showCameraPermissionRetrieve(queue: GuideDialogQueue, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { queue.showCameraPermissionRetrieve() }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun showTransferBeansToGems(queue: GuideDialogQueue, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { queue.showTransferBeansToGems() }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun showRecommendGameDialog(queue: GuideDialogQueue, request: RecommendItem.GameRecommend?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { request != null && queue.showRecommendGameDialog(request) }.startCoroutineUninterceptedOrReturn(continuation)

        /** The recommend-game step under the name its resume frame (AnchorDialogResumeCoroutine) re-enters it by. */
        @JvmStatic
        @JvmName("access\$showRecommendGameDialog")
        fun accessShowRecommendGameDialog(queue: GuideDialogQueue, request: RecommendItem.GameRecommend?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            showRecommendGameDialog(queue, request, continuation)

        @JvmStatic
        fun showUserGreetingDialog(queue: GuideDialogQueue, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { queue.showUserGreetingDialog() }.startCoroutineUninterceptedOrReturn(continuation)

        /** The start-up permission step (launchStartUp), under the name the wait job calls it by. */
        @JvmStatic
        fun requestStartUpPermission(queue: GuideDialogQueue, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { queue.launchStartUp() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
