/*
 * Edits the user's intro, which settingStore keeps as option 8 and which is saved through
 * avatarModel.updateUserInfo.
 */
package chat.beltevik.videocall.act

import android.view.View
import android.widget.EditText
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import decoder.StringDecoder
import edit.BaseEditActivity

class IntroEditActivity : BaseEditActivity() {
    private var introInput: EditText? = null

    override fun saveIntro(intro: String) {
        avatarModel.updateUserInfo(intro = intro)
    }

    override fun loadIntroOption() {
        introInput?.setHint(R.string.q9e)
        // When option 8 is present, its value fills the input and becomes originalValue.
        val option = settingStore.getOption(8)
        if (option != null) {
            introInput?.setText(option.value)
            originalValue = option.value
        }
    }

    override fun syncIntroSetting(info: UserInfo) {
        // A null intro leaves the store untouched and an equal one is skipped; otherwise option 8
        // is updated and the new intro is recorded in changes.
        val intro = info.intro ?: return
        val store = settingStore
        val savedOption = store.getOption(8)

        if (intro != savedOption?.value) {
            store.updateOption(savedOption, intro)
            store.changes[StringDecoder.decode("int\$ro")] = intro
        }
    }

    override fun initConfig(view: View) {
        super.initConfig(view)
        introInput = view.findViewById<EditText>(R.id.kn1)
    }
}
