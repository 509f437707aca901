/*
 * Holds two EventSubscriber instances: each first lambda reads one accessor, suspendGate() or
 * socialGame(), off its argument, and each second returns that value unchanged.
 */
package app.mapping

import app.call6.SuspendGate
import app.events.EventSubscriber
import app.notify5.NotifySocialGame

object ChatMappers {
    val mapper = EventSubscriber<SuspendGate, SuspendGate>(
        wireToIoSocket = { it.suspendGate() },
        ioSocketToUi = { it }
    )
    
    val converter = EventSubscriber<NotifySocialGame, NotifySocialGame>(
        wireToIoSocket = { it.socialGame() },
        ioSocketToUi = { it }
    )
}
