package com.beltevik.lib.game.model.status

/**
 * 队长状态
 */
data class PlayerCaptainStateModel(
    val curCaptainUID: String = "",//当前队长UID
    val gameId: String = "",//游戏id
    val timestamp: Long = 0,//时间搓
    var extData: Map<*, *>? = null//拓展字段
)
