/*
 * Adds four entries to an OrderedParams in fixed order: the resource id, the url under two keys,
 * then the result tag that WebResourceLoader varies between its cached and remote paths.
 */
package app.webbridge

import app.logging2.OrderedParams
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceInfo

class ResourceReportBuilder(
    private val resourceInfo: ResourceInfo,
    private val url: String,
    private val tag: String
) : (OrderedParams) -> Unit {

    override fun invoke(params: OrderedParams) {
        params.addEntry(AppUtils.stripNoiseChars("tag\$_id"), resourceInfo.id)
        params.addEntry(AppUtils.stripNoiseChars("pag\$e"), url)
        params.addEntry(AppUtils.stripNoiseChars("ref\$ere%r"), url)
        params.addEntry(AppUtils.stripNoiseChars("res\$ult"), tag)
    }
}
