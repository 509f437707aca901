package app.live.model2

/**
 * Wraps one Action as a Delays entry; info is never null.
 */
data class DeleteInfo(
    val info: Action       //行动信息
) : Delays
