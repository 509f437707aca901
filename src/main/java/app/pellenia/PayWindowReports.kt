package app.pellenia

import app.analytics2.AnalyticsReporter

/**
 * The card recommend dialog's pay-window reports under the parameter names it writes them with.
 * The values go to AnalyticsReporter.report in the places the call pay window's reports put them
 * (call.pay.PayWindowReporter: event, sub-action, scene, product type 10th, session id 13th, page
 * 16th, first show, pay method); the error text goes in as the message (7th).
 */
object PayWindowReports {

    fun reportPayWindow(
        eventAct: String?,
        source: String?,
        scenario: String?,
        ext: String? = null,
        payerType: String? = null,
        phoneId: String? = null,
        fromPage: String? = null,
        firstShow: String? = null,
        payMethod: String? = null,
    ) {
        AnalyticsReporter.report(
            eventAct, source, scenario, null, null, null, ext, null, null, payerType, null, null,
            phoneId, null, null, fromPage, null, firstShow, payMethod, null, null, null, null, null,
            0xF90000
        )
    }
}
