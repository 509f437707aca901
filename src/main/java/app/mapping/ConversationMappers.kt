/*
 * One EventSubscriber reads product() from its argument and passes the result through unchanged.
 */
package app.mapping

import app.call6.ProductHolder
import app.events.EventSubscriber

object ConversationMappers {
    val converter = EventSubscriber<ProductHolder, ProductHolder>(
        wireToIoSocket = { it.product() },
        ioSocketToUi = { it }
    )
}
