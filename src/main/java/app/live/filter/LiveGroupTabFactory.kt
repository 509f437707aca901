/*
 * Creates a PrivateRoomTabFragment whose arguments hold one decoded string under a decoded key.
 */
package app.live.filter

import android.os.Bundle
import app.text.AppUtils

/**
 * 直播组标签页工厂 - 创建直播组标签页Fragment
 */
object LiveGroupTabFactory : () -> Any {
    override fun invoke(): Any {
        val from = AppUtils.decode("liv\$e_g%rou&p_t'ab")
        return PrivateRoomTabFragment().apply {
            arguments = Bundle().apply {
                putString(AppUtils.decode("fro\$m"), from)
            }
        }
    }
}
