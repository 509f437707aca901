/*
 * Shows a bottom panel with an end icon, an "again" button and a line naming the anchor. initViews
 * reads the shared companion fields pkStatus and pkAnchorName to style the button and colour the
 * name, and for status 5 goes straight into startMatching. startMatching runs a countdown from the
 * seconds held by the activity-scoped PkCountdownViewModel, writes each tick into the button and
 * dismisses when the countdown finishes. The dialog also closes when that view model's endEvent
 * becomes true, or when certain call signals arrive on the event bus. onDismiss cancels the
 * countdown and closes any sub dialog.
 */
package app.pk.dialog

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.diagnostics.dpToPxFloat
import app.eventbus.RegisterEventBus
import app.liveroom.PkCountdownViewModel
import app.pk.message.AnchorPkMatchResultCmd
import app.ui2.BaseDialogFragment
import app.ui2.LtrDialog
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.TimerFlowKt
import chat.beltevik.videocall.R
import kotlinx.coroutines.Job
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder
import unnamed.ChatHelperUtils

@RegisterEventBus
class PkAgainDialog : BaseDialogFragment() {
    /**
     * Shared with the hosting activity, so its seconds and end event are the same values other
     * screens of that activity use.
     */
    private val pkViewModel: PkCountdownViewModel by activityViewModels()

    /**
     * Countdown job created by startMatching; kept so onDismiss can cancel it.
     */
    private var pkRequest: Job? = null
    /**
     * Closed together with this dialog in onDismiss.
     */
    @JvmField var subDialog: LtrDialog? = null
    private var endIcon: ImageView? = null
    private var againText: TextView? = null
    private var contentText : TextView?=null

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return dpToPxFloat(230).toInt()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pk_agin
    }

    override fun onViewReady() {
        // Observed with the fragment as owner; only a true value closes the dialog, and false is
        // ignored.
        pkViewModel.endEvent.observe(this) {
            if (it) dismiss()
        }
    }

    override fun initViews() {
        val view = rootView
        endIcon = view?.findViewById<ImageView>(R.id.ivPkEnd)
        againText = view?.findViewById<TextView>(R.id.tvPkAgain)
        contentText= view?.findViewById<TextView>(R.id.tvPkContent)
        // Status 3 gets the dimmed background and 40% white text, and every other status gets the
        // enabled look. For status 5, startMatching dims the button again right after this.
        if (pkStatus == 3) {
            againText?.setBackgroundResource(R.mipmap.bg_pk_again_normal)
            againText?.setTextColor(ResourceUtils.getColorById(R.color.color_alpha_white_40))
        } else {
            againText?.setBackgroundResource(R.mipmap.bg_pk_again_enable)
            againText?.setTextColor(ResourceUtils.getColorById(R.color.white))
        }
        //设置内容
        val content = String.format(ResourceUtils.getStringById(R.string.text_pk_with_anchor), pkAnchorName)
        val spanBuilder = SpannableStringBuilder(content)
        // Colours the last pkAnchorName.length characters, so the name has to sit at the end of
        // the formatted text. For example, a 20-character text ending in "Ann" colours indices 17
        // to 20.
        spanBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_FFC42A)),spanBuilder.length-pkAnchorName.length,spanBuilder.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentText?.text = spanBuilder
        if (pkStatus == 5) {
            startMatching()
        }
    }

    fun startMatching() {
        // Starts from the view model's current seconds, or from 0 when it has no value yet.
        val startSecond =
            pkViewModel.secondsEvent.value ?: 0
        // 更新 UI
        againText?.setBackgroundResource(R.mipmap.bg_pk_again_normal)
        againText?.setTextColor(ResourceUtils.getColorById(R.color.color_alpha_white_40))

        pkRequest = TimerFlowKt.countdown(
            startSecond,
            ChatHelperUtils.getLifecycleScope(viewLifecycleOwner),
            { remainingTime: Any? ->
                // 更新倒计时UI
                val msg = String.format(
                    getString(R.string.text_waiting_pk_matching),
                    remainingTime
                )
                againText?.text = msg
            },
            {
                dismiss()
            },
            0
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so its callbacks no longer update or dismiss a dialog that is
        // already closed.
        pkRequest?.cancel()
        subDialog?.dismiss()
    }

    override fun setupData() {
        // Listeners are attached only when initViews found the views, so initViews has to run
        // first. The !! arguments are evaluated only when the receiver is non-null.
        endIcon?.setOnClickListener(
            PkQuitClickListener(
                endIcon!!,
                this@PkAgainDialog
            )
        )
        againText?.setOnClickListener(
            PkMatchClickListener(
                againText!!,
                this@PkAgainDialog
            )
        )
    }

    /**
     * Runs on the main thread, so the dismiss and toast calls below touch the UI directly. Codes
     * 8205 and 69637 close the dialog unconditionally, and unlisted codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(signalCmdA: CallSignalCmdA) {
        when (signalCmdA.code) {
            8205 -> {
                this.dismiss()
            }
            69637 -> {
                this.dismiss()
            }

            //拒绝邀请
            69636 -> {
                // The toast shows and the dialog closes only for an AnchorPkMatchResultCmd payload
                // with result 3. Other results, other payload types or null data leave the dialog
                // open.
                val anchorPkMatchResultCmd = signalCmdA.data as? AnchorPkMatchResultCmd
                if (anchorPkMatchResultCmd != null) {
                    if (anchorPkMatchResultCmd.result == 3) {
                        ToastUtils.showShortText( getString(R.string.toast_reject_invite))
                        this.dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static, so one value is shared by every instance. Set both fields before showing the
         * dialog, because initViews reads them once when the views are created.
         */
        @JvmField
        var pkStatus = 0
        @JvmField
        var pkAnchorName: String = StringDecoder.decode("")
    }

}
