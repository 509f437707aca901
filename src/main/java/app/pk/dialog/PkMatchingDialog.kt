/*
 * Runs a countdown in a bottom, undimmed dialog, starting from the match timeout stored in its
 * arguments. The countdown is held in MatchingCountdownViewModel and driven by CountdownTicker in
 * the view model's scope. initViews starts the countdown unless one is already active or the
 * timeout is 0, dismisses the dialog once finishedFlag emits, and sends a tracking event.
 * setupData wires the cancel and minimize buttons. While registered on the event bus, the dialog
 * also dismisses itself on CodedStatus 4099, or on CallSignalCmdA 69636 after cancelling the
 * countdown. showDialog, also reached through Launcher.show, creates the dialog with its arguments
 * or reshows an existing one.
 */
package app.pk.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.TrackEvent
import app.analytics.sender.EventSender
import app.eventbus.BindEventBus
import app.evromex.CodedStatus
import app.liveroom.CountdownTicker
import app.liveroom.MatchingCountdownViewModel
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PkMatchingDialog : BaseDialogFragment() {
    /**
     * The view model is scoped to this fragment and survives view recreation. A countdown launched
     * in its scope can therefore outlive a rebuilt view, which is why initViews checks for an
     * active job.
     */
    private val viewModel: MatchingCountdownViewModel by viewModels()

    /** [viewModel]'s lazy, as the cancel button's click listener (Java) reads it. */
    @JvmField val viewModelDelegate: Lazy<MatchingCountdownViewModel> = lazy { viewModel }
    /**
     * Read once from the arguments. It falls back to 60 when there are no arguments or the key is
     * missing.
     */
    private val timeoutSeconds: Int by lazy {
        arguments?.getInt(AppUtils.decode("pk_\$mat%ch_&tim'e"), 60) ?: 60
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_dialog_pk_room_matching
    }

    override fun initViews() {
        // Clear the previous value before observing again
        viewModel.finishedFlag.setValue(null)

        // Start the countdown unless it is already running or no time was given
        val value = viewModel
        val seconds = timeoutSeconds
        val countdownJob = value.countdownJob
        // An active job means an earlier countdown is still running, so it is kept rather than
        // restarted. A timeout of 0, as from showDialog(activity, 0), starts no countdown at all.
        if (countdownJob != null && countdownJob.isActive || seconds == 0) {
            AppLogger.d(
                AppUtils.decode("PKR\$oom%Mat&chi'ngD(ial)og"),
                AppUtils.decode("sta\$rtC%oun&tDo'wn (ret)urn")
            )
        } else {
            // Seeds remainingSeconds and passes the starting value (for example 60) through
            // updateCountdown before the ticker coroutine starts.
            value.remainingSeconds = seconds
            value.updateCountdown(seconds)
            // The job is stored so that a later initViews can see it is still active.
            value.countdownJob = value.viewModelScope.launch(block = CountdownTicker(value, null) as suspend CoroutineScope.() -> Unit)
        }

        // Dismiss once the flag emits
        viewModel.finishedFlag.observeSafely(this, PkMatchDismissHandler(this))

        // Track dialog show event
        val type = AppUtils.decode("sho\$w")
        // This event is sent on every initViews, including when an existing countdown is kept.
        val event = TrackEvent(AppUtils.decode("mat\$ch_%pk"))
        event.addParam(AppUtils.decode("typ\$e"), type)
        EventSender.send(event)
    }

    /**
     * Each listener gets both its button view and this dialog. A view that is not found gets no
     * listener.
     */
    override fun setupData() {
        rootView?.findViewById<TextView>(R.id.pkMatchingCancel)
            ?.let { it.setOnClickListener(PkCancelClickListener(it, this)) }
        rootView?.findViewById<TextView>(R.id.pkMatchingMinimize)
            ?.let { it.setOnClickListener(MinimizeClickListener(it, this)) }
    }

    /**
     * Delivered on the main thread, so dismiss runs on the UI thread. Only code 4099 is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(code: CodedStatus) {
        if (code.code == 4099) {
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(status: CallSignalCmdA) {
        // Only code 69636 is handled. The countdown is stopped and a log line written before the
        // dialog dismisses.
        if (status.code == 69636) {
            // Cancel the running countdown
            viewModel.cancelCountdown()
            AppLogger.info(
                AppUtils.decode("PKR\$oom%Mat&chi'ngD(ial)og"),
                AppUtils.decode("EVE\$NT_%ANC&HOR'_PK(_MA)TCH*_RE+SUL,T")
            )
            dismiss()
        }
    }

    /** [showDialog] under the launcher name the PK room controller calls. */
    object Launcher {
        fun show(activity: FragmentActivity?, matchTimeout: Int) = showDialog(activity, matchTimeout)
    }

    companion object {
        /** The match time in seconds when the arguments give none (as timeoutSeconds), as the cancel button's click listener reads it. */
        const val initialTimeout = 60

        /**
         * Does nothing for a null, finishing or destroyed activity. The tag lookup keeps a single
         * instance: an existing dialog is shown again and keeps its earlier timeout, while a new
         * one stores matchTimeout under the argument key that timeoutSeconds reads.
         */
        fun showDialog(activity: FragmentActivity?, matchTimeout: Int) {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                val fragment = fragmentManager.findFragmentByTag(AppUtils.decode("PKR\$oom%Mat&chi'ngD(ial)og"))
                if (fragment != null) {
                    transaction.show(fragment)
                } else {
                    val dialog = PkMatchingDialog()
                    val args = Bundle()
                    args.putInt(AppUtils.decode("pk_\$mat%ch_&tim'e"), matchTimeout)
                    dialog.setArguments(args)
                    transaction.add(dialog, AppUtils.decode("PKR\$oom%Mat&chi'ngD(ial)og"))
                }
                // Commits even if the activity has already saved its state. Such a change can be
                // lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
