package app.mapping

import app.call6.SpecieSettleNotify as CountdownModel
import app.events.EventSubscriber

object ReplyMappers {
    /**
     * The countdown value is handed to the UI side unchanged.
     */
    val converter = EventSubscriber<CountdownModel, CountdownModel>(
        wireToIoSocket = { it.countdown() },
        ioSocketToUi = { it }
    )

    /** [converter] under the name the live end page observes the settle push by. */
    val settlePush: EventSubscriber<CountdownModel, CountdownModel>
        get() = converter
}
