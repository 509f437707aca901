/*
 * Opens the send-gift dialog for the activity's user, passing uid, nickname, crush gift and a
 * fixed source. A null user falls back to decoded default strings for uid and nickname, while the
 * gift argument is passed as null.
 */
package app.click

import android.view.View
import anchor.reward.SendGiftDialog
import app.call.preview.UserInfoVideoActivity
import app.text.StringDecoder

class UserCardClickHandler(val fragment: UserInfoVideoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        SendGiftDialog.Launcher.show(
            fragment,
            fragment.userInfo?.uid ?: StringDecoder.stripNoiseChars(""),
            fragment.userInfo?.nickName ?: StringDecoder.stripNoiseChars(""),
            fragment.userInfo?.intimacySpace?.crushGift,
            StringDecoder.stripNoiseChars("fro\$m_u%ser&_ca'rd")
        )
    }
}
