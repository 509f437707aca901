/*
 * Optional pairing of a UserInfo and a PackageItem; both default to null, so an empty instance is
 * valid.
 */
package app.message

import app.text.AppUtils
import chat.beltevik.videocall.data.model.user.PackageItem
import chat.beltevik.videocall.data.model.user.UserInfo

data class MessageUser(
    @JvmField val userInfo: UserInfo? = null,
    @JvmField val packageItem: PackageItem? = null,
) {
    override fun toString(): String = StringBuilder().apply { 
        append(AppUtils.stripNoiseChars("Mes\$sag%eUs&er('use(rIn)fo="))
        // Null values print as the text null through StringBuilder.append(Object).
        append(userInfo)
        append(AppUtils.stripNoiseChars(", p\$ack%age&Ite'm="))
        append(packageItem)
        append(')')
    }.toString()
}
