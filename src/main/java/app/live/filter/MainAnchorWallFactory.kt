package app.live.filter

import chat.beltevik.videocall.internal.fragment.game.GameWallFragment

/**
 * Main anchor wall fragment factory
 * Creates GameWallFragment with From.MainAnchor parameter
 */
object MainAnchorWallFactory : () -> Any {
    override fun invoke(): Any {
        // The same wall fragment as the game group factories, but with MainAnchor origin.
        return GameWallFragment.newInstance(GameWallFragment.From.MainAnchor)
    }
}
