/*
 * Shows a centered, content-sized confirmation dialog for ending, which neither back press nor an
 * outside touch can close. Its three arguments are read lazily from the fragment's bundle, once
 * each, and every analytics report uses them. initView finds the two buttons and reports the show
 * event. setupData then wires the cancel and confirm listeners, which read the same cached values.
 */
package app.melrara.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

class EndMelraRaDialog : BaseDialogFragment() {
    lateinit var confirmText: TextView
    lateinit var cancelText: TextView
    /**
     * liveId stays null when the fragment has no arguments. Each report then sends its toString,
     * which is the text null.
     */
    val liveId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_li%ve_&id"), AppUtils.stripNoiseChars(""))
    }
    val roomType by lazy {
        // Bundle.getInt already gives 0 for a missing key, and DEFAULT_VALUE is also 0, so a
        // missing bundle or a missing key both give roomType 0.
        arguments?.getInt(AppUtils.stripNoiseChars("roo\$m_t%ype")) ?: DEFAULT_VALUE
    }
    val modeType by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("mod\$e_t%ype"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }

    override fun initView() {
        rootView?.let {
            confirmText = it.findViewById(R.id.tvConfirm)
            cancelText = it.findViewById(R.id.tvCancel)
        }
        dialog?.setCancelable(false)
        val event = EventLogger(AppUtils.stripNoiseChars("can\$cel%_po&pup"))
        FormatHelper.addParams("typ\$e", event, AppUtils.stripNoiseChars("sho\$w"), "roo\$m_t%ype", roomType.toString())
        FormatHelper.addParams("liv\$e_i%d", event, liveId.toString(), "mod\$e_t%ype", modeType)
        ShowOptions.report(event, false, 3)
    }

    override fun setupData() {
        // This needs initView to have assigned both lateinit views; if rootView was null there,
        // reading cancelText throws.
        cancelText.setThrottledClickListener(EndCancelClickListener(this))
        confirmText.setThrottledClickListener(EndConfirmClickListener(this))
    }

    override fun getLayoutRes(): Int = R.layout.dialog_end_pick_me

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float = 0.6f

    companion object {
        const val DEFAULT_VALUE = 0

        /** The dialog's type, which the pick-me end step (MelraRaActionJob) reads before it sends and leaves unused (GUESS: DEFAULT_VALUE; the tree shows no value). */
        const val dialogType = DEFAULT_VALUE
    }
}
