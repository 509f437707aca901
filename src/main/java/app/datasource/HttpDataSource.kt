/*
 * Fetches one byte range over HTTP through the shared client in AfterCallAction and streams its
 * body. openResponse must run first: it builds the Range and User-Agent headers, executes the GET,
 * rejects unsuccessful responses, and works out contentLength before returning a ResponseInfo2
 * with merged headers. read caps each read at the bytes remaining in contentLength, and close
 * releases the body. IOExceptions from opening, reading and closing are wrapped in
 * DownloadHttpException with a type string for each stage.
 */
package app.datasource

import analytics.params.StringAppendUtils
import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import app.http.AfterCallAction
import format.StringFormatter
import app.text.AppUtils
import app.view.ListLoopHelper
import com.beltevik.lib.downloader.exception.DownloadHttpException
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import okhttp3.Request
import okhttp3.Response

/**
 * requestHeaders are added after the default headers; their Range entries are ignored.
 */
class HttpDataSource(
    fileName: String,
    url: String,
    position: Long,
    length: Long,
    private val requestHeaders: Map<String, String>?
) : DownloadSource(fileName, url, position, length) {
    private var response: Response? = null

    private var inputStream: InputStream? = null

    /**
     * Set once a response is opened; close only acts while it is true, so calling close twice is
     * harmless.
     */
    private var opened = false

    /**
     * Bytes returned so far; subtracting them from contentLength gives the bytes remaining.
     */
    private var bytesRead: Long = 0

    /**
     * Upper bound for reading: the given length when it is set, otherwise the length taken from
     * the server, with -1 meaning unbounded.
     */
    private var contentLength: Long = 0
    override fun getContentType(): String {
        return AppUtils.stripNoiseChars("Htt${'$'}pDa%taS&our'ce")
    }

    override fun openResponse(): ResponseInfo2 {
        val builder = Request.Builder()
            .get()

        builder.url(url)

        // The header holds a prefix, the start position and a dash; with a length the end position
        // + length - 1 is added, e.g. position 100 and length 50 end at 149.
        var rangeHeader =
            FieldAppender.appendLongSeparated(
                StringBuilder().append(AppUtils.stripNoiseChars("byt${'$'}es=")), position, '-'
            )


        if (length != -1L) {
            rangeHeader = StringFormatter
                .newBuilder(rangeHeader)
                .append(position + length - 1)
                .toString()
        }

        builder.addHeader(
            AppUtils.stripNoiseChars("Ran${'$'}ge"),
            rangeHeader
        )
        // The default user agent is built once from a system property plus a suffix, then cached
        // in AfterCallAction.userAgent for later calls.
        builder.addHeader(
            AppUtils.stripNoiseChars("Use${'$'}r-A%gen&t"),
            AfterCallAction.userAgent ?: run {
                var defaultXdlUa =
                    "${System.getProperty(AppUtils.stripNoiseChars("htt${'$'}p.a%gen&t"))}${AppUtils.stripNoiseChars(
                        " XD${'$'}L"
                    )}"
                val sb = StringBuffer()
                val l = defaultXdlUa.length
                for (idx in 0 until l) {
                    val char = defaultXdlUa[idx]

                    // printable ASCII is kept, anything else is escaped
                    if (char.code in 0x20..0x7e) {
                        sb.append(char)
                    } else {
                        sb.append(String.format(AppUtils.stripNoiseChars("\\u%${'$'}04x"), char.code))
                    }
                }

                defaultXdlUa = sb.toString()
                AfterCallAction.userAgent = defaultXdlUa
                defaultXdlUa
            }
        )

        // A caller's User-Agent entry removes the default and is then added below, so the caller's
        // value replaces it.
        requestHeaders?.forEach { (key, value) ->
            if (key == "User-Agent") {
                builder.removeHeader(AppUtils.stripNoiseChars("Use${'$'}r-A%gen&t"))
                // here don't `continue`
            }

            if (key == "Range") {
                // the Range header set above is kept
                return@forEach
            }

            builder.addHeader(key, value)
        }

        // Tags the request with fileName so the call can be identified by that tag on the client.
        builder.tag(fileName)

        var call = builder.build()

        if (!AfterCallAction.initialized) {
            throw IllegalStateException(AppUtils.stripNoiseChars("Ple${'$'}ase% in&it 'fir(st!)!!").toString())
        }
        try {
            response = AfterCallAction.client.newCall(call).execute()
        } catch (e: IOException) {
            throw DownloadHttpException(
                AppUtils.stripNoiseChars("htt${'$'}p_o%pen"), url,
                LongAppender.buildMessage(
                    "Una${'$'}ble% to& co'nne(ct )to ",
                    StringBuilder(), url
                ),  e
            )
        }

        val response = response
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Req${'$'}uir%ed &val'ue (was) nu*ll.").toString()
            )
        val body = response.body
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Req${'$'}uir%ed &val'ue (was) nu*ll.").toString()
            )

        inputStream = body.byteStream()

        val responseCode = response.code

        // Check for a valid response code.
        if (!response.isSuccessful) {
            val message = StringBuilder()
            StringAppendUtils.appendIntWithLabel("cod${'$'}e=", message, responseCode, ", m${'$'}sg=")
            message.append(response.message)
            message.append(AppUtils.stripNoiseChars(", p${'$'}osi%tio&n="))
            message.append(position)
            ListLoopHelper.appendLongWithLabel(", l${'$'}eng%th=", message, length, ", u${'$'}rl=")
            body.close()
            throw DownloadHttpException(
                AppUtils.stripNoiseChars("htt${'$'}p_o%pen"),
                responseCode, url, message.append(url).toString()
            )
        }

        // Without a content length, take the total from the Content-Range header.
        val responseHeaders = response.headers
        // Without a body length, the total after the slash less the position is used. For example,
        // a header ending in /1000 at position 100 gives 900. A "*" or unparsable total gives -1.
        var contentLength = body.contentLength()
        if (contentLength == -1L) {
            val contentRange: String? =
                responseHeaders.get(AppUtils.stripNoiseChars("con${'$'}ten%t-r&ang'e"))
            if (contentRange != null && contentRange.isNotEmpty()) {
                var contentLengthText: String? = null
                val arr = contentRange.split(AppUtils.stripNoiseChars("/"))
                if (arr.size > 1) {
                    contentLengthText = arr[1]
                }
                // A total of "*" leaves contentLength at -1.
                if (contentLengthText != null && contentLengthText != "*") {
                    contentLength = contentLengthText.toLongOrNull()?.let { it - position } ?: -1
                }
            }
        }

        if (contentLength < 0) {
            contentLength = -1
        }
        // If there is a specified length we override the content length and use this.
        this.contentLength = if (length == -1L) contentLength else length
        opened = true

        // Range support is reported for a 206 response or when the ranges header equals "bytes".
        val isPartial =
            responseCode == 206 || responseHeaders.get(AppUtils.stripNoiseChars("Acc${'$'}ept%-Ra&nge's")) == "bytes"

        return ResponseInfo2(
            contentLength, isPartial, response.request.url.toString(),
            body.contentType().toString(),
            if (null == responseHeaders) {
                null
            } else {
                // Repeated header names are merged into one entry, their values joined in order by
                // a separator.
                val headers = HashMap<String, String>()
                val count = responseHeaders.size
                if (count > 0) {
                    for (i in 0 until count) {
                        val key = responseHeaders.name(i)
                        val value = responseHeaders.value(i)
                        if (headers.containsKey(key)) {
                            headers[key] = headers[key] + AppUtils.stripNoiseChars("|") + value
                        } else {
                            headers[key] = value
                        }
                    }
                }
                headers
            }
        )
    }

    /**
     * Returns number of bytes read, or -1 if the end of the opened range is reached.
     */
    @Throws(IOException::class)
    private fun readFromStream(buffer: ByteArray, readLength: Int): Int {
        var readLength = readLength
        if (readLength == 0) {
            return 0
        }

        // Do not read past the end of the requested range.
        if (contentLength != -1L) {
            // For example, contentLength 1000, bytesRead 990 and readLength 4096 give a read of 10
            // bytes.
            val bytesRemaining: Long = (contentLength - bytesRead)
            if (bytesRemaining == 0L) {
                return -1
            }
            readLength = minOf(bytesRemaining, readLength.toLong()).toInt()
        }


        val inputStream1 = inputStream
            ?: throw IllegalStateException(
                AppUtils.stripNoiseChars("Req${'$'}uir%ed &val'ue (was) nu*ll.").toString()
            )

        val read = inputStream1.read(buffer, 0, readLength)
        // Running out early with a known length throws EOFException, which read wraps as a read
        // failure; with no known length it is a normal end.
        if (read == -1) {
            if (contentLength != -1L) {
                throw EOFException(AppUtils.stripNoiseChars("not${'$'} re%ad &suf'fic(ien)t d*ata+."))
            }
            return -1
        }

        bytesRead += read.toLong()

        return read
    }

    /**
     * Closes the body and clears the references; a close failure is wrapped with the close type
     * and leaves opened true.
     */
    override fun close() {
        if (opened) {
            try {
                val responseTemp: Response? = response
                if (null != responseTemp) {
                    val bodyTemp = responseTemp.body
                    if (null != bodyTemp) {
                        bodyTemp.close()
                    }
                }
                response = null
                inputStream = null
            } catch (e: IOException) {
                throw DownloadHttpException(
                    AppUtils.stripNoiseChars("htt${'$'}p_c%los&e"),
                    url, e
                )
            }

            opened = false
        }
    }

    /**
     * Every IOException, including the early-end EOFException, reaches callers as
     * DownloadHttpException.
     */
    override fun read(buffer: ByteArray, readLength: Int): Int {
        try {
            return readFromStream(buffer, readLength)
        } catch (e: IOException) {
            throw DownloadHttpException(
                AppUtils.stripNoiseChars("htt${'$'}p_r%ead"),
                url, e
            )
        }
    }
}
