package app.game.bridge

/**
 * The kinds of game gems the game page and the native side ask each other for: the paid gems
 * (their shortage opens the recharge) and the free gems (their shortage opens the free-gem
 * dialog).
 */
enum class GemType {
    NormalGem,
    FreeGem,
}
