/*
 * Pairs a game id with optional data, stamped with creation time by default.
 */
package com.beltevik.lib.game.model.bridge

data class CallNativeModel(val gameId: String, val data:Map<String,Any>?, val timestamp: Long = System.currentTimeMillis())
