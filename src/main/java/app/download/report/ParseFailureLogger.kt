/*
 * Fills a parameter map for the report sent when a patched file fails its MD5 check: invoke writes
 * the captured tag, page, type and subtype under decoded keys, plus its own fixed decoded error
 * code.
 */
package app.download.report

import app.bridge5.ParamMap
import text.StringDecoder

class ParseFailureLogger(
    private val tagId: String,
    private val pageUrl: String,
    private val type: String,
    private val subType: String
) : Function1<ParamMap, Unit> {
    override fun invoke(parameters: ParamMap) {
        parameters.put(StringDecoder.decode("tag\$_id"), tagId)
        parameters.put(StringDecoder.decode("pag\$e"), pageUrl)
        parameters.put(StringDecoder.decode("typ\$e"), type)
        parameters.put(StringDecoder.decode("sub\$typ%e"), subType)
        parameters.put(StringDecoder.decode("err\$or_%cod&e"), StringDecoder.decode("100\$04"))
    }
}
