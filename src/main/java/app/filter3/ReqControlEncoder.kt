/*
 * Builds the ReqControl header for an outgoing Request2 and serializes it as protobuf bytes or as
 * Gson JSON. The encoder acts as a function from request and format to bytes. Session id, RPC
 * reason and fallback key are fixed per encoder instance. Service, method, sequence id, crypto
 * info, compression and background flag come from each request.
 */
package app.filter3

import app.collect.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.scommon.RPCReason
import com.beltevik.lib.scommon.ReqControl
import app.json5.GsonProvider
import app.network8.DataFormat
import app.network8.Request2
import strings.StringDecoder
import app.notify6.NotifyHandler as WsConnection

/**
 * 把控制信息编码成protocol buffers或json格式
 */
internal class ReqControlEncoder(
    private val sessionId: String,
    private val rpcReason: RPCReason,
    private val fallbackKey: String,
) : (Request2, DataFormat) -> ByteArray {

    override fun invoke(req: Request2, format: DataFormat): ByteArray {
        // timeout_ms needs AppUtils.sdkConfig to be set, otherwise the !! throws. A null
        // cryptoInfo is sent as an empty string.
        val reqControl1 = ReqControl(
            service = req.service,
            method = req.method,
            seqid = req.seqId,
            session_id = sessionId.ifBlank {
                // This block runs only when sessionId is blank. The session id then comes from the
                // WsConnection service's resolveKey(fallbackKey), and a non-blank sessionId skips
                // the service lookup entirely.
                val serviceKey = StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
                // AppJoint service: cached instance first, else a new instance of the registered class
                val wsConnection: WsConnection? = try {
                    val appJoint = AppJoint.cx.b5
                    var service = appJoint.a7()?.get(WsConnection::class.java, serviceKey) as? WsConnection
                    if (service == null) {
                        val serviceClass = appJoint.bs().get(WsConnection::class.java, serviceKey) as Class<*>?
                        service = serviceClass?.newInstance() as? WsConnection
                        if (service != null) {
                            appJoint.a7()?.put(WsConnection::class.java, serviceKey, service)
                        }
                    }
                    service
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                if (wsConnection == null) {
                    throw IllegalStateException(
                        StringDecoder.decode("Nee\$d i%mpl& ") + WsConnection::class.java + StringDecoder.decode(" in\$ter%fac&e")
                    )
                }
                wsConnection.resolveKey(fallbackKey)
            },
            timeout_ms = AppUtils.sdkConfig!!.timeoutMs,
            crypto_info = req.cryptoInfo ?: "",
            compress_type = req.compressType,
            background = req.background,
            reason = rpcReason,
        )
        return when (format) {
            DataFormat.PROTOBUF -> reqControl1.encode()
            DataFormat.JSON -> {
                val servType = GsonProvider.gson.getAdapter(ReqControl::class.java)
                servType.toJson(reqControl1).toByteArray()
            }
        }
    }
}
