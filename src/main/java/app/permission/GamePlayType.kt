package app.permission

/** The kind of in-call fun game a game-state notice carries (the wire kind mapped for the UI). */
enum class GamePlayType {
    FUN_GAME_PLAY_TYPE_NONE,
    FUN_GAME_PLAY_TYPE_GUESS
}
