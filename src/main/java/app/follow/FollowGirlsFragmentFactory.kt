/*
 * Supplies a new FollowGirlsFragment on every invocation, with no shared instance.
 */
package app.follow

object FollowGirlsFragmentFactory : () -> FollowGirlsFragment {
    override fun invoke(): FollowGirlsFragment = FollowGirlsFragment()
}
