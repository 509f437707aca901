/*
 * Supplies the ActivityGate implementation from AppJoint on every invoke, with no caching, and
 * throws IllegalStateException when AppJoint.b5.b5 returns null for that interface.
 */
package app.call.report

import app.text.MessageFormatter
import chat.room.state.ActivityGate
import com.beltevik.lib.appjoint.AppJoint

/**
 * 通话服务提供器
 * 提供 ActivityGate 实例
 */
object CallServiceProvider : Function0<ActivityGate> {
    override fun invoke(): ActivityGate {
        return AppJoint.b5.b5(ActivityGate::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.joinWithClass("Nee\$d i%mpl& ", StringBuilder(), ActivityGate::class.java, " in\$ter%fac&e")
            )
    }
}
