package app.galvivia

import app.account3.AccountRepository
import app.json.JsonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.ChatListStore
import text.AppUtils
import app.util3.AppLogger
import app.util3.DateUtils2

/**
 * Handles anchor chat event reporting.
 */
object AnchorChatHandler {

    var lastEventTime = 0L

    /**
     * Conversation keys of the first chat type, stored for the day of the last saved event.
     */
    val primaryChatKeys: ArrayList<String> by lazy {
        JsonUtil.parseStringArray(ChatListStore.prefs.getString(AppUtils.stripNoiseChars("t_c\$hat%_li&st"), AppUtils.stripNoiseChars("[]")))
    }

    /**
     * Conversation keys of the second chat type, stored for the day of the last saved event.
     */
    val secondaryChatKeys: ArrayList<String> by lazy {
        JsonUtil.parseStringArray(ChatListStore.prefs.getString(AppUtils.stripNoiseChars("v_c\$hat%_li&st"), AppUtils.stripNoiseChars("[]")))
    }

    /** [handleChatEvent] under the name the chat screen reports a reply to the newest incoming message by. */
    fun report(timestamp: Long, chatId: String, chatType: String, lastEventTime: Long, userId: String) =
        handleChatEvent(timestamp, chatId, chatType, lastEventTime, userId)

    /**
      * Records the conversation for the day and reports it when the current user is an anchor.
      */
    @JvmStatic fun handleChatEvent(
        timestamp: Long,
        chatId: String,
        chatType: String,
        lastEventTime: Long,
        userId: String
    ) {
        AppLogger.i(
            AppUtils.stripNoiseChars("anc\$hor% st&at"),
            "$chatId   \$ $chatType   \$  $userId   \$  $timestamp   \$ $lastEventTime"
        )
        // Stored before the anchor check, so it is updated for every user.
        this.lastEventTime = lastEventTime
        val userInfo = AccountRepository.currentUserInfo
        if (userInfo?.isAnchor != true) return
        val conversationKey = "$userId$chatId"
        when (chatType) {
            AppUtils.stripNoiseChars("t_c\$hat") -> {
                val lastPrimaryTime = ChatListStore.prefs.getLong(AppUtils.stripNoiseChars("las\$t_t%_ti&me"), 0L)
                if (DateUtils2.isSameDay(lastPrimaryTime, timestamp)) {
                    // A conversation already recorded today returns before reporting, so each
                    // conversation is reported at most once per day for each chat type.
                    if (primaryChatKeys.contains(conversationKey)) return
                    primaryChatKeys.add(conversationKey)
                    ChatListStore.savePrimaryChatKeys(primaryChatKeys, timestamp)
                } else {
                    // A different day, or a stored time of 0 when nothing has been saved yet,
                    // drops the earlier keys so the list only holds today's conversations.
                    primaryChatKeys.clear()
                    primaryChatKeys.add(conversationKey)
                    ChatListStore.savePrimaryChatKeys(primaryChatKeys, timestamp)
                }
            }
            AppUtils.stripNoiseChars("v_c\$hat") -> {
                val lastSecondaryTime = ChatListStore.prefs.getLong(AppUtils.stripNoiseChars("las\$t_v%_ti&me"), 0L)
                if (DateUtils2.isSameDay(lastSecondaryTime, timestamp)) {
                    if (secondaryChatKeys.contains(conversationKey)) return
                    secondaryChatKeys.add(conversationKey)
                    ChatListStore.saveSecondaryChatKeys(secondaryChatKeys, timestamp)
                } else {
                    secondaryChatKeys.clear()
                    secondaryChatKeys.add(conversationKey)
                    ChatListStore.saveSecondaryChatKeys(secondaryChatKeys, timestamp)
                }
            }
            AppUtils.stripNoiseChars("rep\$ly") -> {
                // Replies are not stored; they are reported only when they fall on the same day as
                // lastEventTime.
                if (!DateUtils2.isSameDay(lastEventTime, timestamp)) return
            }
            else -> return
        }
        // For the chat types lastEventTime is only logged and passed through, so a caller passing
        // 0 makes the interval equal timestamp. Example: timestamp 5000 and lastEventTime 2000
        // give 3000; a later lastEventTime gives a negative value.
        val replyInterval = timestamp - lastEventTime
        // Runs outside any lifecycle scope; this method returns before the report runs.
        GlobalScope.launch {
            val reporter = AnchorChatEventReporter(chatId, chatType, userId, replyInterval)
            reporter()
        }
    }
}
