package app.galvivia

/**
 * The attribution event tokens of each app package: the payment report's revenue token, and the
 * first-pay token. The tree holds no token values, so each package answers none and no attribution
 * revenue event is sent until tokens are put here.
 */
object PackageRegistry {
    @JvmField
    val adjustMap: Map<String, String> = HashMap()

    @JvmField
    val liveChatAdjustMap: Map<String, String> = HashMap()

    /** The order-created event token of each app package (none in the tree). */
    @JvmField
    val liveChatReleaseMap: Map<String, String> = HashMap()
}
