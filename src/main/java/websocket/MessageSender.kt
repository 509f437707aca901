package websocket

/**
 * The OkHttp transport's fire-and-forget message send: [prepare] runs on the send's coroutine just
 * before the connection manager ([AdsHandler]) opens the url's connection and sends.
 */
object MessageSender {

    /**
     * Readies the send that follows. GUESS: everything that send uses (client, url resolver,
     * timeout, connectivity) is set by the transport's startSession, so nothing is left to ready
     * here and the call returns at once.
     */
    @JvmStatic
    fun prepare() {
    }
}
