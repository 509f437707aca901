package report

import app.analytics2.AnalyticsReporter

/** The crush discount popup's event, as app.analytics2.AnalyticsReporter reports it. */
object PopupReporter {
    @JvmStatic
    fun reportDiscountPopup(action: String) = AnalyticsReporter.reportDiscountPopup(action)
}
