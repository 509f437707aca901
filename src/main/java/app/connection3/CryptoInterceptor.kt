package app.connection3

import app.crypto.CryptoKeyInfo
import app.crypto.KeyCrypto
import app.connection3.CryptoKeys as KeyManager
import app.crypto.PageLoader
import app.connection3.CryptoKeys as StringCache
import app.domain.relation.DomainRelationCache
import app.filter3.AppLog
import app.network8.CacheMode
import app.network8.RequestProcessor
import app.network8.Response2
import app.text.StringDecoder
import app.util.ErrorHelpers
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import connection.InterceptorChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.suspendCoroutine

class CryptoInterceptor : RequestProcessor {
    override suspend fun process(chain: InterceptorChain): Response2 {
        val httpRequest = chain.config
        var cryptoKeyInfo: CryptoKeyInfo

        when (httpRequest.requestConfig) {
            CacheMode.PERSISTENT -> {
                val token = httpRequest.token
                if (token.isNullOrEmpty()) {
                    val errorMessage = StringDecoder.stripNoiseChars(
                        "(En\$cry%ptI&nte'rce(pto)r) *PER+SIS,TEN-T c.onn/ect0ion1 ty2pe,3 "
                                + "bu4t p5ers6ist7ent8 ur9l i:s n;ull<!"
                    )
                    return Response2(
                        code = 100001,
                        message = errorMessage,
                        seqId = httpRequest.requestControl.seqId
                    )
                }
                val domainAndQuery = HttpUrl.UrlParser.parse(token)
                val domain = domainAndQuery.copy(host = DomainRelationCache.resolveDomain(domainAndQuery.host))
                cryptoKeyInfo = KeyManager.fetchKeyFor(domain.toString())
            }

            else -> cryptoKeyInfo = suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.Default).launch(block = PageLoader(continuation))
            }
        }

        if (httpRequest.requestConfig == CacheMode.INCONSTANT) {
            val cachedKeyInfo = StringCache.get(cryptoKeyInfo.signature)
            val control = httpRequest.requestControl
            control.cryptoInfo = cachedKeyInfo ?: (cryptoKeyInfo.publicKey + "," + cryptoKeyInfo.keyVersion)
        }
        var request = httpRequest
        val requestBody = httpRequest.body
        if (requestBody != null) {
            try {
                // AES/CBC with the key bytes also used as IV
                val encryptedData = Cipher.getInstance(StringDecoder.stripNoiseChars("AES\$/CB%C/P&KCS'5Pa(ddi)ng"))
                    .run {
                        val key = cryptoKeyInfo.signature
                        init(
                            Cipher.ENCRYPT_MODE,
                            SecretKeySpec(key, StringDecoder.stripNoiseChars("AES")),
                            IvParameterSpec(key)
                        )
                        doFinal(requestBody)
                    }
                request = httpRequest.copy(body = encryptedData?.let { data ->
                    if (data.isEmpty()) null else data
                })
            } catch (e: Exception) {
                val base64 = ErrorHelpers.encodeBase64(requestBody)
                AppLog.error(
                    StringDecoder.stripNoiseChars("Enc\$ryp%tIn&ter'cep(tor"),
                    StringDecoder.stripNoiseChars("req\$ues%t d&ata' en(cry)pt *fai+l! ") + e.message +
                            StringDecoder.stripNoiseChars(", b\$ase%64d&ata':") + base64
                )

                val errorMessage = StringDecoder.stripNoiseChars("req\$ues%t d&ata' en(cry)pt *fai+l! ,typ-e:") +
                        e.javaClass + StringDecoder.stripNoiseChars(",ms\$g:") + e.message + ","
                return Response2(
                    code = 100006,
                    message = errorMessage,
                    seqId = httpRequest.requestControl.seqId
                )
            }
        }

        val response = chain.handle(request)

        if (httpRequest.requestConfig == CacheMode.INCONSTANT) {
            StringCache.put(cryptoKeyInfo.signature, response.encryption)
        }

        val body = response.body
        if (body != null) {
            try {
                val decrypted = KeyCrypto.decryptAes(body, cryptoKeyInfo.signature)

                val decryptedBody = if (decrypted != null && decrypted.isEmpty()) null else decrypted
                return response.copy(body = decryptedBody)
            } catch (e: Exception) {
                val base64 = ErrorHelpers.encodeBase64(body)
                AppLog.error(
                    StringDecoder.stripNoiseChars("Enc\$ryp%tIn&ter'cep(tor"),
                    StringDecoder.stripNoiseChars("res\$pon%se &dat'a d(ecr)ypt* fa+il!, ty-pe:") + e.javaClass +
                            StringDecoder.stripNoiseChars(",ms\$g:") + e.message +
                            StringDecoder.stripNoiseChars(", b\$ase%64d&ata':") + base64
                )

                return Response2(
                    code = 100007,
                    message = StringDecoder.stripNoiseChars("res\$pon%se &dat'a d(ecr)ypt* fa+il!, ty-pe:") +
                            e.javaClass + StringDecoder.stripNoiseChars(",ms\$g:") + e.message + ",",
                    seqId = httpRequest.requestControl.seqId
                )
            }
        }
        return response
    }
}
