/*
 * Callback that shows a score dialog only when the delivered ItemResult holds a message flagged to
 * show content. It passes RoomCloseAction to the dialog so that the dialog can open the avatar
 * picker.
 */
package app.ui4

import app.account.UserInfoChangeActivity
import app.dialog.DialogFactory
import app.main2.ItemResult

class RoomAlertHandler(private val activity: UserInfoChangeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val result = data as ItemResult
        val message = result.result
        if (message != null) {
            if (message.isShowContent) {
                DialogFactory.createScoreDialog(
                    activity,
                    message.currentScore,
                    message.showContent,
                    RoomCloseAction(activity)
                ).show()
            }
        }

    }
}
