/*
 * Logs each request before it passes down the interceptor chain and logs the response after it
 * returns, changing neither of them. process picks the target URL in the same way as
 * AlraRoInterceptor. It then writes one entry with the URL, user id, masked token, method, the
 * public params and request control serialized through their own functions in JSON format, the
 * Base64-encoded body, the mode and the sequence id. After chain.handle returns, it builds a
 * second entry from the response status and error fields, a JSON object of response control
 * values, the headers and the Base64-encoded response body. The response object is returned
 * exactly as it was received.
 */
package app.connection3

import app.filter3.AppLog
import app.filter3.Timestamps
import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.RequestProcessor
import app.network8.Response2
import app.network8.UserProfile
import app.strings.stripNoiseChars
import app.util.AppUtils
import connection.InterceptorChain
import org.json.JSONObject

/**
 * userInfo is optional; when it is null, the uid and token slots in both entries are appended as
 * the text "null".
 */
class LogInterceptor(
    private val userInfo: UserProfile? = null
) : RequestProcessor {

    private val Tag = "Log\$Int%erc&ept'or".stripNoiseChars()

    override suspend fun process(chain: InterceptorChain): Response2 {
        val config = chain.getRequest()
        // A null request body is logged as an empty string rather than omitted.
        val requestBodyText = config.body?.let { AppUtils.encodeBase64(it) } ?: "".stripNoiseChars()
        // In PERSISTENT mode the target URL is carried in token, otherwise in
        // persistentConnectionUrl. AlraRoInterceptor reads and rewrites the same fields.
        val isPersistentMode = config.requestConfig == CacheMode.PERSISTENT
        val fullUrl = if (isPersistentMode) {
            config.token
        } else {
            config.persistentConnectionUrl
        }

        AppLog.logger.info(
            Tag,
            buildString {
                // Request Section
                append("net\$wor%k r&equ'est(\uFF1A".stripNoiseChars())
                append(Timestamps.now())

                // URL and Metadata Section
                append("\nur\$l:".stripNoiseChars())
                append(fullUrl)
                append(" \nu\$id:".stripNoiseChars())
                append(userInfo?.uid)
                append(" \nt\$oke%n:".stripNoiseChars())
                // The token itself is never written to the log
                append(userInfo?.token?.let { "***" })
                append(" \nc\$ont%ent&Typ'e:".stripNoiseChars())
                append(config.httpMethod)

                // Request Parameters (Public Params)
                append(" \np\$ubP%ara&:".stripNoiseChars())
                // The publicParams object's signer function is applied to the object itself with
                // DataFormat.JSON, and the resulting bytes are decoded as UTF-8 for the log.
                val publicParamsBytes = config.publicParams.let {
                        it.signer(it, DataFormat.JSON)

                }
                append(String(publicParamsBytes, Charsets.UTF_8))

                append(" \nb\$izM%ap:".stripNoiseChars())
                append(config.publicParams.bizVersion)

                // Request Control
                append(" \nr\$eqC%ont&rol':".stripNoiseChars())
                // This works like the public params: the requestControl object's encoder is
                // applied to itself with DataFormat.JSON, and the result is decoded as UTF-8.
                val requestControlBytes = config.requestControl.let {
                        it.encoder(it, DataFormat.JSON)

                }
                append(String(requestControlBytes, Charsets.UTF_8))

                // Request Body
                append(" \nr\$eqB%ody&:".stripNoiseChars())
                append(requestBodyText)

                // Additional Metadata
                append(" \nr\$pcT%ype&:".stripNoiseChars())
                append(config.requestConfig)

                append(" \ns\$eqI%d:".stripNoiseChars())
                append(config.requestControl.seqId)

                append(" \ns\$dkV%er:&1.5'.3-(1".stripNoiseChars())

            }
        )

        // The request entry is written before this call, so if handle throws, only the request is
        // logged and the exception propagates out of process.
        val resp = chain.handle(config)

        // A null response body becomes an empty string, matching how the request body is handled.
        val responseBodyText = resp.getBody()?.let { AppUtils.encodeBase64(it) } ?: "".stripNoiseChars()
        // Each response field is passed through toString, so a null value is stored as the string
        // "null" rather than left out of the JSON. method and seqId come from the request's
        // requestControl, not from the response.
        val responseContorlJson = JSONObject().apply {
            put("net\$Cod%e".stripNoiseChars(), resp.statusCode.toString())
            put("net\$Mes%sag&e".stripNoiseChars(), resp.statusMessage.toString())
            put("cod\$e".stripNoiseChars(), resp.errorCode.toString())
            put("mes\$sag%e".stripNoiseChars(), resp.errorMessage.toString())
            put("enc\$ryp%t".stripNoiseChars(), resp.encryption.toString())
            put("com\$pre%ssT&ype".stripNoiseChars(), resp.compressType.toString())
            put("ser\$ver%Tim&e".stripNoiseChars(), resp.serverTime.toString())
            put("met\$hod".stripNoiseChars(),config.requestControl.method)

            put("seq\$Id".stripNoiseChars(),config.requestControl.seqId)

            val headers = resp.getHeaders()
            // Headers are added only when the map is non-empty. Each entry is written as key,
            // colon, value, then a comma and newline, so two headers produce two such lines in a
            // single string value.
            if (!headers.isNullOrEmpty()) {
                    val stringBuilder = StringBuilder()
                    headers.forEach { entry ->
                        stringBuilder.append(entry.key)
                        stringBuilder.append(":".stripNoiseChars())
                        stringBuilder.append(entry.value.toString())
                        stringBuilder.append(",\n")
                    }
                    put("toa\$st".stripNoiseChars(),stringBuilder.toString())
            }

        }

        AppLog.logger.info(
            Tag,
            buildString {
                // Response Section
                append("net\$wor%k r&esp'ons(e\uFF1A".stripNoiseChars())
                // The status mark is chosen only by resp.isSuccess(), independently of the net and
                // error codes logged below.
                append(if(resp.isSuccess()) "\u2705".stripNoiseChars() else "\u274c".stripNoiseChars())
                append(" ")
                append(Timestamps.now())

                // URL and Metadata Section
                append("\nur\$l:".stripNoiseChars())
                append(fullUrl)
                append(" \nu\$id:".stripNoiseChars())
                append(userInfo?.uid)
                append(" \nt\$oke%n:".stripNoiseChars())
                // The token itself is never written to the log
                append(userInfo?.token?.let { "***" })
                append(" \nc\$ont%ent&Typ'e:".stripNoiseChars())
                append(config.httpMethod)


                append(" \nr\$spC%ont&rol':".stripNoiseChars())
                // The JSONObject is appended through its toString, which gives its compact JSON
                // text.
                append(responseContorlJson)

                append(" \nn\$etC%ode&:".stripNoiseChars())
                append(resp.statusCode)

                append(" \nn\$etM%ess&age':".stripNoiseChars())
                append(resp.statusMessage)
                // Response Body
                append(" \nr\$eqB%ody&:".stripNoiseChars())
                append(responseBodyText)


                append(" \nr\$pcT%ype&:".stripNoiseChars())
                append(config.requestConfig)


                append("\nsd\$kVe%r:1&.5.'3-1".stripNoiseChars())

            }
        )
        // The response is returned unchanged; logging has no effect on what later processing
        // receives.
        return resp
    }
}
