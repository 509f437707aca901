package app.live.filter

import chat.beltevik.videocall.internal.fragment.game.GameWallFragment

/**
 * Game group wall fragment factory
 * Creates GameWallFragment with From.GameGroup parameter
 */
object GameGroupWallFactory : () -> Any {
    /**
     * Builds the same GameGroup wall page that FallbackGameWallFactory builds.
     */
    override fun invoke(): Any {
        return GameWallFragment.newInstance(GameWallFragment.From.GameGroup)
    }
}
