package app.message

/** How a room chat message is shown or replaces earlier ones (the wire MessageStrategyType's constants). */
enum class MessageStrategy {
    MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    MESSAGE_STRATEGY_TYPE_IGNORE_ALL,
    MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL,
}
