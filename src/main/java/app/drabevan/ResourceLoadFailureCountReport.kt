/*
 * Fills an OrderedParams for a failed resource load, as ResourceLoadFailureReport does, but adds
 * one more entry that holds the caller's count.
 */
package app.drabevan

import app.logging2.OrderedParams
import app.text.AppUtils

class ResourceLoadFailureCountReport(val page: String, val request: OfflineWebViewClient, val count: Int): (OrderedParams) -> Unit {
    override fun invoke(p1: OrderedParams) {
        p1.addEntry(AppUtils.decode("pag\$e"), page)
        p1.addEntry(AppUtils.decode("ref\$ere%r"), request.referrer)
        // Time since request.navStartTime, taken when invoke runs.
        p1.addEntry(AppUtils.decode("tm"), (System.currentTimeMillis() - request.navStartTime).toString())
        p1.addEntry(AppUtils.decode("sta\$te"), AppUtils.decode("0"))
        p1.addEntry(AppUtils.decode("res\$ult"), AppUtils.decode("0"))
        p1.addEntry(AppUtils.decode("res\$ult%cod&e"), AppUtils.decode("0"))
        p1.addEntry(AppUtils.decode("tot\$al_%num"), count.toString())
    }
}
