package bridge

/**
 * The notification channels the app pushes to a web page; [messageType] is the event name that
 * JsBridgeCallAdapter tags each message with.
 */
enum class BridgeChannel(val messageType: String) {
    // Guessed: no code in the tree shows the event name; the snake_case of the channel's name.
    GameRewardBullet("game_reward_bullet"),
}
