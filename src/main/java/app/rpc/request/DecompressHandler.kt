/*
 * Decompresses a push message and passes the result on, or reports a fixed error text instead.
 */
package app.rpc.request

import app.network8.PushMessage
import app.text.StringDecoder
import push.PushHandler

internal class DecompressHandler(
    private val onDecodeError: (String) -> Unit,
    private val onDecoded: (PushMessage) -> Unit
): (PushMessage) -> Unit {
    override fun invoke(message: PushMessage) {
        val decompressed = PushHandler.decompress(message)
        // A null result from decompress is the failure case, and onDecoded is then not called.
        if (decompressed == null) {
            onDecodeError(StringDecoder.decode("""Dec${"$"}omp%res&s e'rro(r"""))
        } else {
            onDecoded(decompressed)
        }
    }
}
