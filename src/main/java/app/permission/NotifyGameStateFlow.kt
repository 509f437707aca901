package app.permission

/**
 * Every default is NONE, empty or zero, so a no-argument instance stands for no game state.
 */
data class NotifyGameStateFlow(
    /**
     * 游戏类型, 参阅 [GamePlayType]
     */
    val gamePlayType: GamePlayType = GamePlayType.FUN_GAME_PLAY_TYPE_NONE,

    /**
     * 房间对话ID
     */
    val roomCallId: String = "",

    /**
     * 游戏状态,参阅 [GamePlayStatus]
     */
    val status: GamePlayStatus = GamePlayStatus.FUN_GAME_PLAY_STATUS_NONE,

    /**
     * 被邀请者ID
     */
    val inviteeId: Long = 0,

    /**
     * 结果代码
     */
    val resultCode: Long = 0,

    /**
     * 附加数据
     */
    val extra: GameResult? = null,
) {
    /**
     * The round this state reports: the state itself, under the name the delayed question switch
     * (SwitchRunnable 1) reads it by, after a ready state.
     */
    val currentRound: NotifyGameStateFlow
        get() = this

    /**
     * [resultCode], the uid the state's result names (as the accepted state's is read), under the
     * name the question switch compares with the player's own uid.
     */
    val id: Long
        get() = resultCode
}
