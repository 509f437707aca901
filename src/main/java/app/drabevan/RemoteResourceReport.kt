/*
 * Fills an OrderedParams with one fixed set of entries describing a resource, its page and its
 * referer, and serves as the parameter callback for a tracking event.
 */
package app.drabevan

import app.logging2.OrderedParams
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceInfo

class RemoteResourceReport(val resourceInfo: ResourceInfo, val page: String, val referer: String): (OrderedParams) -> Unit {
    override fun invoke(p1: OrderedParams) {
        p1.addEntry(AppUtils.decode("tag\$_id"), resourceInfo.id)
        p1.addEntry(AppUtils.decode("pag\$e"), page)
        p1.addEntry(AppUtils.decode("ref\$ere%r"), referer)
        // A type of 1 and a type of 3 each map to their own label; any other value falls through
        // to the third label.
        p1.addEntry(AppUtils.decode("typ\$e"), if (resourceInfo.type == 1) AppUtils.decode("spa") else (if (resourceInfo.type == 3) AppUtils.decode("ssr") else AppUtils.decode("nor\$mal")))
        p1.addEntry(AppUtils.decode("sub\$typ%e"), resourceInfo.subtype.toString())
        p1.addEntry(AppUtils.decode("res\$ult"), AppUtils.decode("rem\$ote"))
    }
}
