/*
 * A data record holding a uid, a game id, a ready flag, a timestamp and an optional mutable extras
 * map; every field has a default.
 */
package com.beltevik.lib.game.model.status

data class PlayerReadyStateModel(
    val uid: String = "",
    val gameId: String = "",
    val isReady: Boolean = false,
    val timestamp: Long = 0,
    var extData: Map<*, *>? = null
)
