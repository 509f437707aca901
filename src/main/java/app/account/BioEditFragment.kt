/*
 * Lets the user edit the profile intro on top of the shared text-edit screen. The current value
 * comes from option 8 of editViewModel, saving sends the text through
 * UserProfileViewModel.updateProfile, and the returned UserInfo is written back into that option
 * and into optionMap. In interview mode with the feature flag on, the screen also requires at
 * least 20 characters and shows a highlighted subtitle and a footer.
 */
package app.account

import app.main2.UserProfileViewModel
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import app.avatar3.CallConstants
import app.collect.AppUtils
import app.mode.isInterviewMode
import app.labels.Labels
import app.useredit.EditTextActivity
import app.util4.Formats
import app.diagnostics.setVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * 个人说明简介编辑
 */
class BioEditFragment : EditTextActivity() {

    override fun getLayoutDirectionValue(): Int = if (Formats.isArabicLocale(this)) 1 else 0

    override fun getMinLength(): Int {
        // The same interview-mode and feature-flag check gates the subtitle in onInitViews, so the
        // 20-character minimum and its on-screen hint always appear together.
        return if (isInterviewMode() && CallConstants.isFeatureEnabled()) 20 else 1
    }

    override fun onPostInit() {
        // A non-empty Labels.label takes priority over the bundled hint string.
        if (Labels.label.isNotEmpty()) {
            binding.contentBinding.setHint(Labels.label)
        } else {
            binding.contentBinding.setHint(R.string.bio_hint)
        }
        // Option 8 holds the intro. originalText keeps the loaded value as the starting point for
        // later comparison, and a missing option leaves both the field and originalText untouched.
        editViewModel.findOptionById(8)?.apply {
            binding.contentBinding.setText(this.value)
            originalText = this.value
        }
    }

    override fun onSave(origin: String) {
        // Java's form: every field but the intro at its default (null).
        UserProfileViewModel.updateProfile(
            userViewModel, null, null, null, null, null, origin, null, null, null, null, 3895
        )
    }

    override fun onUserUpdated(userInfo: UserInfo) {
        // A null intro changes nothing. An empty intro still counts as a value, unlike the
        // occupation screen, which skips empty values.
        userInfo.intro?.let {
            editViewModel.let { vm ->
                vm.findOptionById(8).let { questOption ->
                    if (it != questOption?.value) {
                        vm.updateOptionValue(questOption, it)
                        vm.optionMap[AppUtils.stripNoiseChars("int\$ro")] = it
                    }
                }
            }
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        if (isRtlLayout()) {
            rootView.findViewById<ImageView>(R.id.ivCommonBack)?.setImageResource(R.mipmap.comm_ic_black_back_rtl)
        }
        if (isInterviewMode() && CallConstants.isFeatureEnabled()) {
            val bioTips = getString(R.string.three_dollar)
            val titleTips = String.format(getString(R.string.bio_sub_title,), bioTips)

            // The span is applied only when index > 0. If the highlighted text starts the subtitle
            // (index 0) or is not found (-1), the plain string is shown.
            val index = titleTips.indexOf(bioTips)
            if (index > 0) {
                val style = SpannableStringBuilder(titleTips)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor(AppUtils.stripNoiseChars("#FF\$B60%0"))),
                    index,
                    index + bioTips.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.titleText.text = style
            } else {
                binding.titleText.text = titleTips
            }

            binding.titleText.setVisible(true)
            binding.footerBinding.setVisible(true)
        }
    }
}
