/*
 * Lets the user edit the profession field on top of the shared text-edit screen, with a
 * 120-character limit. initConfig looks up the input view, onPostInit fills it from option 6,
 * onSave sends the text through UserProfileViewModel.updateProfile, and onUserUpdated copies a
 * non-empty returned profession back into the option and optionMap.
 */
package app.account

import app.main2.UserProfileViewModel
import android.view.View
import android.widget.EditText
import app.collect.AppUtils
import app.useredit.EditTextActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * 职业编辑
 */
class OccupationEditFragment : EditTextActivity() {

    override fun getMaxLength() = 120

    override fun onPostInit() {
        // occupationInput is set in initConfig. If that has not run yet, the safe calls skip the
        // hint and text, while originalText is still set from option 6.
        occupationInput?.setHint(R.string.hint_occupation)
        editViewModel.findOptionById(6)?.apply {
            occupationInput?.setText(this.value)
            originalText = this.value
        }
    }

    override fun onSave(origin: String) {
        // Java's form: every field but the profession at its default (null).
        UserProfileViewModel.updateProfile(
            userViewModel, null, null, null, null, null, null, origin, null, null, null, 3703
        )
    }

    override fun onUserUpdated(userInfo: UserInfo) {
        editViewModel.let { vm ->
            userInfo.profession?.takeIf { it.isNotEmpty() }?.let {
                vm.findOptionById(6).let { questOption ->
                    if (it != questOption?.value) {
                        vm.updateOptionValue(questOption, it)
                        vm.optionMap[AppUtils.stripNoiseChars("pro\$fes%sio&n")] = it
                    }
                }
            }
        }
    }

    /**
     * Found in initConfig from the root view. It stays null until then, which is why every use is
     * a safe call.
     */
    var occupationInput: EditText? = null

    override fun initConfig(contentView: View?) {
        super.initConfig(contentView)
        // BaseActivity passes its root view, which is set by then.
        requireNotNull(contentView)
        occupationInput = contentView.findViewById(R.id.et_user_input)
    }
}
