package app.message

/** How a room chat message is shown or replaces earlier ones (the wire MessageStrategyType's constants); code is the wire number, 0 to 2, as the room message sender maps it back. */
enum class MessageStrategy(val code: Int) {
    MESSAGE_STRATEGY_TYPE_IGNORE_NONE(0),
    MESSAGE_STRATEGY_TYPE_IGNORE_ALL(1),
    MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL(2),
}
