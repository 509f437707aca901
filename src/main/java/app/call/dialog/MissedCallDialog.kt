/*
 * Shows a centered popup for a missed outbound call. It fills an avatar, nickname, gender-styled
 * age badge, optional country and intimacy icon from a parcelable passed in the arguments.
 * createBinding inflates the layout, initViews fills the views and reports a show event, and
 * setupData wires the action button; the last two dereference binding with !!, so they must run
 * after createBinding. Tapping the action button first tries a pay screen and starts a call to the
 * anchor only when no pay screen appears. When the view is destroyed, payClicked decides whether a
 * close event is reported.
 */
package app.call.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.avatar3.CallScene
import app.call4.CallHelper
import app.imageload.ImageLoader
import app.liveroom.ui.RechargeRewardController
import app.misc.ViewUtils
import app.text.AppUtils
import app.ui.binding.UserInfoDialogBindingBase
import app.ui2.BaseDialogFragment
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.call.ShowMissedOutboundCallModel
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

/**
 * Missed Calls Dialog
 */
class MissedCallDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; every later use asserts it is non-null.
     */
    private var binding: UserInfoDialogBindingBase? = null

    /**
     * Set on any tap of the action button, whether the pay screen opens or the call starts, so
     * onDestroyView skips the close report.
     */
    private var payClicked = false

    /**
     * Returned from isCancelableOnTouchOutside, so touching outside the dialog is allowed to close
     * it.
     */
    private val cancelable: Boolean = true

    /**
     * Resolved from the arguments on first access; it is null when there are no arguments or no
     * matching parcelable, and every use goes through ?. or ?:.
     */
    val callData: ShowMissedOutboundCallModel? by lazy {
        val data = arguments?.getParcelable<ShowMissedOutboundCallModel>(AppUtils.stripNoiseChars("mis\$sed%_da&ta"))
        if (data is ShowMissedOutboundCallModel) data else null
    }

    /**
     * Never null: a missing argument bundle or key falls back to the stripNoiseChars result.
     */
    val callMatchId by lazy {
        arguments?.getString(AppUtils.stripNoiseChars("cal\$l_m%atc&h_i'd")) ?: AppUtils.stripNoiseChars("")
    }

    override fun createBinding(): ViewDataBinding? {
        // Inflated with no parent and not attached; the base class receives the returned binding.
        binding = DataBindingUtil.inflate<UserInfoDialogBindingBase>(layoutInflater, R.layout.dialog_sys_call_missed, null, false)
        binding?.setInfo(this)
        return binding
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = cancelable

    override fun getDimAmount(): Float = 0.6f

    override fun initViews() {
        // When callData is null this whole block is skipped, and the views keep their layout
        // defaults.
        callData?.let { info ->
            ImageLoader.loadImage(binding!!.avatarView.context, binding!!.avatarView, info.avatarUrl)
            binding!!.nicknameView.text = info.nickname
            val ageView = binding!!.ageView
            val age = info.age
            val gender = info.gender
            ageView.text = age.toString()
            // Example: "M" gets the male icon and the 00afff background, and "F" gets the female
            // icon and the ff3da5 background. Any other value, null included, only clears the
            // start drawable and leaves the background unchanged.
            if (gender == "M") {
                val drawable = ResourceUtils.getDrawableById(R.mipmap.ic_user_info_male)
                // The icon is applied only if the lookup returns a drawable, but the background is
                // set either way.
                if (drawable != null) {
                    ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
                ageView.setBackgroundResource(R.drawable.bg_00afff_18)
            } else if (gender == "F") {
                val drawable = ResourceUtils.getDrawableById(R.mipmap.ic_user_info_female)
                if (drawable != null) {
                    ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
                ageView.setBackgroundResource(R.drawable.bg_ff3da5_18)
            } else {
                ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            val country = info.country
            val countryView = binding!!.countryView
            // The country row is hidden for both null and empty values, so no blank label is
            // shown.
            if (!country.isNullOrEmpty()) {
                ViewUtils.show(countryView)
                countryView.text = country
            } else {
                ViewUtils.hide(countryView)
            }
            ImageLoader.loadIcon(binding!!.intimacyView.context, binding!!.intimacyView, info.intimacyIcon)
        }

        // The pulse starts even when callData is null.
        ViewUtils.startPulseAnimation(binding!!.actionView)

        AnalyticsReporter.reportMissCall(
            AppUtils.stripNoiseChars("sho\$w"),
            AccountRepository.getUid(),
            callData?.anchorUid ?: AppUtils.stripNoiseChars(""),
            callMatchId
        )
    }

    override fun setupListeners() {

    }

    override fun setupData() {
        ClickUtils.setThrottledClickListener(binding!!.actionView) {
            // Set before the activity check, so even a tap while detached suppresses the close
            // report.
            payClicked = true
            activity?.let { activity ->
                val payShown = RechargeRewardController.PayLauncher.tryShowPay(activity, EventScene.LiveRoomPay)
                if (payShown) {
                    return@setThrottledClickListener Unit
                }

                val callScene = CallScene.Normal
                // With no call data the discount passed on is 0.
                val callRebateMinute = callData?.callRebateMinute ?: 0
                CallHelper.startNetCall(
                    activity = activity,
                    recipientUid = callData?.anchorUid ?: AppUtils.stripNoiseChars(""),
                    scene = EventScene.MISSED_CALL,
                    callScene = callScene,
                    callback = MissedCallPopupListener(this),
                    discount = callRebateMinute
                )
                // Dismissed only after the call is started; the resulting onDestroyView skips the
                // close report because payClicked is already true.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a dismissal without tapping the action button counts as a close.
        if (!payClicked) {
            AnalyticsReporter.reportMissCall(AppUtils.stripNoiseChars("clo\$se"), AccountRepository.getUid(), callData?.anchorUid ?: AppUtils.stripNoiseChars(""), callMatchId)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
