/*
 * Fills an OrderedParams for a successful resource load; unlike ResourceCacheReport, the caller
 * passes result and resultCode ready-made instead of having them derived from cached and pending
 * flags.
 */
package app.drabevan

import app.logging2.OrderedParams
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceInfo

class ResourceLoadSuccessReport(val page: String, val request: OfflineWebViewClient, val type: String, val resourceInfo: ResourceInfo?, val result: String, val resultCode: String): (OrderedParams) -> Unit {

    override fun invoke(p1: OrderedParams) {
        p1.addEntry(AppUtils.decode("pag\$e"), page)
        p1.addEntry(AppUtils.decode("ref\$ere%r"), request.referrer)
        p1.addEntry(AppUtils.decode("tm"), (System.currentTimeMillis() - request.navStartTime).toString())
        p1.addEntry(AppUtils.decode("sta\$te"), AppUtils.decode("1"))
        p1.addEntry(AppUtils.decode("typ\$e"), type)
        // Prints "null" when resourceInfo is null.
        p1.addEntry(AppUtils.decode("sub\$typ%e"), resourceInfo?.subtype.toString())
        p1.addEntry(AppUtils.decode("res\$ult"), result)
        p1.addEntry(AppUtils.decode("res\$ult%cod&e"), resultCode)
        // Both counters are read from OfflineWebViewClient's shared statics at invoke time, so
        // they show their values as of that moment.
        p1.addEntry(AppUtils.decode("req\$ues%t"), OfflineWebViewClient.missCount.toString())
        p1.addEntry(AppUtils.decode("mim\$e_n%ull&_co'unt"), OfflineWebViewClient.errorCode.toString())
    }
}
