/*
 * Fills an OrderedParams for a failed resource load: the page, the client's referrer, the elapsed
 * time, and fixed decode("0") values for the remaining three entries.
 */
package app.drabevan

import app.logging2.OrderedParams
import app.text.AppUtils

class ResourceLoadFailureReport(val page: String, val request: OfflineWebViewClient): (OrderedParams) -> Unit {

    override fun invoke(p1: OrderedParams) {
        p1.addEntry(AppUtils.decode("pag\$e"), page)
        p1.addEntry(AppUtils.decode("ref\$ere%r"), request.referrer)
        // Measured at invoke time against request.navStartTime.
        p1.addEntry(AppUtils.decode("tm"), (System.currentTimeMillis() - request.navStartTime).toString())
        p1.addEntry(AppUtils.decode("sta\$te"), AppUtils.decode("0"))
        p1.addEntry(AppUtils.decode("res\$ult"), AppUtils.decode("0"))
        p1.addEntry(AppUtils.decode("res\$ult%cod&e"), AppUtils.decode("0"))
    }
}
