package app.permission

/**
 * The stage of an in-call fun game a game-state notice carries (the wire stage mapped for the UI).
 * The call screen's handler names the stages invite, accepted and ready (the result is in).
 */
enum class GamePlayStatus {
    FUN_GAME_PLAY_STATUS_NONE,
    FUN_GAME_PLAY_STATUS_INITIATE,
    FUN_GAME_PLAY_STATUS_ACCEPT,
    FUN_GAME_PLAY_STATUS_SETTLE;

    companion object {
        @JvmField
        val FUN_GAME_PLAY_STATUS_INVITE = FUN_GAME_PLAY_STATUS_INITIATE

        @JvmField
        val FUN_GAME_PLAY_STATUS_ACCEPTED = FUN_GAME_PLAY_STATUS_ACCEPT

        @JvmField
        val FUN_GAME_PLAY_STATUS_READY = FUN_GAME_PLAY_STATUS_SETTLE
    }
}
