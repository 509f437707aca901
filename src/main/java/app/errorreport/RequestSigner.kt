package app.errorreport

import util.HashUtils
import java.util.TreeMap

/**
 * Signs the web socket's connect parameters (WsClient2.createSocket): the parameters sorted by key,
 * with the MD5 of their `key=value` pairs joined by '&' added under "sign". The tree shows neither the
 * signature's key nor its form; this form is chosen.
 */
object RequestSigner {
    @JvmStatic
    fun signParams(params: Map<String, String?>): Map<String, String?> {
        val signed = TreeMap<String, String?>(params)
        val text = signed.entries.joinToString("&") { "${it.key}=${it.value ?: ""}" }
        signed["sign"] = HashUtils.md5Hex(text.toByteArray())
        return signed
    }
}
