package call.pay

import app.analytics2.AnalyticsReporter as Reports

/**
 * The call pay window's pay-window reports under the parameter names the window writes them with.
 * The values go to AnalyticsReporter.report in the places the window's product click passes them
 * (product type 10th, session id 13th, page 16th); the first show of the products goes in as
 * product_show, the pay method as pay_method; the other tail fields are blanked as
 * reportPayWindow blanks them.
 */
object PayWindowReporter {
    fun reportPayWindow(
        event: String?,
        subAction: String?,
        payScene: String?,
        productType: String? = null,
        sessionId: String? = null,
        page: String? = null,
        isFirstRecharge: String? = null,
        payMethod: String? = null,
    ) {
        Reports.report(
            event, subAction, payScene, null, null, null, null, null, null, productType, null, null,
            sessionId, null, null, page, null, isFirstRecharge, payMethod, null, null, null, null, null,
            0xF90000
        )
    }

    fun reportViewItem() {
        Reports.reportViewItem()
    }
}
