package app.live.filter

/**
 * Live tab page factory: the live wall of live video rooms, as [FollowPageFactory] builds the
 * follow tab's wall.
 */
object LiveVideoPageFactory : () -> Any {
    override fun invoke(): Any {
        return LiveWallFragment.newInstance(LiveWallFragment.LIVE_VIDEO_PAGE)
    }
}
