package app.game.bridge

/**
 * The kinds of game gems the game page and the native side ask each other for: the paid gems
 * (their shortage opens the recharge) and the free gems (their shortage opens the free-gem
 * dialog).
 */
enum class GemType {
    NormalGem,
    FreeGem,
    ;

    /**
     * The gem kind's number, as the server game page takes it (its coinType, which the game
     * bridge's gem-type switch sends): GUESS 1 for the paid gems and 2 for the free gems, the tree
     * shows no value.
     */
    val code: Int
        get() = ordinal + 1
}
