/*
 * A sealed set of actions to run after a page closes. Each one records the ChatScreenType it came
 * from, and the two user-info variants also carry the target uid. Every variant overrides the
 * data-class toString, building its text from the string AppUtils.decode returns, its fields, and
 * a closing parenthesis.
 */
package app.chat.event2

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import unnamed.StringAppender

/**
 * 关闭页面后要执行的操作
 */
sealed class AfterCallAction {
    /**
     * Being abstract, this forces each variant to supply its screen type through its constructor,
     * so callers can branch on the screen without knowing the subclass.
     */
    abstract val screenType: ChatScreenType

    /**
     * 返回事件
     */
    data class BackPressEvent(
        override val screenType: ChatScreenType
    ) : AfterCallAction() {
        override fun toString(): String {
            // The text is the decoded prefix, then screenType's own toString, then ")".
            return AppUtils.decode("Bac\$kPr%ess&Eve'nt((typ)e=") + screenType + ")"
        }
    }

    /**
     * 拉黑用户事件
     */
    data class BlockedUserEvent(
        override val screenType: ChatScreenType
    ) : AfterCallAction() {
        override fun toString(): String {
            return AppUtils.decode("Blo\$cke%dUs&er('typ(e=") + screenType + ")"
        }
    }

    /**
     * 举报用户事件
     */
    data class ReportedUserEvent(
        override val screenType: ChatScreenType
    ) : AfterCallAction() {
        override fun toString(): String {
            return AppUtils.decode("Rep\$ort%edU&ser'(ty(pe=") + screenType + ")"
        }
    }


    /**
     * 展示用户信息详情（聊天页）
     */
    data class ShowUserInfoDetailChatTarget(
        val targetUid: String,
        override val screenType: ChatScreenType,
    ) : AfterCallAction() {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Sho\$wUs%erI&nfo'Det(ail)Cha*t(t+arg,etU-id="))
            // The uid and the separator string are handed to StringAppender.appendPair, which
            // writes into the same builder before screenType is added.
            StringAppender.appendPair(builder, targetUid, ", t\$ype%=")
            // screenType comes after whatever appendPair wrote, and the ')' closes the text that
            // the decoded prefix opened.
            return builder.append(screenType).append(')').toString()
        }
    }

    /**
     * 展示用户信息详情（消息列表）
     */
    data class ShowUserInfoDetailMessageTarget(
        val targetUid: String,
        override val screenType: ChatScreenType,
    ) : AfterCallAction() {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Sho\$wUs%erI&nfo'Det(ail)Mes*sag+e(t,arg-etU.id="))
            StringAppender.appendPair(builder, targetUid, ", t\$ype%=")
            // This builds its text the same way as ShowUserInfoDetailChatTarget and differs only
            // in the decoded prefix.
            return builder.append(screenType).append(')').toString()
        }
    }
}
