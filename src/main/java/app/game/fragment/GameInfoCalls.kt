package app.game.fragment

import chat.beltevik.videocall.lib_commons.model.live.GameInfo

// GameInfo's properties in the getter form the game wall's click handler calls them by.
internal fun GameInfo.getGameId(): String? = gameId
internal fun GameInfo.getGameUrl(): String? = gameUrl
internal fun GameInfo.getType(): Int = type
internal fun GameInfo.getGameName(): String? = gameName
