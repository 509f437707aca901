/*
 * Fills a ParamMap for an action-type event and reads every value from holder.outer when invoke
 * runs, not at construction. The map therefore reflects the holder's state at the moment of the
 * call.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import kotlin.Function1

internal class ActionTypeReport(
    private val holder: CaptureHolder
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), holder.outer.tag)
        // page() is called again on each invoke, so a page source that has changed is picked up.
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), holder.outer.pageSource.page())
        // The patch flag selects one of two literals, the same choice DownloadResultReport makes
        // from its own flag.
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), StringDecoder.AppUtils.stripNoiseChars(if (holder.outer.isPatch) "pat\$ch" else "ful\$l"))
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), holder.outer.type)
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), holder.outer.subType)
        // The key is returned by putEncodedValue, which is given the map, the error-code key and
        // an action-type literal. A null actionType falls back to a stripNoiseChars literal.
        params.put(Trace2.TextHelper.putEncodedValue("0", params, StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), "act\$ion%_ty&pe"), holder.outer.project.actionType ?: StringDecoder.AppUtils.stripNoiseChars(""))
    }
}
