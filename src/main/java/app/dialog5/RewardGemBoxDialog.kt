/*
 * Shows a centered gem-box reward dialog whose image and progress bar follow the view model's
 * current round, and claims the reward once the box reaches the finished status 2. onViewReady
 * copies the round and status into giftBoxLive and resultBoxLive, then observes the countdown,
 * progress and finished signals. The countdown result and the finished signal both lead into
 * claimIfReady, which sends the claim request at most once per dialog instance, guarded by the
 * claimed flag. Room type, room and game ids and the source key come lazily from the fragment
 * arguments and are attached to the analytics events. The play button and a tap on the background
 * both dismiss the dialog, and each dismissal reports fromKey to onCloseListener.
 */
package app.dialog5

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account3.AccountJobs as BalanceRepository
import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import app.analytics4.RoomTracker
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.diagnostics.dpToPxFloat
import app.error2.ListHolder
import analytics.params.EventParams
import app.live.api.LiveApiService
import app.live.model2.RoundStatus
import app.liveroom.CountdownViewModel
import app.liveroom.GemBoxLogger
import app.liveroom.MicStateUpdateCallback
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import analytics.sender.EventSender
import app.state3.IntegerHolder
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.RoundCornerProgressBar
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RewardGemBoxDialog : BaseDialogFragment() {

    companion object {
        /**
         * Fallback text for the gem count when the round carries no reward, so a missing reward is
         * reported as "0".
         */
        const val ZERO = 0
    }

    /**
     * Reports a play-button click with the given label and value. A missing reward is sent as "0",
     * while a missing box type or round id becomes the text "null", because toString is called on
     * the nullable value.
     */
    fun trackClick(
        rewardGemBoxLastStatus: RoundStatus?,
        playBtnKey: String,
        playBtnValue: String
    ) {
        val clickStr = StringDecoder.decode("cli\$ck")

        val clickReward = (rewardGemBoxLastStatus?.reward?.reward ?: 0).toString()
        val clickBoxType = rewardGemBoxLastStatus?.reward?.boxType.toString()

        val roomType = this.roomType.toString()
        val roomId = keyId
        // Stay time is sampled at the moment of the click, not when the dialog opened.
        val watchTime = RoomTracker.getRoomStayTime().toString()
        val gameId = roomGameId
        val taskTime = rewardGemBoxLastStatus?.reward?.roundId.toString()
        AnalyticsReporter.reportTreasureReward(
            clickStr,
            playBtnKey,
            playBtnValue,
            clickReward,
            clickBoxType,
            roomType,
            roomId,
            gameId,
            watchTime,
            taskTime,
            fromKey
        )
    }

    // View references
    lateinit var rootLayout: FrameLayout
    /**
     * These fields are bound in initViews, and reading any of them before that runs throws,
     * because they are lateinit.
     */
    lateinit var rootCard: ConstraintLayout
    lateinit var gemBoxImage: ImageView
    lateinit var gemProgressBar: RoundCornerProgressBar
    lateinit var playBtn: LinearLayout
    lateinit var gemBoxBg: View

    override fun getDimAmount(): Float = 0.7f

    /**
     * 350 dp is converted to pixels for the current screen density and truncated to an int.
     */
    override fun getHeight(): Int = dpToPxFloat(350).toInt()

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_room_reward_gem_box

    /**
     * Called from onDismiss with fromKey whenever the dialog is dismissed, whichever path
     * dismissed it.
     */
    var onCloseListener: ((String) -> Unit)? = null

    override fun initViews() {
        rootView?.let { view ->
            playBtn = view.findViewById<LinearLayout>(R.id.play_btn)
            rootLayout = view.findViewById<FrameLayout>(R.id.rootLayout)
            rootCard = view.findViewById<ConstraintLayout>(R.id.rootCard)
            gemProgressBar = view.findViewById<RoundCornerProgressBar>(R.id.progress_gem_box)
            gemBoxImage = view.findViewById<ImageView>(R.id.reward_gem_box_img)
            gemBoxBg = view.findViewById<View>(R.id.reward_gem_box_bg)
            val gemCount = view.findViewById<LinearLayout?>(R.id.reward_gem_count)
            val lottieMusic = view.findViewById<LottieAnimationView?>(R.id.lottieMusicSide)
        }
        // Dismisses at once if the hosting activity is already destroyed, before any data is set
        // up.
        if (ActivityUtils.isDestroyed(activity)) {
            dismiss()
        }
    }

    override fun setupData() {
        // Setup play button click listener
        ClickUtils.setThrottledClickListener(playBtn) {
            // The round is read from giftBoxLive, which onViewReady fills, and is handed to the
            // view model before the dialog closes.
            val lastStatus = giftBoxLive.value
            viewModel.playClickedRound.value = lastStatus
            // Status 2 sends the first label and value pair; any other status, including null,
            // sends the other pair.
            if (viewModel.status.value == 2) {
                trackClick(lastStatus, StringDecoder.decode("pla\$y_t%oge&the'r"), StringDecoder.decode("1"))
            } else {
                trackClick(lastStatus, StringDecoder.decode("pla\$y_g%ame"), StringDecoder.decode("0"))
            }
            // Dismissing after tracking means onCloseListener fires only after the click has been
            // reported.
            dismiss()
        }

        // Setup background click to dismiss
        ClickUtils.setThrottledClickListener(rootLayout) {
            // A tap on the dimmed area outside the card closes the dialog.
            dismiss()
        }

        // Setup card click to prevent dismiss
        ClickUtils.setThrottledClickListener(rootCard) {
            // Do nothing - prevent click from propagating to background
        }
    }

    override fun onViewReady() {
        // Returning here skips every observer below, so no claim is made while the activity is
        // destroyed.
        if (ActivityUtils.isDestroyed(activity)) {
            return
        }

        // The image, countdown and show-report work runs only when the view model already holds a
        // round; the progress and finished observers below are registered either way.
        val lastStatus = viewModel.roundLiveData.value
        if (lastStatus != null) {
            giftBoxLive.value = lastStatus
            resultBoxLive.value = viewModel.status.value
            // Open rounds use the big progress bar and box art, others use the small ones, and
            // within each case roundState 2 shows the opened box. For example, an open round with
            // roundState 1 gets bg_big_progress_bar and icon_big_gem_box.
            if (lastStatus.isRoundOpen()) {
                gemProgressBar.progressDrawable =
                    ResourceUtils.getDrawableById(R.drawable.bg_big_progress_bar)
                if (lastStatus.roundState == 2) {
                    gemBoxImage.setImageResource(R.mipmap.icon_big_gem_box_open)
                } else {
                    gemBoxImage.setImageResource(R.mipmap.icon_big_gem_box)
                }
            } else {
                gemProgressBar.progressDrawable =
                    ResourceUtils.getDrawableById(R.drawable.bg_small_progress_bar)
                if (lastStatus.roundState == 2) {
                    gemBoxImage.setImageResource(R.mipmap.icon_small_gem_box_open)
                } else {
                    gemBoxImage.setImageResource(R.mipmap.icon_small_gem_box)
                }
            }

            // A countdown holder makes claimIfReady run each time its result is posted. A null
            // holder means there is no countdown, so the claim is tried at once, and it only goes
            // through if the status was already 2.
            val countTime = viewModel.scheduleGiftBox()
            if (countTime != null) {
                countTime.onResult.observe(this) {
                    claimIfReady()
                }
            } else {
                claimIfReady()
            }

            val giftBoxStatus = viewModel.status.value
            val isFinished = giftBoxStatus == 2
            val isOpenTreasureKey = StringDecoder.decode("sho\$w")
            // The finished check comes first, so a finished round always reports the first label,
            // even when it is not open; an unfinished round that is not open gets the fallback
            // label.
            val pageNameKey = when {
                isFinished -> StringDecoder.decode("pla\$y_t%oge&the'r")
                lastStatus.isRoundOpen() -> StringDecoder.decode("pla\$y_g%ame")
                else -> StringDecoder.decode("")
            }
            val roundStatusValue = if (isFinished) StringDecoder.decode("1") else StringDecoder.decode("0")
            // A missing reward is reported as "0", while a missing box type or round id becomes
            // "null".
            val getGemContent = lastStatus.reward?.reward?.toString() ?: ZERO.toString()
            val roundResult = lastStatus.reward?.boxType.toString()
            val roomType = this.roomType.toString()
            val roomId = keyId
            val gameId = roomGameId
            val watchTime = RoomTracker.getRoomStayTime().toString()
            val taskId = lastStatus.reward?.roundId.toString()
            AnalyticsReporter.reportTreasureReward(
                isOpenTreasureKey,
                pageNameKey,
                roundStatusValue,
                getGemContent,
                roundResult,
                roomType,
                roomId,
                gameId,
                watchTime,
                taskId,
                fromKey
            )
        }

        // Progress updates are drawn even when no round was present at startup.
        viewModel.progressPercent.observeSafely(this@RewardGemBoxDialog) { progress ->
            gemProgressBar.setProgress(progress)
        }

        // When the countdown finishes and nothing has been claimed yet, the code swaps in the open
        // art for the round size, marks the result as 2 and claims. If no round is present, the
        // signal is ignored.
        viewModel.finished.observeSafely(this@RewardGemBoxDialog) {
            val rewardGemBoxStatus = viewModel.roundLiveData.value ?: return@observeSafely
            if (!claimed) {
                val openImages = if (rewardGemBoxStatus.isRoundOpen()) {
                    R.mipmap.icon_big_gem_box_open
                } else {
                    R.mipmap.icon_small_gem_box_open
                }
                gemBoxImage.setImageResource(openImages)
                resultBoxLive.value = 2
                claimIfReady()
            }
        }

        // Only dialogs opened from "active" record the open time, under a key chosen by room type
        // 2 or 1. Any other room type, including the -1 default, stores nothing.
        if (fromKey == "active") {
            if (roomType == 2) {
                val key = StringDecoder.decode("par\$ty_%roo&m_g'em_(box)_op*en_+tim,e")
                MmkvStore.put(System.currentTimeMillis(), key)
            } else if (roomType == 1) {
                val key = StringDecoder.decode("gam\$e_r%oom&_ge'm_b(ox_)ope*n_t+ime")
                MmkvStore.put(System.currentTimeMillis(), key)
            }
        }
    }

    /**
     * Set by claimIfReady before the request is sent, so every later call sends nothing, even
     * after a failed request.
     */
    var claimed: Boolean = false

    /**
     * Read once from the arguments. The value is -1 when there are no arguments at all, while a
     * Bundle without the key yields 0 from getInt.
     */
    val roomType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("roo\$m_t%ype")) ?: -1
    }

    /**
     * viewModels() scopes this view model to this fragment.
     */
    val viewModel: CountdownViewModel by viewModels()
    val keyId: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    val roomGameId: String by lazy {
        arguments?.getString(StringDecoder.decode("roo\$m_g%ame&_id")) ?: StringDecoder.decode("")
    }
    val fromKey: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_fr%om")) ?: StringDecoder.decode("")
    }

    val giftBoxLive: ListHolder<RoundStatus> = ListHolder(0)
    /**
     * Starts as null, so claimIfReady does nothing until onViewReady or the finished observer sets
     * it to 2.
     */
    val resultBoxLive: IntegerHolder = IntegerHolder(null)

    /**
     * Sends the claim request only when nothing has been claimed yet and the result status is 2.
     * Otherwise it returns without effect, so it can be called freely from the countdown and
     * finished paths.
     */
    fun claimIfReady() {
        if (claimed) return
        // Claim the reward only once, after the box has been opened.
        if (resultBoxLive.value == 2) {
            claimed = true
            // The round id comes from the view model's current round, or 0 when there is none.
            val result = oq.bz(
                ServiceCache.create(LiveApiService::class.java, true, true).claimGemBoxReward(
                    keyId,
                    viewModel.roundLiveData.value?.reward?.roundId ?: 0
                )
            )
            // These two observers are registered without a lifecycle owner, before the request
            // starts in the view model's scope; the observers bound to this dialog are added
            // afterwards.
            result.onSuccess.observe(null, MicStateUpdateCallback(viewModel))
            result.onFailure.observe(null, GemBoxLogger)
            result.subscribe(
                viewModel.viewModelScope,
                CoroutineStart.DEFAULT,
            )
            result.onSuccess.observe(this@RewardGemBoxDialog) {
                // A null success value skips the balance refresh and all reporting.
                if (it != null) {
                    // Restart the balance refresh job.
                    BalanceRepository.sharedInstance?.cancel(null)
                    // The shared refresh job is replaced, not stacked. The previous job is
                    // cancelled and a new one is launched in GlobalScope, so the refresh does not
                    // end when the dialog goes away.
                    BalanceRepository.sharedInstance = GlobalScope.launch {
                        BalanceRepository.refreshBalance()
                    }
                    val lastStatus = giftBoxLive.value
                    trackRewardEvent(StringDecoder.decode("suc\$ces%s"), lastStatus)
                    // The extra done event is sent only when the result's countTime flag is false.
                    // Both roomId and liverId carry keyId.
                    if (!it.countTime) {
                        val roomId = keyId
                        val roomType = this.roomType.toString()
                        val taskTime = lastStatus?.reward?.roundId.toString()
                        val watchTime = RoomTracker.getRoomStayTime().toString()
                        val liverId = keyId
                        val gameId = roomGameId
                        val event = EventLogger(StringDecoder.decode("liv\$e_t%rea&sur'e_r(ewa)rd_*don+e"))
                        EventParams.putTwoTranslated(
                            "roo\$m_i%d",
                            event,
                            roomId,
                            "roo\$m_t%ype",
                            roomType,
                        )
                        EventParams.putTwoTranslated(
                            "tas\$k_t%ime",
                            event,
                            taskTime,
                            "wat\$ch_%tim&e",
                            watchTime,
                        )
                        EventParams.putTwoTranslated(
                            "liv\$e_i%d",
                            event,
                            liverId,
                            "roo\$m_g%ame&_id",
                            gameId
                        )
                        EventSender.send(event, false, 3)
                    }
                }
            }
            result.onFailure.observe(this@RewardGemBoxDialog) {
                // Failure is reported with whatever round giftBoxLive holds at that moment, which
                // may be null.
                trackRewardEvent(StringDecoder.decode("fai\$l"), giftBoxLive.value)
            }
            LoadingDialogHelper.resetDialogState(result)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling on every dismissal and passes the source key read
        // from the arguments.
        onCloseListener?.invoke(fromKey)
    }

    /**
     * Builds one reward event from four label pairs, eight parameters in all, and sends it. A
     * missing reward becomes "0", while a null round turns the box type and task id into the text
     * "null".
     */
    fun trackRewardEvent(
        eventResult: String,
        rewardGemBoxLastStatus: RoundStatus?
    ) {
        val eventGetGemContent =
            rewardGemBoxLastStatus?.reward?.reward?.toString() ?: ZERO.toString()
        val eventRoomType = roomType.toString()
        val eventBoxType = rewardGemBoxLastStatus?.reward?.boxType.toString()
        val eventGameId = roomGameId
        val eventTaskId = rewardGemBoxLastStatus?.reward?.roundId.toString()
        val eventFrom = fromKey
        val liverId = keyId
        val event = EventLogger(StringDecoder.decode("liv\$e_t%rea&sur'e_r(ewa)rd_*get+_ge,ms"))
        EventParams.putTwoTranslated(
            "res\$ult",
            event,
            eventResult,
            "get\$_ge%ms",
            eventGetGemContent
        )
        EventParams.putTwoTranslated(
            "box\$_ty%pe",
            event,
            eventBoxType,
            "roo\$m_t%ype",
            eventRoomType,
        )
        EventParams.putTwoTranslated(
            "roo\$m_g%ame&_id",
            event,
            eventGameId,
            "tas\$k_t%ime",
            eventTaskId
        )
        EventParams.putTwoTranslated(
            "fro\$m",
            event,
            eventFrom,
            "liv\$e_i%d",
            liverId
        )
        EventSender.send(event, false, 3)
    }
}
