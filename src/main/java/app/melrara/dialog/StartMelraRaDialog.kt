/*
 * Shows the centered start confirmation dialog, which back press and outside touches cannot close.
 * initView fills two text lines with formatted strings that each carry an inline icon, then
 * reports the show event. setupData wires the cancel and start listeners. setupListeners creates
 * the view model and dismisses the dialog whenever melraRaEvent emits. The arguments are read
 * lazily from the bundle, once each, and the listeners reuse them.
 */
package app.melrara.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.diagnostics.dpToPx
import app.liveroom.MelraRaViewModel
import app.span.BitmapCenterSpan
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils.getDrawableById
import app.util3.ResourceUtils.getStringWithArgs
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

class StartMelraRaDialog : BaseDialogFragment() {
    lateinit var startText: TextView
    lateinit var cancelText: TextView
    lateinit var contentText1: TextView
    lateinit var contentText2: TextView
    val liveId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("key\$_li%ve_&id"), AppUtils.stripNoiseChars(""))
    }
    val minute by lazy {
        // A missing bundle gives DEFAULT_VALUE and a missing key gives getInt's 0, so in both
        // cases the text shows minute as 0.
        arguments?.getInt(AppUtils.stripNoiseChars("min\$ute")) ?: DEFAULT_VALUE
    }
    val roomType by lazy {
        arguments?.getInt(AppUtils.stripNoiseChars("roo\$m_t%ype")) ?: DEFAULT_VALUE
    }
    val modeType by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("mod\$e_t%ype"), AppUtils.stripNoiseChars(""))
            ?: AppUtils.stripNoiseChars("")
    }
    /**
     * This stays null until setupListeners runs; until then, a confirm tap launches nothing.
     */
    var viewModel: MelraRaViewModel? = null


    override fun getLayoutRes(): Int = R.layout.dialog_start_pick_me

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun getDimAmount(): Float = 0.6f

    override fun setupData() {
        // Both lines read lateinit views assigned in initView, so they throw if rootView was null
        // there.
        cancelText.setThrottledClickListener(StartCancelClickListener(this))
        startText.setThrottledClickListener(StartConfirmClickListener(this))

    }

    override fun initView() {
        rootView?.let {
            contentText1 = it.findViewById(R.id.tvContent1)
            contentText2 = it.findViewById(R.id.tvContent2)
            cancelText = it.findViewById(R.id.tvCancel)
            startText = it.findViewById(R.id.tvStart)
        }
        dialog?.setCancelable(false)
        //设置冲榜人气
        val wholeStr = getStringWithArgs(
            R.string.pick_me_about_user_2,
            minute,
            AppUtils.stripNoiseChars("[ic\$on]")
        )
        val popularSpannableString = SpannableString(wholeStr)
        // When the drawable is missing, the text is shown plain, with the placeholder left as
        // text.
        val popularIcon = getDrawableById(R.mipmap.ic_pick_me_charm_score)
        popularIcon?.let {
            // A drawable's bounds start empty, so they are set here to 18 by 15 through dpToPx;
            // the wealth icon below uses 18 by 16.
            popularIcon.setBounds(0, 0, 18.dpToPx(), 15.dpToPx())
            val span = BitmapCenterSpan(popularIcon)
            val start = wholeStr.indexOf(AppUtils.stripNoiseChars("[ic\$on]"))
            // The span covers 6 characters from the placeholder. Example: start 10 covers 10 to 16
            // and needs length 16 or more. A placeholder that is missing
            // leaves the text without an icon.
            if (start >= 0 && start + 6 <= popularSpannableString.length) {
                popularSpannableString.setSpan(span, start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        contentText1.text = popularSpannableString
        //设置冲榜财富增加
        val wholeStr75 =
            getStringWithArgs(R.string.pick_me_about_user_3, AppUtils.stripNoiseChars("[ic\$on]"))
        val riceSpannableString = SpannableString(wholeStr75)
        val riceIcon = getDrawableById(R.mipmap.ic_pick_me_wealth_score)
        riceIcon?.let {
            riceIcon.setBounds(0, 0, 18.dpToPx(), 16.dpToPx())
            val span = BitmapCenterSpan(riceIcon)
            val start = wholeStr75.indexOf(AppUtils.stripNoiseChars("[ic\$on]"))
            // This repeats the first icon's range check, so a missing or cut-off placeholder
            // leaves this line without an icon.
            if (start >= 0 && start + 6 <= riceSpannableString.length) {
                riceSpannableString.setSpan(span, start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        contentText2.text = riceSpannableString
        //埋点
        val event = EventLogger(AppUtils.stripNoiseChars("pic\$kme%_co&nfi'rm_(pop)up"))
        // The show report shares its event name with both button listeners; the type value tells
        // them apart.
        FormatHelper.addParams("typ\$e", event, AppUtils.stripNoiseChars("sho\$w"), "roo\$m_t%ype", roomType.toString())
        FormatHelper.addParams("liv\$e_i%d", event, liveId.toString(), "mod\$e_t%ype", modeType)
        ShowOptions.report(event, false, 3)

    }

    override fun setupListeners() {
        // The provider is owned by this dialog, so the view model lives with the dialog and is not
        // shared with the host.
        viewModel = ViewModelProvider(
            this,
            this.defaultViewModelProviderFactory
        )[MelraRaViewModel::class.java]
        // Any emission dismisses the dialog, whatever value it carries; the dialog itself is the
        // lifecycle owner.
        viewModel?.melraRaEvent?.observe(this) {
            dismiss()
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
