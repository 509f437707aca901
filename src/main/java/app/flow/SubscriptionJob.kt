/*
 * Sends the bus's transformed value first, then keeps an observer registered on the bus until the
 * producer channel closes.
 */
package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.subscribe(
    bus: Preference<Any?>,
    value: Any?
) {
    val heavyCall =  bus.transform(value)

    send(heavyCall)

    val observer = DefaultingObserver(this, value)

    bus.listeners.add(observer)

    awaitClose {
        bus.listeners.remove(observer)
    }
}
