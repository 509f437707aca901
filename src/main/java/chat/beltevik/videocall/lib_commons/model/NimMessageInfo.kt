/*
 * Records a call message's UUID and action code, stamped at creation with the current time and the
 * signed-in account's uid.
 */
package chat.beltevik.videocall.lib_commons.model

import androidx.annotation.Keep
import app.account3.AccountRepository
import app.text.AppUtils

@Keep
class NimMessageInfo(
    var msgUUID: String = AppUtils.stripNoiseChars(""),
    var callAction: Int = 0,
) {
    var ts: Long = System.currentTimeMillis()
    var uid: String = AccountRepository.uid

    companion object {
        const val TABLE_NIM_MESSAGE_INFO = "nim_message_info"
    }
}
