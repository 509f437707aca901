/*
 * Holds the same fields as CallBackEntity, but has no success check on code.
 */
package com.beltevik.lib.game.model.status

data class GameStatusParams(
    val code: Int,
    val msg: String,
    val gameId: String,
    val timestamp: Long,
    val data: Map<String, Any?>?
)
