/*
 * Builds the follow page as a LiveWallFragment created with one decoded string.
 */
package app.live.filter

import app.text.AppUtils

/**
 * 关注页面工厂 - 获取Follow页面Fragment
 */
object FollowPageFactory : () -> Any {
    override fun invoke(): Any {
        return LiveWallFragment.newInstance(AppUtils.decode("fol\$low%_pa&ge"))
    }
}
