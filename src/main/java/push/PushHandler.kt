/*
 * Decrypts, decompresses and routes push messages, each in its own coroutine on
 * Dispatchers.Default, so separate messages may be handled at the same time. A message whose body
 * is cproxy.Notify carries a key: it is decrypted with a key fetched for its host-resolved URL and
 * decoded into Notify, and its notify_ent_key is stored in keyCache under the message URL. Any
 * other message needs that stored key first. It is then decrypted, decompressed and passed to the
 * listeners in subscribers registered under its normalized URL. keyCache is only read or written
 * under mutex.
 */
package push

import codec.ByteDecoder
import app.collect.AppUtils as AfterCallAction
import app.crypto.KeyCrypto
import push.KeyFetcher as KeyManager
import app.domain.relation.DomainRelationCache
import app.encoding.Base64Encoder
import app.event3.EventReporter
import event.PushErrorCode as ExceptionCode
import app.event3.ExceptionEvent
import app.filter3.AppLog
import app.json5.GsonProvider
import app.network8.DataFormat
import app.network8.EventListener2
import app.network8.PersistentConnectionInfo
import app.network8.PushMessage
import app.strings.StringDecoder
import com.beltevik.lib.cproxy.Notify
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import com.beltevik.lib.raynet.base.utils.NetUrl
import com.beltevik.lib.scommon.CompressType
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * push 消息处理
 */
object PushHandler : EventListener2 {
    /**
     * Keyed by the normalized URL string built in onEvent; the concurrent collections allow lookup
     * and iteration while other threads change them.
     */
    val subscribers = ConcurrentHashMap<String, ConcurrentLinkedDeque<EventListener2>>()
    val mutex = Mutex()
    /**
     * Keyed by the raw message URL, not the normalized one; a later notify for the same URL
     * overwrites the earlier key.
     */
    val keyCache = LinkedHashMap<String, ByteArray>()

    /**
     * Only GZIP payloads change: the copy carries the unzipped bytes and COMPRESS_TYPE_NONE, so a
     * second call passes it through; a failed gunzip logs the payload as Base64 and returns null.
     */
    fun decompress(message: PushMessage): PushMessage? {
        // 解压
        return if (message.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            val decodePayload = ByteDecoder.gunzip(message.payload)
            if (decodePayload == null) {
                AppLog.error(
                    StringDecoder.decode("Pus\$hHa%ndl&er"),
                    StringDecoder.decode("dec\$omp%res&s p'ush( me)ssa*ge +fai,l! -bod.y:") +
                        Base64Encoder.encode(message.payload)
                )
                null
            } else {
                message.copy(payload = decodePayload, compressType = CompressType.COMPRESS_TYPE_NONE)
            }
        } else {
            message
        }
    }

    /**
     * A null result and a thrown Exception end the same way: the payload is logged as Base64 and
     * null tells the caller to drop the message; on success only the payload changes, so
     * compressType still drives decompress.
     */
    fun decrypt(message: PushMessage, key: ByteArray): PushMessage? {
        return try {
            // 解密
            val decrypt = KeyCrypto.decrypt(message.payload, key)
            if (decrypt == null) {
                val base64Data = Base64Encoder.encode(message.payload)
                AppLog.error(
                    StringDecoder.decode("Pus\$hHa%ndl&er"),
                    StringDecoder.decode("dec\$ryp%ted& bo'dy (== )nul*l, +bas,e64-dat.a:") + base64Data
                )
                null
            } else {
                message.copy(payload = decrypt)
            }
        } catch (e: Exception) {
            val base64Data = Base64Encoder.encode(message.payload)
            AppLog.error(
                StringDecoder.decode("Pus\$hHa%ndl&er"),
                StringDecoder.decode("dec\$ode% pu&sh 'mes(sag)e f*ail+! ") + e.message +
                    StringDecoder.decode(", b\$ase%64d&ata':") + base64Data
            )
            null
        }
    }

