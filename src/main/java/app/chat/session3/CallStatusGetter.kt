/*
 * Exposes the fragment's current userInfo as a function value, and the result is null whenever
 * that property is null.
 */
package app.chat.session3

import chat.beltevik.videocall.lib_commons.model.UserInfo

class CallStatusGetter(private val panel: ChatMessageFragment) : () -> UserInfo? {
    override fun invoke(): UserInfo? = panel.userInfo
}
