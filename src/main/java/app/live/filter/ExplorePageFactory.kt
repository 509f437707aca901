/*
 * Builds the explore page as a PartyWallFragment, created with a decoded string and the flag
 * false.
 */
package app.live.filter

import app.text.AppUtils

/**
 * 探索页面工厂 - 获取Explore页面Fragment
 */
object ExplorePageFactory : () -> Any {
    override fun invoke(): Any {
        return PartyWallFragment.newInstance(
            AppUtils.decode("exp\$lor%e_p&age"),
            false
        )
    }
}
