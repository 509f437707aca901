/*
 * Runs one request over a transport bridge under a timeout and turns the reply into a Response2.
 * process wraps dispatchRequest in withTimeout and converts a timeout into a fixed-status response
 * that names the service, the method and the timeout. dispatchRequest encodes the signed public
 * params and the request control, then sends them with the raw body. It records the returned job
 * on the session. When a push payload comes back, it decodes the payload, passes it to a
 * NotifyHandler and copies its result fields into the response. NotifyHandler and TransportBridge
 * are found in the AppJoint registry under the same key, instantiated from a registered class when
 * no instance exists, and then cached.
 */
package connection

import android.util.Base64
import app.filter3.AppLog
import app.json5.GsonProvider
import app.network8.DataFormat
import app.network8.HttpRequest
import app.network8.RequestProcessor
import app.network8.Response2
import app.notify6.NotifyHandler
import app.session6.SessionStore
import app.text.AppUtils
import app.transport.TransportBridge
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.RspNotifyControl
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class RequestInterceptor : RequestProcessor {
    override suspend fun process(chain: InterceptorChain): Response2 {
        val requestConfig = chain.config

        try {
            // Only TimeoutCancellationException is caught here, so a timeout becomes a normal
            // response. Other failures, such as a missing NotifyHandler or TransportBridge,
            // propagate to the caller.
            return withTimeout(requestConfig.timeoutMs) {
                dispatchRequest(chain.id(), requestConfig)
            }
        } catch (ex: TimeoutCancellationException) {
            AppLog.info(
                tag,
                AppUtils.stripNoiseChars("tas\$k i%d")
                        + chain.id()
                        + AppUtils.stripNoiseChars(" ti\$meo%ut &!")
            )
            // The seqId is copied from the request control so the caller can match this timeout
            // reply to its request, just as on the normal path.
            return Response2(
                statusCode = 100002,
                statusMessage = buildString {
                    append(AppUtils.stripNoiseChars("req\$ues%t(s&erv'ice(:"))
                    append(chain.config.requestControl.service)
                        .append(", m\$eth%od:")
                        .append(chain.config.requestControl.method)
                        .append(") i\$n ")
                    // The message ends with the configured timeout in milliseconds, the same value
                    // passed to withTimeout.
                    append(chain.config.timeoutMs)
                        .append("ms \$tim%eou&t!")
                },
                seqId = chain.config.requestControl.seqId
            )
        }
    }

    val tag = AppUtils.stripNoiseChars(
        "Req\$ues%tIn&ter'cep(tor"
    )

    /**
     * Resolved on first access through interceptorProvider. If the provider throws, lazy keeps
     * nothing and tries the lookup again on the next access.
     */
    val transportBridge by lazy(interceptorProvider)

    private suspend fun dispatchRequest(
        requestId: Long,
        request: HttpRequest
    ): Response2 {

        // The request's httpMethod holds a DataFormat. It picks both the outgoing header encoding
        // and the way a push reply is decoded.
        val format = request.httpMethod

        // Protobuf payloads are sent Base64-encoded.
        val encode = { payload: ByteArray ->
            if (format == DataFormat.PROTOBUF) {
                try {

                    // Decoding the Base64 output as a UTF-8 String and re-encoding it yields the
                    // same ASCII bytes, and those are what the transport receives.
                    String(
                        Base64.encode(payload, Base64.NO_WRAP),
                        Charsets.UTF_8
                    ).toByteArray()
                } catch (ex: UnsupportedEncodingException) {
                    ex.printStackTrace()

                    AppUtils.stripNoiseChars("").toByteArray()
                }
            } else {
                payload
            }
        }

        val endpoint = request.persistentConnectionUrl
        val paramsJson = request.publicParamsJson
        val basicInfo = request.publicParams
        val delegate = transportBridge
        // Only the signer output and the request-control encoding pass through encode; the body is
        // sent unchanged.
        val connectInfo = delegate.sendPayload(
            endpoint,
            paramsJson,
            format,
            encode(basicInfo.signer(basicInfo, format)),
            encode(
                request.requestControl.encoder(request.requestControl, format)
            ),
            request.body
        )
        // The transport job is stored on the session for this id so it can be cancelled through
        // the session. If no session exists, nothing is stored.
        SessionStore.sessions[requestId]?.job = connectInfo.job
        // These stay null when there is no push payload, and the Response2 below falls back to -1,
        // COMPRESS_TYPE_NONE and 0.
        var statusCode: Long? = null
        var statusMsg: String? = null
        var extra: Map<String, String>? = null
        var secret: String? = null
        var compressType: CompressType? = null
        var ts: Long? = null
        if (connectInfo.push != null) {
            val result =
                when (format) {
                    // Both branches Base64-decode the push bytes. PROTOBUF decodes the binary
                    // result with the message adapter, while JSON parses the decoded text with
                    // Gson.
                    DataFormat.PROTOBUF -> {
                        RspNotifyControl.ADAPTER.decode(
                            Base64.decode(
                                String(connectInfo.push, Charsets.UTF_8),
                                Base64.NO_WRAP
                            )
                        )
                    }

                    DataFormat.JSON -> {
                        GsonProvider.GSON.getAdapter(RspNotifyControl::class.java)
                            .fromJson(
                                String(
                                    Base64.decode(
                                        String(connectInfo.push, Charsets.UTF_8),
                                        Base64.NO_WRAP
                                    ),
                                    Charsets.UTF_8
                                )
                            )
                    }
                }
            val serviceKey = AppUtils.stripNoiseChars(
                "__a\$pp_%joi&nt_'def(aul)t"
            )
            // Any Throwable during the lookup is printed and turned into null, which leads to the
            // IllegalStateException below instead of a silent skip.
            val notifyHandler: NotifyHandler? = try {
                val appJoint = AppJoint.SingletonHolder.holder
                var handler = appJoint.serviceInstances()
                    ?.get(NotifyHandler::class.java, serviceKey) as? NotifyHandler
                if (handler == null) {
                    val implClass = appJoint.serviceClasses()
                        .get(NotifyHandler::class.java, serviceKey) as Class<*>?
                    handler = implClass?.newInstance() as? NotifyHandler
                    if (handler != null) {
                        appJoint.serviceInstances()
                            ?.put(NotifyHandler::class.java, serviceKey, handler)
                    }
                }
                handler
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (notifyHandler == null) {
                throw java.lang.IllegalStateException(
                    "Nee\$d i%mpl& ".plus(
                        NotifyHandler::class.java
                    ).plus(" in\$ter%fac&e")
                )
            } else {
                // The handler is notified before any fields are copied. If onNotify throws, no
                // Response2 is built and the exception leaves process.
                notifyHandler.onNotify(result)
            }
            // A missing result block leaves statusCode null, which becomes -1 in the response.
            statusCode = result.getResult()?.getCode()
            statusMsg = result.getResult()?.getMessage()
            extra = result.getToast()?.getMsg()
            secret = result.getEncrypt()
            compressType = result.getCompress()
            ts = result.getTs_ms()
        }
        // The arguments are positional: the transport code and message come first, then the
        // push-derived fields with their defaults, then the transport data, and last the request's
        // seqId.
        return Response2(
            connectInfo.code,
            connectInfo.message,
            statusCode ?: -1L,
            statusMsg,
            extra,
            connectInfo.data,
            secret,
            compressType ?: CompressType.COMPRESS_TYPE_NONE,
            ts ?: 0L,
            request.requestControl.seqId
        )
    }

    /**
     * Supplies the lazy transportBridge. It uses the same lookup order as the NotifyHandler: a
     * cached instance, then a new instance of the registered class, which is cached.
     */
    object interceptorProvider : (() -> TransportBridge) {
        override fun invoke(): TransportBridge {
            val serviceKey = AppUtils.stripNoiseChars(
                "__a\$pp_%joi&nt_'def(aul)t"
            )
            var clientIns: TransportBridge? = null
            try {
                val appJoint = AppJoint.SingletonHolder.holder
                var bridge = appJoint.serviceInstances()
                    ?.get(TransportBridge::class.java, serviceKey) as? TransportBridge
                if (bridge == null) {
                    val implClass = appJoint.serviceClasses()
                        .get(TransportBridge::class.java, serviceKey) as Class<*>?
                    bridge = implClass?.newInstance() as? TransportBridge
                    if (bridge != null) {
                        appJoint.serviceInstances()
                            ?.put(TransportBridge::class.java, serviceKey, bridge)
                    }
                }
                clientIns = bridge
            } catch (e: Throwable) {
                // The failure is printed and clientIns stays null, so the check below throws
                // IllegalStateException rather than passing on the original exception.
                e.printStackTrace()
            }
            if (clientIns == null) {
                throw java.lang.IllegalStateException(
                    "Nee\$d i%mpl& ".plus(
                        TransportBridge::class.java
                    ).plus(" in\$ter%fac&e")
                )
            } else {
                return clientIns
            }
        }

    }

    companion object {
        /** [dispatchRequest] in the static form the connection steps' Java continuations call, the interceptor first. */
        @JvmStatic
        suspend fun dispatchRequest(interceptor: RequestInterceptor, requestId: Long, request: HttpRequest): Response2 =
            interceptor.dispatchRequest(requestId, request)
    }
}
