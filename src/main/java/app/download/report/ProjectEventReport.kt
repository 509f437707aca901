/*
 * Fills a ParamMap for a project event with a tag, page and type, the project's sub-type and a
 * constant result literal.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.StringDecoder
import app.trace.Trace2
import com.beltevik.lib.offline_resource.model.Project
import kotlin.Function1

internal class ProjectEventReport(
    private val project: Project,
    private val tag: String,
    private val page: String,
    private val type: String
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), type)
        // The sub-type is read from the project when invoke runs, not when the report is built,
        // and the map receives its toString text.
        params.put(StringDecoder.AppUtils.stripNoiseChars("sub\$typ%e"), project.subType.toString())
        // The key is returned by putEncodedValue, which is handed the map, the source-page key and
        // an error-code literal. The stored value is always the same literal.
        params.put(Trace2.TextHelper.putEncodedValue("pat\$ch", params, StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), "err\$or_%cod&e"), StringDecoder.AppUtils.stripNoiseChars("100\$05"))
    }
}
