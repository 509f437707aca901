/*
 * Holds a game callback result: code, message, game id, timestamp and optional data.
 */
package com.beltevik.lib.game.model.bridge

data class CallBackEntity(
        val code: Int,
        val msg: String,
        val gameId: String,
        val timestamp: Long,
        val data: Map<String, Any?>?
) {
    /**
     * Only code 1 counts as success.
     */
    fun isSuccess(): Boolean = code == 1
}
