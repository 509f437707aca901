package app.events

import app.call6.RecordSource
import app.notify2.ThirdSignalDispatcher

/**
 * A subscriber to the api notifies: the first function takes this subscriber's part out of a
 * RecordSource (null when the notify is of another kind), the second maps that part for the UI.
 * The mappers name the two functions under three pairs of names (moduleMapper and inMapper,
 * keySelector and mapper, wireToIoSocket and ioSocketToUi); a call gives one pair.
 */
@Suppress("UNCHECKED_CAST")
class EventSubscriber<IN : Any, OUT : Any>(
    moduleMapper: ((RecordSource) -> Any?)? = null,
    inMapper: ((IN) -> Any?)? = null,
    keySelector: ((RecordSource) -> IN?)? = null,
    mapper: ((IN) -> OUT)? = null,
    wireToIoSocket: ((RecordSource) -> IN?)? = null,
    ioSocketToUi: ((IN) -> OUT)? = null,
) : EventFlow<RecordSource, IN, OUT>(
    0,
    ((moduleMapper ?: keySelector ?: wireToIoSocket) as (RecordSource) -> IN),
    ((inMapper ?: mapper ?: ioSocketToUi) as (IN) -> OUT),
) {
    init {
        // Every instance joins the shared apiSubscribers list as the last step of construction;
        // nothing here removes it.
        ThirdSignalDispatcher.apiSubscribers.add(this)
    }
}
