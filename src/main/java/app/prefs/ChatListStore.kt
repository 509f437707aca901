/*
 * Keeps two chat lists as JSON, each with its own last time, in one lazily opened preferences
 * file. The V and T saves write separate key pairs, and the primary and secondary names route to T
 * and V respectively.
 */
package app.prefs

import app.json.JsonUtil
import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils

object ChatListStore {
    /**
     * Kotlin's default lazy runs this block once, on the first access to prefs. If the block
     * throws, the next access runs it again.
     */
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("anc\$hor")
        // An empty name makes the first access fail with IllegalArgumentException instead of
        // opening a file.
        if (name.length == 0) {
            throw IllegalArgumentException(
                AppUtils.stripNoiseChars("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty")
            )
        }
        LazyPreferences(
            PrefsSettings(
                name,
                VisibilityMode.DEFAULT,
                false
            )
        )
    }

    val prefs: Preferences
        get() = prefsLazy.value as Preferences

    /**
     * Overwrites any earlier list and time. An empty list is still serialized and stored.
     */
    fun saveVChatList(list: ArrayList<*>, lastTime: Long) {
        prefs.putString(
            AppUtils.stripNoiseChars("v_c\$hat%_li&st"),
            JsonUtil.toJson2(list)
        )
        prefs.putLong(
            lastTime,
            AppUtils.stripNoiseChars("las\$t_v%_ti&me")
        )
    }

    fun saveTChatList(list: ArrayList<*>, lastTime: Long) {
        prefs.putString(
            AppUtils.stripNoiseChars("t_c\$hat%_li&st"),
            JsonUtil.toJson2(list)
        )
        prefs.putLong(
            lastTime,
            AppUtils.stripNoiseChars("las\$t_t%_ti&me")
        )
    }

    /** The anchor's text-chat (t_chat) and video-chat (v_chat) keys of the day, as the chat statistics save them. */
    fun savePrimaryChatKeys(list: ArrayList<*>, lastTime: Long) = saveTChatList(list, lastTime)

    /**
     * Unlike the primary save, this writes to the V list and the V time.
     */
    fun saveSecondaryChatKeys(list: ArrayList<*>, lastTime: Long) = saveVChatList(list, lastTime)
}
