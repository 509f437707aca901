package testsupport

import app.cache.provider.CacheService
import app.config7.Holder
import app.backup.config.AlraRoInitConfig
import app.connection2.DelegateAccessor
import app.crypto.KeyManager
import app.crypto.StringCache
import app.env.AppInfoProvider
import app.event3.ReportSettings
import app.netconfig.NetworkConfig
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.ReqControl
import com.beltevik.lib.scommon.Result
import com.beltevik.lib.scommon.RspNotifyControl
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import app.domain.api.DomainSource
import strings.StringCodec
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.robolectric.shadows.ShadowLooper

/**
 * The app's RPC backend on this machine for a test: a local HTTP server that answers what RayNet
 * sends as the transport writes it (the request control, Base64 protobuf in its control header,
 * names the method; the body is AES/CBC with the session key, gzipped when the control says so)
 * with the answer the test gives for that method, or the refusal it throws ([Refused]), in the
 * form the request interceptor reads (result and session key in the answer control header, the answer
 * encrypted with the same key). The RPC host is moved to it by the app's backup-domain config (the
 * local map, loaded as the start loads it), and the client's session key is encrypted for this
 * server's RSA key (the key config KeyManager encrypts for points at it).
 */
class LocalRpcServer : AutoCloseable {

    /** A call the server refuses: the result's code and message. */
    class Refused(val code: Long, message: String) : RuntimeException(message)

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val answers = ConcurrentHashMap<String, (ByteArray) -> ByteArray>()
    private val host = DelegateAccessor.getDelegate().httpUri().uri.host
    private val appKey = KeyManager.publicKeyInfo

    /** The methods asked for, in order, and the last request body of each. */
    val methods: MutableList<String> = CopyOnWriteArrayList()
    val bodies: MutableMap<String, ByteArray> = ConcurrentHashMap()

    init {
        server.createContext("/") { handle(it) }
        server.start()
        val rsa = keys.public as RSAPublicKey
        val publicKey = Base64.getEncoder().encodeToString(der(0x30, der(0x02, rsa.modulus) + der(0x02, rsa.publicExponent)))
        KeyManager.publicKeyInfo = NetworkConfig(AppInfoProvider, false, null, "1", publicKey, ReportSettings())
        KeyManager.cachedKey = null
        loadBackupMap("{\"$host\":{\"enable\":1,\"priority\":1,\"domains\":[{\"scheme\":\"http\",\"domain\":\"localhost\",\"port\":${server.address.port}}]}}") {
            it.containsKey(host)
        }
    }

    /** Answers [method] with what [answer] gives for the request's body. */
    fun answer(method: String, answer: (ByteArray) -> ByteArray): LocalRpcServer {
        answers[method] = answer
        return this
    }

    /** Stops answering; the host stays moved to this (now closed) address. */
    fun stop() = server.stop(0)

    /** Stops the server and gives the app its own host and key config back. */
    override fun close() {
        server.stop(0)
        KeyManager.publicKeyInfo = appKey
        KeyManager.cachedKey = null
        loadBackupMap("") { !it.containsKey(host) }
    }

    private fun handle(exchange: HttpExchange) {
        val control = ReqControl.ADAPTER.decode(Base64.getDecoder().decode(exchange.requestHeaders.getFirst(StringCodec.decode("X-R\$eqc%ont&rol'-Bi(n"))))
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsa.init(Cipher.DECRYPT_MODE, keys.private)
        val key = rsa.doFinal(Base64.getDecoder().decode(control.encrypt.substringAfter(',')))
        var body = exchange.requestBody.readBytes()
        if (body.isNotEmpty()) body = aes(Cipher.DECRYPT_MODE, key, body)
        if (control.compress == CompressType.COMPRESS_TYPE_GZIP) body = GZIPInputStream(body.inputStream()).readBytes()
        methods.add(control.method)
        bodies[control.method] = body
        var result = Result(0L, "")
        val answer = try {
            (answers[control.method] ?: throw Refused(404L, "no method " + control.method))(body)
        } catch (e: Refused) {
            result = Result(e.code, e.message.orEmpty())
            ByteArray(0)
        }
        val rsp = RspNotifyControl(ts_ms = System.currentTimeMillis(), encrypt = control.encrypt, result = result)
        exchange.responseHeaders.add("Content-Type", "application/x-protobuf")
        exchange.responseHeaders.add(StringCodec.decode("X-R\$spc%ont&rol'-Bi(n"), Base64.getEncoder().encodeToString(rsp.encode()))
        val out = if (answer.isEmpty()) answer else aes(Cipher.ENCRYPT_MODE, key, answer)
        exchange.sendResponseHeaders(200, if (out.isEmpty()) -1 else out.size.toLong())
        exchange.responseBody.use { it.write(out) }
        exchange.close()
    }

    private companion object {
        fun aes(mode: Int, key: ByteArray, data: ByteArray): ByteArray =
            Cipher.getInstance("AES/CBC/PKCS5Padding").run {
                init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(key))
                doFinal(data)
            }

        /** One DER element: [tag], its length, and [value] (an integer's two's-complement bytes). */
        fun der(tag: Int, value: Any): ByteArray {
            val bytes = if (value is BigInteger) value.toByteArray() else value as ByteArray
            val out = ByteArrayOutputStream()
            out.write(tag)
            if (bytes.size < 128) {
                out.write(bytes.size)
            } else {
                val length = BigInteger.valueOf(bytes.size.toLong()).toByteArray().dropWhile { it == 0.toByte() }
                out.write(0x80 or length.size)
                out.write(length.toByteArray())
            }
            out.write(bytes)
            return out.toByteArray()
        }

        /**
         * Loads [map] as the app start's local backup-domain config and waits until the app's map
         * meets [done]. An update an earlier test of this sandbox left waiting (on a main looper
         * since dropped) would refuse the start, so it is forgotten first.
         */
        fun loadBackupMap(map: String, done: (app.backup.domain.DomainMap) -> Boolean) {
            Holder.config = AlraRoInitConfig(map, null, null, null)
            val source = AppJoint.Registry.find(DomainSource::class.java)
            val updating = source.javaClass.getDeclaredField("updating").apply { isAccessible = true }
            (updating.get(source) as AtomicBoolean).set(false)
            val end = System.currentTimeMillis() + 10_000
            while (!done(CacheService.getConfig())) {
                check(System.currentTimeMillis() < end) { "backup map not loaded" }
                CacheService.start()
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
    }
}
