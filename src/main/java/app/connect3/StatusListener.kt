package app.connect3

/**
 * Told by a [WsConnection] each time its state changes: the state info, the state it left and the
 * state it entered.
 */
interface StatusListener {
    fun onStateChanged(info: app.network8.PersistentConnectionInfo, old: ConnectionState, new: ConnectionState)
}
