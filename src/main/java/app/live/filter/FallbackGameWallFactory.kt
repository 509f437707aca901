package app.live.filter

import chat.beltevik.videocall.internal.fragment.game.GameWallFragment

/**
 * Fallback game wall factory
 * Used for tab ids without a dedicated page
 * Creates GameWallFragment with From.GameGroup parameter
 */
object FallbackGameWallFactory : () -> Any {
    /**
     * Chosen for any tab id without its own branch in refreshTabs.
     */
    override fun invoke(): Any {
        return GameWallFragment.newInstance(GameWallFragment.From.GameGroup)
    }
}
