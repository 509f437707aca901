package com.beltevik.lib.game.model.status

//玩家加入状态
data class PlayerJoinStateModel(
    val uid: String = "",
    val gameId: String = "",//游戏id
    val seatIndex: Int? = 0,//座位index
    val teamId: Int? = 0,//队伍id
    val timestamp: Long = 0,//时间搓
    var extData: Map<*, *>? = null//拓展字段
)
