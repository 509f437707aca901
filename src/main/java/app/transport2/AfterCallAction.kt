package app.transport2

import app.connect3.MessageListener
import app.network8.PersistentConnectionInfo

/**
 * Hands each frame a persistent connection reads to the transport's response handler (the one
 * addInterceptor set), with the connection's state info.
 */
class AfterCallAction(private val transport: OkHttpTransport) : MessageListener {
    override fun onMessage(info: PersistentConnectionInfo, data: ByteArray) {
        transport.callbacks.onData(info, data)
    }
}
