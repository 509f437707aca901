package app.profile3

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.account.BioEditFragment
import app.account.UserLanguageChangeActivity
import app.account.UserNameChangeActivity
import app.dialog4.DateTimePickerHelper
import app.profile.avatar.UserProfileActivity
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.SettingOption

/**
 * The profile editor's option tap (the selected option, posted then cleared to null): opens the
 * editor the tree has for an option that can change, by the ids UserProfileViewModel2.fillOptions
 * gives: 1 the nickname screen, 2 the profile setup screen where gender is picked, 3 the date
 * picker (the fragment takes the picked birthday), 4 the language screen, 8 the intro screen. The
 * editor screens read their title from the "title" extra, set to the option's name.
 */
class Navigator(private val context: Context, private val fragment: UserInfoEditFragment) : Observer<SettingOption?> {
    override fun onChanged(value: SettingOption?) {
        val option = value ?: return
        if (!option.canChange) return
        val editor = when (option.id) {
            1 -> UserNameChangeActivity::class.java
            2 -> UserProfileActivity::class.java
            3 -> {
                DateTimePickerHelper.showDefaultDateTimePicker(context, fragment)
                return
            }
            4 -> UserLanguageChangeActivity::class.java
            8 -> BioEditFragment::class.java
            else -> return
        }
        val intent = Intent(context, editor)
        intent.putExtra(AppUtils.stripNoiseChars("tit\$le"), option.optionName)
        context.startActivity(intent)
    }
}
