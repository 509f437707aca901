package gift

/**
 * A gift message's animation: the address of its effect file, which the gift streamer's super lucky
 * win plays from the cache when it is there (app.dispatch2.SwitchRunnable, last case).
 */
class GiftMessageAnimInfo(@JvmField val url: String?)
