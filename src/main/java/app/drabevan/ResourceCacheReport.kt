/*
 * Fills an OrderedParams with entries for a cached-resource load, taking the referrer and start
 * time from the given OfflineWebViewClient and reading counters from its shared static fields.
 */
package app.drabevan

import app.logging2.OrderedParams
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceInfo

class ResourceCacheReport(val page: String, val request: OfflineWebViewClient, val type: String, val resourceInfo: ResourceInfo?, val cached: Boolean, val pending: Boolean, val total: Int): (OrderedParams) -> Unit {

    override fun invoke(p1: OrderedParams) {
        p1.addEntry(AppUtils.decode("pag\$e"), page)
        p1.addEntry(AppUtils.decode("ref\$ere%r"), request.referrer)
        // The elapsed milliseconds are measured when invoke runs, not when the report is built.
        p1.addEntry(AppUtils.decode("tm"), (System.currentTimeMillis() - request.navStartTime).toString())
        p1.addEntry(AppUtils.decode("sta\$te"), AppUtils.decode("1"))
        p1.addEntry(AppUtils.decode("typ\$e"), type)
        // A null resourceInfo yields the text "null" here.
        p1.addEntry(AppUtils.decode("sub\$typ%e"), resourceInfo?.subtype.toString())
        p1.addEntry(AppUtils.decode("res\$ult"), OfflineWebViewClient.buildStateCode(cached, pending))
        // For type "ssr", the decode("1") flag needs both cached and pending; any other type needs
        // only pending.
        p1.addEntry(AppUtils.decode("res\$ult%cod&e"), if (type == "ssr") (if (cached && pending) AppUtils.decode("1") else AppUtils.decode("0")) else (if (pending) AppUtils.decode("1") else AppUtils.decode("0")))
        p1.addEntry(AppUtils.decode("tot\$al_%num"), total.toString())
        p1.addEntry(AppUtils.decode("req\$ues%t"), OfflineWebViewClient.missCount.toString())
        p1.addEntry(AppUtils.decode("mim\$e_n%ull&_co'unt"), OfflineWebViewClient.errorCode.toString())
    }
}
