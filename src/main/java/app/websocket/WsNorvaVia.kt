/*
 * Serves as WsClient2's lazy session initializer: it returns the ParamsProvider from AppJoint.b5,
 * and error() throws IllegalStateException when that result is null.
 */
package app.websocket

import com.beltevik.lib.appjoint.AppJoint
import messages.MessageJoiner

object WsNorvaVia : () -> ParamsProvider {
    override fun invoke(): ParamsProvider {
        return AppJoint.b5(ParamsProvider::class.java) as ParamsProvider?
            ?: error(MessageJoiner.join("Nee\$d i%mpl& ", StringBuilder(), ParamsProvider::class.java, " in\$ter%fac&e"))
    }
}
