/*
 * Fills a ParamMap with the fields of a download-result event: the tag, the page, whether the
 * download was a patch or a full package, the project's type name and a constant error code.
 * ProjectRegistrar passes an instance to trackEvent to supply that event's parameters.
 */
package app.download.report

import app.bridge5.ParamMap
import app.resource.projectTypeName
import app.text.StringDecoder
import com.beltevik.lib.offline_resource.model.Project
import kotlin.Function1

internal class DownloadResultReport(
    private val tag: String,
    private val page: String,
    private val isPatch: Boolean,
    private val project: Project
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.put(StringDecoder.AppUtils.stripNoiseChars("tag\$_id"), tag)
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e"), page)
        // The patch flag picks one of two literals, and each literal goes through stripNoiseChars
        // just as the keys do.
        params.put(StringDecoder.AppUtils.stripNoiseChars("pag\$e_f%rom"), StringDecoder.AppUtils.stripNoiseChars(if (isPatch) "pat\$ch" else "ful\$l"))
        // The type is stored as the value projectTypeName gives for project.type, not as the raw
        // type.
        params.put(StringDecoder.AppUtils.stripNoiseChars("typ\$e"), projectTypeName(project.type))
        // The error code is a fixed literal, because ProjectRegistrar builds this report after a
        // download has completed.
        params.put(StringDecoder.AppUtils.stripNoiseChars("err\$or_%cod&e"), StringDecoder.AppUtils.stripNoiseChars("0"))
    }
}
