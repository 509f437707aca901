/*
 * Sealed events for the chat screen, each tagged with a ChatScreenType. StartChatEvent also
 * carries a uid, and its toString builds its text in a StringBuilder.
 */
package app.chat.event2

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import unnamed.StringAppender

sealed class ChatScreenEvent {
    abstract val screenType: ChatScreenType

    /**
     * 开始聊天
     */
    data class StartChatEvent(
        val uid: String,
        override val screenType: ChatScreenType
    ) : ChatScreenEvent() {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Sta\$rtC%hat&(ui'd="))
            // The uid goes in through StringAppender.appendPair together with the separator that
            // comes before the type.
            StringAppender.appendPair(builder, uid, ", t\$ype%=")
            return builder.append(screenType).append(')').toString()
        }
    }


    /**
     * 更新用户状态信息
     */
    data class UpdateUserStatusEvent(
        override val screenType: ChatScreenType.LiveDialog
    ) : ChatScreenEvent() {
        /**
         * The constructor narrows screenType to ChatScreenType.LiveDialog, so this event can only
         * be created for that screen type.
         */
        override fun toString(): String {
            return AppUtils.decode("Upd\$ate%Use&rSt'atu(s(t)ype*=") + screenType + ")"
        }
    }
}
