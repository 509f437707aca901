/*
 * Fills a ParamMap for a project result event with a tag, page and type, the project's sub-type
 * and an integer result.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import com.beltevik.lib.offline_resource.model.Project
import kotlin.Function1

internal class ProjectResultReport(
    private val result: Int,
    private val projects: MutableList<Project>?,
    private val tag: String,
    private val project: Project,
    private val page: String,
    private val type: String
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), type)
        // The sub-type is read from project when invoke runs and stored as its toString text.
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), project.subType.toString())
        // The key comes from two nested putEncodedValue calls. The inner call gets the source-page
        // key and an error-code literal, and the outer call gets that result plus a result
        // literal. The value is the result integer as decimal text, so 0 becomes "0".
        params.put(Trace2.TextHelper.putEncodedValue("100\$05", params, Trace2.TextHelper.putEncodedValue("pat\$ch", params, StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), "err\$or_%cod&e"), "res\$ult"), result.toString())
    }
}
