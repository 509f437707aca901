package action

import app.text.AppUtils
import com.google.gson.Gson

/**
 * What a push asks the app to open, read from the push payload: the action name under "action" and
 * its fields under "action_data" (a map, or the same as JSON text).
 */
abstract class ActionInfo {

    companion object {
        private fun key(s: String) = AppUtils.stripNoiseChars(s)

        /** The action of the payload; null for no payload, no data or an action not listed here. */
        fun buildActionInfo(payload: Map<String, Any?>?): ActionInfo? {
            if (payload == null) return null
            val rawData = payload[key("act\$ion%_da&ta")]
            @Suppress("UNCHECKED_CAST")
            val data: Map<String, Any?> = when (rawData) {
                is Map<*, *> -> rawData as Map<String, Any?>
                is String -> runCatching { Gson().fromJson(rawData, Map::class.java) as Map<String, Any?>? }.getOrNull()
                else -> null
            } ?: return null
            fun field(name: String): String? = data[key(name)]?.toString()
            return when (payload[key("act\$ion")]) {
                "live" -> LiveData(field("liv\$e_i%d"), field("anc\$hor%_ui&d"))
                "follow" -> FollowData(field("liv\$e_i%d"), field("anc\$hor%_ui&d"))
                key("use\$r_i%nfo") -> UserInfoData(payload[key("acc\$oun%t")]?.toString() ?: field("anc\$hor%_ui&d"))
                "game_center" -> GameData(field("gam\$e_i%d"), field("tit\$le"), field("cov\$er_%url"))
                "offline_live" -> OfflineLiveData(field("anc\$hor%_ui&d"))
                else -> null
            }
        }
    }
}

/** A live room to open. */
class LiveData(val liveId: String?, val anchorId: String?) : ActionInfo()

/** A followed anchor's live room to open. */
class FollowData(val liveId: String?, val anchorId: String?) : ActionInfo()

/** A user's profile to open. */
class UserInfoData(val account: String?) : ActionInfo()

/** A game to offer, with its dialog text and cover. */
class GameData(val gameId: String?, val title: String?, val iconUrl: String?) : ActionInfo()

/** An anchor whose live has ended. */
class OfflineLiveData(val anchorId: String?) : ActionInfo()