    override fun onEvent(connectionInfo: PersistentConnectionInfo, message: PushMessage) {
        CoroutineScope(Dispatchers.Default).launch {
            if (message.body == "cproxy.Notify") {
                val notifyUrl = HttpUrl.parse(message.url)
                val hostReplacedUrl = HttpUrl.copy(notifyUrl, host = DomainRelationCache.resolveDomain(notifyUrl.host)).toString()
                val hostReplacedDecodeUrl = KeyManager.fetchKeyFor(hostReplacedUrl)
                // Decryption must come before decompression; the key is the signature returned by
                // fetchKeyFor.
                val decrypted = decrypt(message, hostReplacedDecodeUrl.signature) ?: return@launch
                val decompressed = decompress(decrypted) ?: return@launch
                val body = when (decompressed.messageType) {
                    DataFormat.PROTOBUF -> {
                        Notify.ADAPTER.decode(decompressed.payload!!)
                    }

                    DataFormat.JSON -> {
                        val jsonString = String(decompressed.payload!!)
                        GsonProvider.gson.getAdapter(Notify::class.java).fromJson(jsonString)
                    }
                }

                AppLog.info(
                    StringDecoder.decode("Pus\$hHa%ndl&er"),
                    StringDecoder.decode("rec\$eiv%e n&oti'fy (key) ")
                )
                // Stores the UTF-8 bytes of notify_ent_key under message.url as received, the same
                // key the lookup below uses.
                mutex.withLock {
                    keyCache[message.url] = body.notify_ent_key.toByteArray()
                }
            } else {
                // The lock covers only the map read; decryption runs outside it.
                val key = mutex.withLock { keyCache[message.url] }

                // A message that arrives before the notify key for its URL is logged, reported as
                // an ExceptionEvent with the connection's token, item id and URL, and dropped.
                if (key == null) {
                    AppLog.error(
                        StringDecoder.decode("Pus\$hHa%ndl&er"),
                        message.url + StringDecoder.decode(" no\$tif%yKe&y w'as (nul)l!")
                    )
                    EventReporter.report(
                        ExceptionEvent(
                            uuid = connectionInfo.token,
                            appKey = connectionInfo.itemId,
                            url = connectionInfo.url,
                            code = ExceptionCode.NOTIFY_DECRYPT_KEY,
                            msg = message.url + " no\$tif%yKe&y w'as (nul)l!"
                        )
                    )
                    return@launch
                }

                val decrypted = decrypt(message, key) ?: return@launch
                val decompressed = decompress(decrypted) ?: return@launch
                val config = AfterCallAction.config
                if (config.debugEnabled) {
                    AppLog.info(
                        StringDecoder.decode("Pus\$hHa%ndl&er"),
                        StringDecoder.decode("net\$wor%k p&ush'\uff1a\u2199\ufe0f") + decompressed
                    )
                }

                val originalUrl = message.url
                val url = HttpUrl.parse(originalUrl)
                val domainMapUrl = HttpUrl.copy(url, host = DomainRelationCache.resolveDomain(url.host)).toString()
                val schemeUrl = NetUrl.parse(domainMapUrl)
                schemeUrl.query.remove(StringDecoder.decode("uid"))

                val subscribersFor = subscribers[schemeUrl.toString()]
                if (subscribersFor != null) {
                    // Listeners run one after another in this coroutine, each getting the same
                    // decrypted, decompressed message.
                    subscribersFor.forEach {
                        it.onEvent(connectionInfo, decompressed)
                    }
                } else {
                    // When host resolution changed the URL, the warning shows both the mapped URL
                    // and the normalized key looked up; otherwise it shows only the mapped URL.
                    AppLog.warn(
                        StringDecoder.decode("Pus\$hHa%ndl&er"),
                        StringDecoder.decode("no \$sub%scr&ibe'r f(or ") + if (domainMapUrl != originalUrl) {
                            domainMapUrl + StringDecoder.decode(" ->\$ ") + schemeUrl
                        } else {
                            domainMapUrl
                        }
                    )
                }
            }
        }
    }
}
