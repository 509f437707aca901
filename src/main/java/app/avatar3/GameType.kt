package app.avatar3

/**
 * The game providers a game room runs; type is the code the game info carries (0 for none). The
 * codes follow the declaration order.
 */
enum class GameType(val type: Int) {
    NONE(0),
    BaiShun(1),
    Crash(2),
    JoyGame(3),
    LingXian(4),
    YOMI(5),
    Social(6)
}
