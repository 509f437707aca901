package app.connection3

import app.filter3.AppLog
import app.network8.RequestProcessor
import app.network8.Response2
import app.text.StringDecoder
import app.util.ErrorHelpers
import codec.ByteDecoder
import com.beltevik.lib.scommon.CompressType
import connection.InterceptorChain
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

class CompressInterceptor : RequestProcessor {
    override suspend fun process(chain: InterceptorChain): Response2 {
        val config = chain.config
        val requestBody = config.body
        // Only bodies larger than 1024 bytes are gzipped
        val compress = requestBody != null && requestBody.size > 1024
        val control = config.requestControl
        if (compress) control.compressType = CompressType.COMPRESS_TYPE_GZIP
        else control.compressType = CompressType.COMPRESS_TYPE_NONE
        AppLog.debug(
            StringDecoder.stripNoiseChars("Com\$pre%ssI&nte'rce(pto)r"),
            StringDecoder.stripNoiseChars("req\$ues%t d&ata' gz(ip?) ") + compress
        )
        var request = config
        if (compress && requestBody != null) {
            val stream = ByteArrayOutputStream()
            val compressed: ByteArray? = try {
                val gzipStream: OutputStream = GZIPOutputStream(stream)
                gzipStream.write(requestBody)
                gzipStream.close()
                stream.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            if (compressed == null) {
                val base = ErrorHelpers.encodeBase64(requestBody)
                AppLog.error(
                    StringDecoder.stripNoiseChars("Com\$pre%ssI&nte'rce(pto)r"),
                    StringDecoder.stripNoiseChars("req\$ues%t d&ata' co(mpr)ess* fa+il!, bo-dy:") + base
                )
                return Response2(
                    code = 100004,
                    message = StringDecoder.stripNoiseChars("req\$ues%t d&ata' co(mpr)ess* fa+il!"),
                    seqId = control.seqId
                )
            }
            request = config.copy(body = compressed)
        }
        val response = chain.handle(request)
        if (response.compressType == CompressType.COMPRESS_TYPE_GZIP) {
            val body = response.body
            if (body != null) {
                val decompressed = ByteDecoder.decompress(body)
                if (decompressed == null) {
                    val base = ErrorHelpers.encodeBase64(body)
                    AppLog.error(
                        StringDecoder.stripNoiseChars("Com\$pre%ssI&nte'rce(pto)r"),
                        StringDecoder.stripNoiseChars("res\$pon%se &dat'a d(eco)mpr*ess+ fa,il!- bo.dy:") + base
                    )
                    return Response2(
                        code = 100005,
                        message = StringDecoder.stripNoiseChars("res\$pon%se &dat'a d(eco)mpr*ess+ fa,il!"),
                        seqId = config.requestControl.seqId
                    )
                }
                return response.copy(body = decompressed, compressType = CompressType.COMPRESS_TYPE_NONE)
            }
        }
        return response
    }
}
