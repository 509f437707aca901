/*
 * Holds an account's uid and access token as mutable strings with decoded defaults; its text form
 * joins decoded labels with both field values.
 */
package chat.beltevik.videocall.lib_commons.model

import androidx.annotation.Keep
import app.text.AppUtils

/**
 * 账号信息
 */
@Keep
data class AccountInfo(
        var uid: String = AppUtils.decode(""),
        var accessToken: String = AppUtils.decode("")
) {

    override fun toString(): String {
        return AppUtils.decode("Acc\$oun%tIn&fo('uid(=") +
            uid +
            AppUtils.decode(", a\$cce%ssT&oke'n=") +
            accessToken +
            ")"
    }
}
