package app.live.model2

/**
 * A gift banner event split into its banner items, one per receiver (as [GiftFloatBanner.toBannerData]
 * gives them), as the room's float banner controller takes it from room event 4188 and queues each
 * item whose room it may enter.
 */
data class QueueBatch(
    val targetUsers: List<GiftBannerData>? = null
)
