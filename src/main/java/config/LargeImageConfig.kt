package config

/**
 * Settings of the large-image monitor: view ids it never reports, and whether oversized SVGA
 * animations (event 1283) are checked too.
 */
class LargeImageConfig(
    @JvmField val whiteListIds: Set<Int> = emptySet(),
    @JvmField val extraCheckEnabled: Boolean = false
)
