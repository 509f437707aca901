/*
 * When invoked, passes the string stripNoiseChars derives from a fixed literal to the stored
 * callback.
 */
package chat.beltevik.videocall.internal.dialog

import text.AppUtils

class ChatSelectCallback(
    val callback: (String) -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val chatType: String = AppUtils.stripNoiseChars("cha\$t")
        callback(chatType)
    }
}
