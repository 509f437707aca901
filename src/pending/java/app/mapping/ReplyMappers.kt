package app.mapping

import app.call6.CountdownModel
import app.events.EventSubscriber

object ReplyMappers {
    /**
     * The countdown value is handed to the UI side unchanged.
     */
    val converter = EventSubscriber<CountdownModel, CountdownModel>(
        wireToIoSocket = { it.countdown() },
        ioSocketToUi = { it }
    )
}
