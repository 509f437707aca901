package app.connect3

import app.network8.PersistentConnectionInfo

/**
 * Receives each frame a [WsConnection] reads (text frames as their UTF-8 bytes), with the
 * connection's state info at that moment.
 */
interface MessageListener {
    fun onMessage(info: PersistentConnectionInfo, data: ByteArray)
}
