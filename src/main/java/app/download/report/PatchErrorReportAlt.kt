/*
 * Fills a ParamMap with a patch error event's tag, page, type, sub-type, source page and error
 * message. All of these are captured when the object is built and written out only when invoke
 * runs.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import kotlin.coroutines.Continuation
import kotlin.Function1

internal class PatchErrorReportAlt(
    private val tag: String,
    private val page: String,
    private val type: String,
    private val subType: String,
    private val fromPage: String,
    private val error: Throwable
) : Function1<ParamMap, Unit> {
    private var continuation: Continuation<Unit>? = null

    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), type)
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), subType)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), fromPage)
        // The key comes from putEncodedValue, which is given the map, the error-code key and a
        // message literal. A Throwable without a message contributes a stripNoiseChars literal, so
        // the map never receives null here.
        params.put(Trace2.TextHelper.putEncodedValue("100\$07", params, StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), "err\$or_%mes&sag'e"), error.message ?: StringDecoder.AppUtils.stripNoiseChars(""))
    }
}
