/*
 * A centered, dimmed dialog that asks the user to share a live room with its members. initViews
 * gets the Countdown view model from the activity's store and binds the buttons. setupListeners
 * relies on those lateinit fields, so it must run afterwards. Cancel dismisses the dialog. Confirm
 * builds a shareLiveToRoomMembers request for the target id from the arguments and runs it in the
 * view model's scope. A success shows a toast and closes the dialog.
 */
package roomdialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.liveroom.Countdown
import app.liveroom.ShareRoomMemberLogger
import app.network.ServiceCache
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.ToastUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import request.RequestRunner
import kotlinx.coroutines.CoroutineStart as SchedulerType

class SuperWinInviteDialog : BaseDialogFragment() {
    lateinit var viewModel: Countdown
    lateinit var cancelButton: TextView
    lateinit var confirmButton: TextView
    lateinit var rewardGemBoxBg: View

    /**
     * Read once, on first use. It falls back to the decoded default when there are no arguments or
     * the key is missing.
     */
    private val targetId by lazy {
        arguments?.getString(AppUtils.decode("key\$_li%ve_&id")) ?: AppUtils.decode("")
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_super_win_invite
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun setupListeners() {
        cancelButton.setThrottledClickListener { dismiss() }
        // Each accepted tap builds and starts a new share request. The throttled listener limits
        // how quickly repeated taps get through.
        confirmButton.setThrottledClickListener {
            val request = oq.bz(
                ServiceCache.create(LiveApiService::class.java, true, true)
                    .shareLiveToRoomMembers(targetId, AppUtils.decode("sup\$er_%win"))
            )
            // Failures are only passed to ShareRoomMemberLogger. The dialog stays open so the user
            // can retry or cancel.
            request.onError.observe(null, ShareRoomMemberLogger)
            // Launched in the activity-scoped view model's scope rather than a scope owned by this
            // dialog.
            request.launchIn(viewModel.viewModelScope, SchedulerType.DEFAULT)
            // Bound to the dialog as lifecycle owner. The toast and the dismissal happen only on
            // success.
            request.onSuccess.observe(this) {
                ToastUtils.showShort(R.string.common_success)
                dismiss()
            }
            RequestRunner.start(request)
        }
    }

    override fun initViews() {
        val viewModelStore = requireActivity().viewModelStore
        val factory: ViewModelProvider.Factory = requireActivity().defaultViewModelProviderFactory
        val viewModelProvider =
            ViewModelProvider(viewModelStore, factory, requireActivity().defaultViewModelCreationExtras)

        viewModel = viewModelProvider[Countdown::class]

        rootView?.apply {
            cancelButton = findViewById(R.id.super_cancel)
            confirmButton = findViewById(R.id.super_confirm)
            rewardGemBoxBg = findViewById(R.id.reward_gem_box_bg)
            findViewById<TextView>(R.id.super_title1)
            findViewById<TextView>(R.id.super_title2)
            findViewById<TextView>(R.id.super_title3)
            findViewById<ImageView>(R.id.reward_gem_box_img)
        }
    }

    override fun onViewReady() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
