/*
 * One EventSubscriber reads sender() from its argument and passes that value on unchanged.
 */
package app.mapping

import app.events.EventSubscriber
import api.notify2web.PassthroughWeb as SenderInfo

object SenderMappers {
    val converter = EventSubscriber<SenderInfo, SenderInfo>(
        wireToIoSocket = { it.sender() },
        ioSocketToUi = { it }
    )
}
