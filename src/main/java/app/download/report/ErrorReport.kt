/*
 * Fills a ParamMap with the fields of an error event: tag, page, type, sub-type, source page and
 * the message of the captured Throwable. The constructor only stores these values, and invoke
 * copies them into the map under keys passed through stripNoiseChars.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import kotlin.Function1

internal class ErrorReport(
    private val tag: String,
    private val page: String,
    private val type: String,
    private val subType: String,
    private val fromPage: String,
    private val error: Throwable
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), type)
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), subType)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), fromPage)
        // The message key is returned by Trace2.TextHelper.putEncodedValue, which also receives
        // the map, the error-code key and further literals. A null Throwable message falls back to
        // a stripNoiseChars literal, so the value put is never null.
        params.put(Trace2.TextHelper.putEncodedValue("100\$011", params, StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), "err\$or_%mes&sag'e"), error.message ?: StringDecoder.AppUtils.stripNoiseChars(""))
    }
}
