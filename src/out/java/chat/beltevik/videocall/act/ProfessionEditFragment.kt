/*
 * Edits the user's profession text. showCurrentValue fills the input from settings option 6,
 * onValueChanged pushes edits to userViewModel, and applyUserInfo copies a newer non-empty
 * profession from user info back into the settings store and its changed-values map.
 */
package chat.beltevik.videocall.act

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import settings.BaseSettingEditFragment

class ProfessionEditFragment : BaseSettingEditFragment() {

    var inputView: EditText? = null

    override fun initConfig(view: View) {
        super.initConfig(view)
        inputView = view.findViewById(R.id.kn1)
    }

    override fun showCurrentValue() {
        inputView?.setHint(R.string.q9h)
        // Text and currentValue are only set when option 6 exists; otherwise just the hint shows.
        settingsStore.getOption(6)?.let {
            inputView?.setText(it.getValue())
            currentValue = it.getValue()
        }
    }

    /**
     * Caps the profession input at 120 characters.
     */
    override fun getMaxLength(): Int = 120

    override fun onValueChanged(value: String?) {
        userViewModel.updateUserInfo(profession = value)
    }

    override fun applyUserInfo(userInfo: UserInfo) {
        val settingsStore = this.settingsStore
        val prof = userInfo.getProfession()
        // An empty or null profession from the user info never overwrites the stored option.
        if (!TextUtils.isEmpty(prof)) {
            val option = settingsStore.getOption(6)
            // The store and changedValues are updated only when the value differs, so repeated
            // identical user info records no change.
            if (prof != option?.getValue()) {
                settingsStore.updateOption(option, prof)
                settingsStore.changedValues.put(app.StringDecoder.decode("pro\$fes%sio&n"), prof)
            }
        }
    }

}
