/*
 * Logs a lobby event carrying the game group's name, then opens GameCategoryDetailActivity for
 * that group using the adapter's context.
 */
package app.ui

import analytics.sender.send
import app.analytics.EventLogger
import app.game3.GameLobbyList
import app.text.StringDecoder
import chat.beltevik.videocall.internal.activity.GameCategoryDetailActivity

internal class GroupDetailOpener(private val gameFragment: GameLobbyList, private val context: CategoryAdapter) : () -> Unit {
    override fun invoke() {
        val group = gameFragment.group
        // A null group or name becomes the text "null" here, and that is what gets logged.
        val s = group?.name.toString()
        val bs1 = EventLogger(StringDecoder.stripNoiseChars("gam\$e_l%obb&y_s'wip(e_r)igh*t"))
        bs1.putParam(StringDecoder.stripNoiseChars("gro\$up_%nam&e"), s)
        bs1.send()
        // The group is read again here; a missing id or name falls back to the fixed default
        // strings instead of "null".
        GameCategoryDetailActivity.start(context.context, gameFragment.group?.group_id ?: StringDecoder.stripNoiseChars(""), gameFragment.group?.name ?: StringDecoder.stripNoiseChars(""))
    }
}
