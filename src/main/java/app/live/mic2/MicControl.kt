/*
 * Controls the party room's mic icon. bindView shows the icon only while the current user holds a
 * mic slot, and selects it while that user's sound status is not "on". A click posts the icon's
 * selection on the event bus and, when the owner flow is on, starts or cancels a timed job.
 * Main-thread EventBus messages then update the icon's visibility and selection, and cancel the
 * job when the user loses the mic.
 */
package app.live.mic2

import analytics.params.LogHelper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.account3.AccountRepository
import app.camera.impl.ComposeBridge
import app.collect.AppUtils
import app.device2.JsonUtils
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.eventbus.BindEventBus as EventBusSubscriber
import bus.EventPoster
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import app.live.model2.MicUpdate
import app.live2.BaseLiveController
import app.liveroom.QuataTixController
import kotlinx.coroutines.Job as CancellableJob
import app.util3.ClickUtils
import app.util3.observeFlow
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import unnamed.getLifecycleScope

/**
 * Mic control for the party room.
 */
@EventBusSubscriber
class MicControl(mic: View, lifecycleOwner: lO_2) : BaseLiveController(mic, lifecycleOwner) {
    /**
     * Holds the job started by a mic click. onRelease cancels it, and so does each event handler
     * below that hides the icon.
     */
    var pendingJob: CancellableJob? = null
    /**
     * lateinit: assigned in bindView from the activity's ViewModelStore, so it must not be read
     * before bindView runs. Any other lookup of QuataTixController in that store gets the same
     * instance.
     */
    lateinit var micViewModel: QuataTixController

    /**
     * Mic icon; selected while the current user's sound status is not "on"
     */
    var micIcon: ImageView? = null

    override fun bindView(view: View) {
        micViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras,
        )[QuataTixController::class.java]
        micIcon = view.findViewById<ImageView>(R.id.ivRoomMic)

        // me is null when roomInfo has no value yet, and also whenever findMicUser returns null.
        val me = viewModel.roomInfo.value?.let {
            LogHelper.findMicUser(AccountRepository, it, null)
        }
        // A micId of 0 or less counts as not seated, so the icon is hidden.
        if (me != null && me.micId > 0) {
            // Show the mic icon only while the current user is on a mic
            micIcon?.let { setVisible(it, true) }
            micIcon?.let {
                it.isSelected = me.soundStatus != "on"
            }
        } else {
            micIcon?.let { setVisible(it, false) }
        }

        micIcon?.let {
            // Posts the current mic state, then starts or cancels the pending job
            ClickUtils.setThrottledClickListener(
                it,
                object : Function1<View, Unit> {
                    override fun invoke(view: View) {
                        if (micIcon != null) {
                            // Captured once, so the value posted and the value that decides
                            // whether to start or cancel the job are both the selection at click
                            // time.
                            val selected = micIcon!!.isSelected
                            EventPoster.post(LambdaWrapper(77839, selected))
                            if (viewModel.getOwnerFlowEnabled()) {
                                if (selected.not() && AppUtils.isInterviewMode()) {
                                    // data is the string returned for this key from MmkvStore. It
                                    // is parsed below as a JSON array of integers.
                                    val data = ComposeBridge.buildTag(
                                        "anc\$hor%_mi&c_o'ff_(dur)ati*on",
                                        MmkvStore,
                                    )
                                    // A null, empty or unparsable value becomes an empty list. For
                                    // example, "[30,60,120]" gives [30, 60, 120], while "abc" is
                                    // caught and gives [].
                                    val flowValue: List<Int> = try {
                                        if (data == null || data.length == 0)
                                            emptyList()
                                        else
                                            JsonUtils.fromJsonArray(Int::class.java, data)
                                    } catch (_: Exception) {
                                        emptyList()
                                    }

                                    // An empty list has no maximum, so the click ends here without
                                    // starting a job. Otherwise the largest entry (120 for [30,
                                    // 60, 120]) is passed to observeFlow, and the whole list goes
                                    // to MicOffKickHandler.
                                    val maxDuration = flowValue.maxOrNull() ?: return
                                    pendingJob =
                                        observeFlow(
                                            maxDuration,
                                            owner.getLifecycleScope(),
                                            MicOffKickHandler(flowValue, maxDuration, this@MicControl),
                                        )
                                } else {
                                    // Any other click while the owner flow is enabled cancels a
                                    // running job. When getOwnerFlowEnabled() is false, the job is
                                    // left as it is.
                                    pendingJob?.cancel(null)
                                }
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Cancels the job so it does not keep running in the owner's lifecycle scope after release.
     */
    override fun onRelease() {
        pendingJob?.cancel(null)
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(message: LambdaWrapper) {
        val payload = message.payload
        // Codes not listed here fall through to the else branch and are ignored.
        when (message.code) {
            77825 -> micIcon?.let { setVisible(it, true) }

            77826 -> {
                micIcon?.let { setVisible(it, false) }
                pendingJob?.cancel(null)
            }
            // For a MicUpdate payload, any change type other than "on", including a missing one
            // mapped to "", selects the icon. A Boolean payload is applied as the selection
            // directly.
            77828 -> {
                if (payload is MicUpdate) {
                    micIcon?.let {
                        val changeType = payload.changeEvent?.changeType ?: ""
                        it.isSelected = changeType != "on"
                    }
                } else if (payload is Boolean) {
                    micIcon?.let { it.isSelected = payload }
                }
            }

            77830 -> {
                if (payload is MicUpdate) {
                    // Acts only when the change belongs to the current account. Changes for other
                    // users leave the icon alone.
                    if (LogHelper.matchesCurrent(AccountRepository, payload.changeEvent?.changeUid)) {
                        micIcon?.let { setVisible(it, false) }
                        pendingJob?.cancel(null)
                    }
                }
            }
            77835 -> {
                if (payload is MicUpdate) {
                    // Checks whether the current uid is still in the new mic list. If it is
                    // absent, the icon is hidden and the job cancelled; if present, the selection
                    // is refreshed and the icon shown.
                    val currentUser = viewModel.roomInfo.value?.let {
                        it.getMicUserInfo(AccountRepository.uid, payload.micList)
                    }
                    if (currentUser == null) {
                        micIcon?.let { setVisible(it, false) }
                        pendingJob?.cancel(null)
                    } else {
                        // Selected while the sound status is not "on"
                        micIcon?.let {
                            it.isSelected = currentUser.soundStatus != "on"
                        }
                        micIcon?.let { setVisible(it, true) }
                    }
                }
            }
            else -> return
        }
    }
}
