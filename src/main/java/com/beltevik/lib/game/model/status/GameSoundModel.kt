package com.beltevik.lib.game.model.status

/**
 * 音乐播放model
 */
data class GameSoundModel(
    val soundUrl: String,
    val filePath: String?,
    val times: Int,
    var extData: Map<*, *>? = null
)
