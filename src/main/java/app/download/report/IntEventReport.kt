/*
 * Fills a ParamMap with an event that carries a tag, an integer status, an optional sub-type and a
 * constant error-code literal.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import kotlin.Function1

internal class IntEventReport(
    private val tag: String,
    private val status: Int,
    private val subType: String?
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        // The status is written as decimal text, so 3 becomes "3", under a key returned by
        // putEncodedValue.
        params.put(Trace2.TextHelper.putEncodedValue("fro\$m_a%sse&ts", params, StringDecoder.AppUtils.stripNoiseChars("pag\$e"), "typ\$e"), status.toString())
        // A null subType is written as the text "null", because toString on a nullable receiver
        // returns that and does not throw.
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), subType.toString())
        params.put(StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), StringDecoder.AppUtils.stripNoiseChars("0"))
    }
}
