/*
 * Fills a ParamMap for a plain event with a tag, page, type, sub-type and source page, all
 * captured at construction, plus a constant error-code literal.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import kotlin.Function1

internal class SimpleEventReport(
    private val tag: String,
    private val page: String,
    private val type: String,
    private val subType: String,
    private val fromPage: String
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), type)
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), subType)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), fromPage)
        // The error code is always the same literal, whatever values the report was built with.
        params.put(StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), StringDecoder.AppUtils.stripNoiseChars("0"))
    }
}
