/*
 * Fills a parameter map for a failed-download report. The constructor captures the fields, and
 * invoke, given the map, writes each field under a decoded key. isPatch is turned into one of two
 * decoded page-from values.
 */
package app.download.report

import app.bridge5.ParamMap
import app.trace.Trace2.TextHelper as ParamChain
import text.StringDecoder

class DownloadFailureLogger(
    private val tagId: String,
    private val isPatch: Boolean,
    private val pageUrl: String,
    private val type: String,
    private val subType: String,
    private val message: String
) : Function1<ParamMap, Unit> {
    override fun invoke(parameters: ParamMap) {
        parameters.put(StringDecoder.decode("tag\$_id"), tagId)
        parameters.put(StringDecoder.decode("pag\$e"), pageUrl)
        parameters.put(StringDecoder.decode("typ\$e"), type)
        parameters.put(StringDecoder.decode("sub\$typ%e"), subType)
        parameters.put(StringDecoder.decode("pag\$e_f%rom"), StringDecoder.decode(if (isPatch) "pat\$ch" else "ful\$l"))
        // putThen receives the map, an error-code literal and a decoded key, and its return value
        // becomes the key under which message is stored.
        parameters.put(
            ParamChain.putThen("100\$03", parameters, StringDecoder.decode("err\$or_%cod&e"), "err\$or_%mes&sag'e"),
            message
        )
    }
}
